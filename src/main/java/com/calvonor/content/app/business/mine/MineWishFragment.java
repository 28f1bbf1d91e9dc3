/*
 * Shows a user's wish list as a two-column staggered feed that WishListPresenter loads into a
 * ListViewModel of ItemRecommendViewModel entries. newInstance puts the user's open id into the
 * arguments; createPresenter reads it back and sets isSelf when it matches the logged-in open id.
 * isSelf then chooses the empty layout and the statistics ids sent for item binds, clicks and
 * praise taps. The first request is made in onFirstUserVisible, and each later onUserVisible calls
 * onRefresh, which reloads and scrolls to the top. The adapter maps item types to layouts and
 * makes type 23 items span both columns.
 */
package com.calvonor.content.app.business.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.fragment.ListFragment;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.repository.framework.statistics.IStatDynamic;
import com.mmall.jz.xf.databinding.XfListBinding;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.mmall.jz.xf.utils.ToastUtil;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.content.ContentTool;
import com.calvonor.content.app.business.topic.TopicDetailsActivity;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.content.handler.presenter.mine.WishListPresenter;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.ItemCompilationBinding;
import com.calvonor.mainapp.databinding.ItemFlowImageBinding;
import com.calvonor.mainapp.databinding.ItemFlowVideoBinding;

import java.util.HashMap;

public class MineWishFragment extends ListFragment<WishListPresenter, ItemRecommendViewModel>
        implements IStatDynamic {
    /**
     * Converted from 4dp once at class load; used as the left, top and right padding of the
     * recycler view, with a bottom padding of 0.
     */
    public static final int itemSpacing = DeviceUtil.dpToPx(4.0F);
    /**
     * Set only in createPresenter from the arguments; stays null if the fragment has no arguments.
     */
    public String userOpenId;
    /**
     * Stays false until createPresenter runs, so anything reading it earlier takes the "other
     * user" branch.
     */
    public boolean isSelf;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The open id goes into the arguments Bundle, which Android keeps across fragment recreation,
     * under the same key that createPresenter reads back.
     */
    public static MineWishFragment newInstance(String userOpenId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{userOpenId}, null, changeQuickRedirect, true, 5737, new Class[]{String.class}, MineWishFragment.class);
        if (proxyResult.isSupported) {
            return (MineWishFragment) proxyResult.result;
        }
        Bundle bundle = new Bundle();
        bundle.putString("content_user_open_id", userOpenId);
        MineWishFragment wishFragment = new MineWishFragment();
        wishFragment.setArguments(bundle);
        return wishFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5745, new Class[]{Bundle.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        // The list is only touched when isFragmentReady reports true, matching the guard in
        // onViewCreated.
        if (isFragmentReady()) {
            getBinding().recyclerView.setRefreshEnable(false);
        }
    }

    @Override
    public void onFirstUserVisible() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5739, new Class[0], Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // The first load waits until the fragment is first shown to the user, not view creation,
        // and is tagged with requestTag.
        getPresenter().refresh(requestTag);
    }

    @Override
    public void onRefresh() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5747, new Class[0], Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        super.onRefresh();
        // Scrolls without animation after the reload starts, so the list reopens at its first
        // item.
        scrollToTopWithoutAnimation();
    }

    @Override
    public void onStatResume(HashMap<String, String> contentMap, HashMap<String, String> eventMap) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{contentMap, eventMap}, this, changeQuickRedirect, false, 5748, new Class[]{HashMap.class, HashMap.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // The stat maps are passed in but left unchanged here.
        isFragmentReady();
    }

    @Override
    public void onUserVisible() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5740, new Class[0], Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        super.onUserVisible();
        // Every later visibility reloads, so coming back to this page always shows fresh data
        // scrolled to the top.
        if (isFragmentReady()) {
            onRefresh();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 5746, new Class[]{View.class, Bundle.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        if (isFragmentReady()) {
            // Two spans give the two-column layout that the position array below relies on.
            pullLoadMoreRecyclerView.setStaggeredGridLayout(2);
            pullLoadMoreRecyclerView.getRecyclerView().setPadding(itemSpacing, itemSpacing, itemSpacing, 0);
            getBinding().recyclerView.setRefreshEnable(false);
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) pullLoadMoreRecyclerView.getLayoutManager();
            // With gap handling off the layout manager does not shift items to fill column gaps on
            // its own; the scroll listener below triggers that re-layout itself.
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            pullLoadMoreRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                // The anonymous class has its own static hook, which shadows the fragment's inside
                // onScrollStateChanged.
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 5759, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE);
                    if (proxyResult.isSupported) {
                        return;
                    }
                    super.onScrollStateChanged(recyclerView, newState);
                    // One slot per span: findFirstCompletelyVisibleItemPositions fills each
                    // column's first fully visible position, e.g. [1, 2] when the first row is
                    // hidden.
                    int[] itemIndexs = new int[2];
                    layoutManager.findFirstCompletelyVisibleItemPositions(itemIndexs);
                    // Re-layout the spans when scrolling stops near the top to close gaps between columns
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && (itemIndexs[0] == 1 || itemIndexs[1] == 1)) {
                        // Clears the cached column of each item so the next layout assigns columns
                        // again.
                        layoutManager.invalidateSpanAssignments();
                    }
                }
            });
        }
    }

    @Override
    public BaseRecycleViewAdapter<ItemRecommendViewModel> createAdapter() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5741, new Class[0], BaseRecycleViewAdapter.class);
        // The adapter shares the fragment's view model, so every position lookup below reads
        // MineWishFragment.this.getViewModel().
        return proxyResult.isSupported ? (BaseRecycleViewAdapter) proxyResult.result : new BaseRecycleViewAdapter<ItemRecommendViewModel>(getViewModel()) {
            // Shadows the fragment's hook within this adapter's methods and the lambdas inside
            // them.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5754, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE);
                if (proxyResult.isSupported) {
                    return;
                }
                super.onBindViewHolder(holder, position);
                // Fetched once per bind; the praise lambdas capture this instance, so each
                // callback reports the item bound here.
                ItemRecommendViewModel itemRecommendViewModel = MineWishFragment.this.getViewModel().get(position);
                // Only compilation, image and video bindings get extra wiring; the other layouts
                // rely on super.onBindViewHolder alone.
                if (holder.getItemBinding() instanceof ItemCompilationBinding) {
                    ((ItemCompilationBinding) holder.getItemBinding()).customCompilationListView
                            .setCompilationData(itemRecommendViewModel.mCompilationViewModels);
                } else if (holder.getItemBinding() instanceof ItemFlowImageBinding) {
                    ((ItemFlowImageBinding) holder.getItemBinding()).praiseView.setIPraiseAction(isPraise -> {
                        // Inside the lambda, this is the enclosing anonymous adapter; the boolean
                        // is boxed as a Byte of 1 or 0 for the proxy's argument array.
                        PatchProxyResult proxyResult1 = PatchProxy.proxy(new Object[]{itemRecommendViewModel, new Byte(isPraise ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5758, new Class[]{ItemRecommendViewModel.class, Boolean.TYPE}, Void.TYPE);
                        if (proxyResult1.isSupported) {
                            return;
                        }
                        // Video and image items share this tracking path, so both report the same
                        // stat ids.
                        trackPraise(itemRecommendViewModel, isPraise);
                    });
                } else if (holder.getItemBinding() instanceof ItemFlowVideoBinding) {
                    ((ItemFlowVideoBinding) holder.getItemBinding()).praiseView.setIPraiseAction(isPraise -> {
                        // Same proxy check as the image branch, with its own proxy id.
                        PatchProxyResult proxyResult1 = PatchProxy.proxy(new Object[]{itemRecommendViewModel, new Byte(isPraise ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5757, new Class[]{ItemRecommendViewModel.class, Boolean.TYPE}, Void.TYPE);
                        if (proxyResult1.isSupported) {
                            return;
                        }
                        trackPraise(itemRecommendViewModel, isPraise);
                    });
                }
                // isSelf picks which of two stat ids labels each item bind.
                int id = isSelf ? 9925 : 9920;
                // The exposure record takes position, feed id and a content type derived from the
                // feed type, and goes to bindView with the holder's itemView instead of to send()
                // as in the click handlers.
                BuryingPointUtils
                        .create(MineWishFragment.class, id)
                        .position(position)
                        .feedId(MineWishFragment.this.getViewModel().get(position).getFeedId())
                        .contentType(ContentTool.getContentType(MineWishFragment.this.getViewModel().get(position).getFeedType()))
                        .bindView(holder.itemView);
            }

            @Override
            public int getItemViewType(int position) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 5752, new Class[]{Integer.TYPE}, Integer.TYPE);
                // The item's own type drives both onCreateViewHolder and getItemLayoutId.
                return proxyResult.isSupported ? (int) proxyResult.result : MineWishFragment.this.getViewModel().get(position).getItemType();
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 5753, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
                if (proxyResult.isSupported) {
                    return (ViewHolder) proxyResult.result;
                }
                ViewHolder holder = super.onCreateViewHolder(parent, viewType);
                // Only staggered-grid layout params carry a span flag; other params are left as
                // they are.
                if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    // Compilation items span both columns
                    if (viewType == 23) {
                        ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
                    } else {
                        ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(false);
                    }
                }
                // Full span is set for type 23 and cleared for every other type, so each holder's
                // span follows its view type.
                return holder;
            }

            @Override
            public int getItemLayoutId(int viewType) {
                // Runs without a proxy check; any type not listed, e.g. 0 or 2, falls back to the
                // image layout.
                switch (viewType) {
                    case 1:
                        return R.layout.item_flow_video;
                    case 3:
                        return R.layout.item_flow_topic;
                    case 20:
                        return R.layout.item_flow_ad;
                    case 10:
                        return R.layout.item_flow_wish_special;
                    case 23:
                        return R.layout.item_compilation;
                    default:
                        return R.layout.item_flow_image;
                }
            }
        };
    }

    @Override
    public int getEmptyLayoutId() {
        // Before createPresenter has set isSelf this returns empty_wish2.
        return isSelf ? R.layout.empty_wish : R.layout.empty_wish2;
    }

    @Override
    public WishListPresenter createPresenter() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5744, new Class[0], WishListPresenter.class);
        if (proxyResult.isSupported) {
            return (WishListPresenter) proxyResult.result;
        }
        // Without arguments, userOpenId stays null, isSelf stays false, and the presenter is built
        // with null.
        if (getArguments() != null) {
            userOpenId = getArguments().getString("content_user_open_id");
            // TextUtils.equals treats two nulls as equal, so a missing id counts as self when
            // LoginBlock.getOpenId() also returns null.
            isSelf = TextUtils.equals(LoginBlock.getOpenId(), userOpenId);
        }
        return new WishListPresenter(userOpenId);
    }

    @Override
    public ListViewModel<ItemRecommendViewModel> createViewModel(Bundle arguments) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{arguments}, this, changeQuickRedirect, false, 5738, new Class[]{Bundle.class}, ListViewModel.class);
        if (proxyResult.isSupported) {
            return (ListViewModel) proxyResult.result;
        }
        // Built without reading the arguments Bundle; the user id reaches the data layer only
        // through the presenter.
        ListViewModel<ItemRecommendViewModel> viewModel = new ListViewModel<>();
        viewModel.setHasEndInfo(false);
        return viewModel;
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position, long data) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(data)}, this, changeQuickRedirect, false, 5743, new Class[]{RecyclerView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // Ignores positions outside the current list, e.g. -1, or position 5 when only 5 items
        // remain after a reload.
        if (position < 0 || position >= getViewModel().size()) {
            return;
        }
        ItemRecommendViewModel itemRecommendViewModel = getViewModel().get(position);
        // data is compared with view ids: avatar or name opens the user page, topics opens the
        // topic, and any other id opens the item.
        if (data == R.id.ivAvatar || data == R.id.tvName) {
            // isSelf chooses the stat id, and the stat is sent before the jump.
            if (isSelf) {
                BuryingPointUtils.create(MineWishFragment.class, 9183).openId(itemRecommendViewModel.getOpenId()).send();
            } else {
                BuryingPointUtils.create(MineWishFragment.class, 9179).openId(itemRecommendViewModel.getOpenId()).send();
            }
            CommonJumpUtil.jumpToUserDetail(itemRecommendViewModel.getOpenId(), itemRecommendViewModel.getRelRoleType());
        } else if (data == R.id.tvTopics) {
            // The topic screen is opened with the item's issue id and its isAct flag.
            TopicDetailsActivity.launchByFeedId(itemRecommendViewModel.getIssueId(), itemRecommendViewModel.isAct());
        } else {
            // The click stat is sent even for invalidated items, before the check below stops
            // them.
            if (isSelf) {
                BuryingPointUtils.create(MineWishFragment.class, 8835)
                        .contentType(ContentTool.getContentType(itemRecommendViewModel.getFeedType()))
                        .feedId(itemRecommendViewModel.getFeedId())
                        .send();
            } else {
                BuryingPointUtils.create(MineWishFragment.class, 8942)
                        .contentType(ContentTool.getContentType(itemRecommendViewModel.getFeedType()))
                        .feedId(itemRecommendViewModel.getFeedId())
                        .send();
            }
            // An invalidated item shows a toast and does not open.
            if (itemRecommendViewModel.isInvalided()) {
                ToastUtil.showToast(ResourceUtil.getString(R.string.wish_invalided));
                return;
            }
            CommonJumpUtil.jumpToDetail(itemRecommendViewModel);
        }
    }

    /**
     * Left empty; clicks are handled through onItemClick.
     */
    @Override
    public void onClick(View view) {
    }

    /**
     * Called from both praise callbacks; isSelf chooses between two stat ids.
     */
    private void trackPraise(ItemRecommendViewModel viewModel, boolean isPraise) {
        // The boolean is passed as a Byte of 1 or 0 in the proxy's argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewModel, new Byte(isPraise ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5742, new Class[]{ItemRecommendViewModel.class, Boolean.TYPE}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        int id = isSelf ? 9184 : 9180;
        // The status sent is "0" when isPraise is true and "1" when it is false.
        BuryingPointUtils
                .create(MineWishFragment.class, id)
                .contentType(ContentTool.getContentType(viewModel.getFeedType()))
                .feedId(viewModel.getFeedId())
                .status(isPraise ? "0" : "1")
                .send();
    }
}
