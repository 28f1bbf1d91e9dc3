/*
 * Shows one user's published content as a two-column staggered grid and opens the matching detail
 * screen when an item is tapped. newInstance stores the open id and role type as arguments, and
 * newListPresenter reads them back to build the presenter and to set isSelf by comparing the open
 * id with the logged-in user's. isSelf then picks the empty layout, the tracking ids, whether the
 * parent MineFragment is told to show its own content, and whether resumes reload the list. Each
 * item's feed type is used directly as its view type, so drafts, compilations and ordinary posts
 * each get their own layout. Every patchable method first asks PatchProxy whether a patch handles
 * the call and, if so, returns the patch's result instead of running its own body.
 */
package com.calvonor.content.app.business.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.fragment.ListFragment;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.repository.framework.statistics.IStatDynamic;
import com.mmall.jz.xf.databinding.XfListBinding;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.content.ContentTool;
import com.calvonor.content.app.business.content.GraphicDetailsActivity;
import com.calvonor.content.app.business.topic.TopicDetailsActivity;
import com.calvonor.content.app.business.video.VideoListActivity;
import com.calvonor.content.handler.presenter.mine.MineDynamicListPresenter;
import com.calvonor.content.handler.vm.mine.ItemDynamicVM;
import com.calvonor.content.handler.vm.mine.MineDynamicViewModel;
import com.calvonor.content.handler.vm.mine.MineViewModel;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.ItemCompilationBinding;
import com.calvonor.mainapp.databinding.ItemMineDynamicBinding;

import java.util.HashMap;

public class MineDynamicFragment extends ListFragment implements IStatDynamic {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the pixel value that dpToPx gives for 3 dp, computed once when the class loads and
     * used as the grid's padding on all four sides.
     */
    public static final int DYNAMIC_PADDING_DP = DeviceUtil.dpToPx(3.0F);
    public String openId;
    public boolean isSelf;
    public int roleType;
    /**
     * Lets onResume skip its refresh on the first resume, then stays false for the fragment's
     * lifetime.
     */
    public boolean isFirstResume = true;

    @Override
    public ListViewModel<ItemDynamicVM> createListViewModel(Bundle savedInstanceState) {
        // Passes a method-specific id to PatchProxy; when a patch supports the call, its list view
        // model is returned and the local one is never built.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5673, new Class[]{Bundle.class}, ListViewModel.class);
        if (result.isSupported) {
            return (ListViewModel) result.result;
        } else {
            ListViewModel<ItemDynamicVM> vm = new MineDynamicViewModel();
            vm.setHasEndInfo(false);
            return vm;
        }
    }

    @Override
    public BaseRecycleViewAdapter<ItemDynamicVM> createAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5674, new Class[0], BaseRecycleViewAdapter.class);
        // The anonymous adapter reads items from the fragment's own list view model, so adapter
        // positions and view model indexes must stay in step.
        return result.isSupported ? (BaseRecycleViewAdapter) result.result : new BaseRecycleViewAdapter<ItemDynamicVM>((ListViewModel) getViewModel()) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5691, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Forwards the framework's untyped bind call to the typed overload below, which
                // holds the real binding logic.
                onBindViewHolder((BaseRecycleViewAdapter.ViewHolder) holder, position);
            }

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 5692, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
                // Routes creation through onCreateItemViewHolder so the full-span rule is applied
                // to every new holder.
                return result.isSupported ? (ViewHolder) result.result : onCreateItemViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(final ViewHolder holder, int position) {
                if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5689, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The base bind runs first, and the per-type tweaks below then override the bound
                // views.
                super.onBindViewHolder(holder, position);

                final ItemDynamicVM itemDynamicVM = (ItemDynamicVM) ((ListViewModel) MineDynamicFragment.this.getViewModel()).get(position);
                if (holder.getItemBinding() instanceof ItemMineDynamicBinding) {
                    ItemMineDynamicBinding binding = (ItemMineDynamicBinding) holder.getItemBinding();
                    // Bottom corners of the cover are square when a title or topic is shown and
                    // rounded with radius 3 otherwise; draft items use neither binding, so neither
                    // branch touches them.
                    if (itemDynamicVM.isShowTitle() || itemDynamicVM.isShowTopic()) {
                        binding.coverImage.setCornerBottomLeftRadius(0);
                        binding.coverImage.setCornerBottomRightRadius(0);
                    } else {
                        binding.coverImage.setCornerBottomLeftRadius(3);
                        binding.coverImage.setCornerBottomRightRadius(3);
                    }
                } else if (holder.getItemBinding() instanceof ItemCompilationBinding) {
                    ItemCompilationBinding binding = (ItemCompilationBinding) holder.getItemBinding();
                    // A compilation item hands its whole list of child view models to the custom
                    // list view in one call.
                    binding.customCompilationListView.setCompilationData(itemDynamicVM.getCompilationsViewModels());
                }

                // Exposure tracking is bound to the item view only when viewing someone else's
                // profile, carrying position, content id and the content type derived from the
                // feed type.
                if (!isSelf) {
                    BuryingPointUtils.create(MineDynamicFragment.class, 9922)
                            .position(position)
                            .contentId(itemDynamicVM.getDynamicId())
                            .contentType(ContentTool.getContentType(itemDynamicVM.getFeedType()))
                            .bindView(holder.itemView);
                }
            }

            @Override
            public int getItemViewType(int position) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 5690, new Class[]{Integer.TYPE}, Integer.TYPE);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                } else {
                    final ItemDynamicVM itemDynamicVM = (ItemDynamicVM) ((ListViewModel) MineDynamicFragment.this.getViewModel()).get(position);
                    // The feed type is returned unchanged, so getItemLayoutId receives it as the
                    // view type: 3 gives the draft layout, 4 the compilation layout and any other
                    // value the regular item layout.
                    return itemDynamicVM.getFeedType();
                }
            }

            // Feed type 3 is a draft entry, feed type 4 a compilation.
            @Override
            public int getItemLayoutId(int viewType) {
                if (viewType == 3) {
                    return R.layout.item_mine_draft;
                } else if (viewType == 4) {
                    return R.layout.item_compilation;
                }
                return R.layout.item_mine_dynamic;
            }

            @NonNull
            public ViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 5688, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
                if (result.isSupported) {
                    return (ViewHolder) result.result;
                }
                // Calls the base class's creation, not the overridden onCreateViewHolder above, so
                // there is no loop back into this method.
                ViewHolder holder = super.onCreateViewHolder(parent, viewType);

                // Compilations span both columns of the staggered grid
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                // The instanceof check only passes once the staggered grid layout manager has
                // produced the item's layout params.
                if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                    // Full span is also set back to false for other types, because a recycled
                    // holder may keep params that were full span.
                    if (viewType == 4) {
                        ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
                    } else {
                        ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(false);
                    }
                }
                return holder;
            }
        };
    }

    @Override
    public int getEmptyLayoutId() {
        // The own-profile and other-profile cases show different empty layouts, so the value
        // depends on isSelf having been set in newListPresenter.
        if (isSelf) {
            return R.layout.empty_publish_new;
        } else {
            return R.layout.empty_publish2;
        }
    }

    public boolean hasDynamicItems() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5683, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else {
            // Reports false while the fragment is not alive, even if the view model still holds
            // items.
            return isFragmentAlive() && ((ListViewModel) getViewModel()).size() > 0;
        }
    }

    private void notifyParentFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5684, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Only a MineFragment parent is updated, and it is told to show its content when this list
        // has no items, for example a hidden state when two items are loaded.
        Fragment pFragment = getParentFragment();
        if (pFragment instanceof MineFragment) {
            ((MineFragment) pFragment).setContentVisible(!hasDynamicItems());
        }
    }

    public static MineDynamicFragment newInstance(String openId, int roleType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{openId, new Integer(roleType)}, null, changeQuickRedirect, true, 5671, new Class[]{String.class, Integer.TYPE}, MineDynamicFragment.class);
        if (result.isSupported) {
            return (MineDynamicFragment) result.result;
        } else {
            Bundle bundle = new Bundle();
            // These argument keys are read back in newListPresenter to build the presenter and
            // work out isSelf.
            bundle.putString("content_user_open_id", openId);
            bundle.putInt("content_user_role_type", roleType);
            MineDynamicFragment fragment = new MineDynamicFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public void onFirstUserVisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5672, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The parent is told about the item count before the first load starts, so it sees
        // whatever the view model held at that moment.
        if (isSelf) {
            notifyParentFragment();
        }
        ((MineDynamicListPresenter) getPresenter()).refresh(requestTag);
    }

    @Override
    public void onUserVisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5677, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onUserVisible();

        // Each later time the page becomes visible, the list reloads through onRefresh and so
        // scrolls back to the top.
        if (isFragmentAlive()) {
            if (isSelf) {
                notifyParentFragment();
            }
            onRefresh();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5679, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();

        // Reloads on resume only after the first resume, and only for the user's own profile while
        // the fragment is alive and visible.
        if (!isFirstResume && isFragmentAlive() && isVisibleToUser()) {
            if (isSelf) {
                onRefresh();
            }
        }
        // Cleared after the check, so the very first resume never triggers the refresh above.
        isFirstResume = false;

        // The entrance data is requested on every resume until the shared booking image URL holds
        // a non-empty value.
        if (TextUtils.isEmpty(MineViewModel.mBookingImgUrl.get())) {
            ((MineDynamicListPresenter) getPresenter()).loadNeedpicEntrance(requestTag);
        }
    }

    @Override
    public void onArgsChanged(Object... args) {
        if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 5678, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.onArgsChanged(args);

        // Whenever arguments change on the own profile, the parent's content visibility is
        // recomputed from the current item count.
        if (isSelf) {
            notifyParentFragment();
        }
    }

    @Override
    public IViewModel createViewModel(Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5685, new Class[]{Bundle.class}, IViewModel.class);
        // The generic view model is the same list view model built by createListViewModel.
        return result.isSupported ? (IViewModel) result.result : createListViewModel(savedInstanceState);
    }

    @Override
    public Presenter createPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5686, new Class[0], Presenter.class);
        // Delegates to newListPresenter, which also fills openId, roleType and isSelf from the
        // arguments.
        return result.isSupported ? (Presenter) result.result : newListPresenter();
    }

    public MineDynamicListPresenter newListPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5676, new Class[0], MineDynamicListPresenter.class);
        if (result.isSupported) {
            return (MineDynamicListPresenter) result.result;
        }
        // With no arguments, openId and roleType keep their defaults of null and 0, and isSelf
        // stays false.
        if (getArguments() != null) {
            openId = getArguments().getString("content_user_open_id");
            roleType = getArguments().getInt("content_user_role_type");
            // TextUtils.equals treats two nulls as equal, so both the logged-in open id and openId
            // being null also gives true.
            isSelf = TextUtils.equals(LoginBlock.getOpenId(), openId);
        }
        return new MineDynamicListPresenter(openId, roleType);
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View v, int position, long id) {
        if (PatchProxy.proxy(new Object[]{recyclerView, v, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 5675, new Class[]{RecyclerView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Positions outside the current list, such as -1 or one equal to the size, are ignored.
        if (position >= 0 && position < ((ListViewModel) getViewModel()).size()) {
            ItemDynamicVM itemDynamicVM = (ItemDynamicVM) ((ListViewModel) getViewModel()).get(position);
            // A draft item reports its own click event and opens the drafts screen, then returns
            // before the content tracking below.
            if (itemDynamicVM.getFeedType() == 3) {
                BuryingPointUtils.create(MineDynamicFragment.class, 9445).report();

                ActivityUtil.startActivity(DraftsActivity.class);
                return;
            }

            // The event id for the content click depends on whose profile is shown: 8834 for the
            // user's own and 8941 for someone else's.
            int statId = isSelf ? 8834 : 8941;
            BuryingPointUtils.create(IntroductionFragment.class, statId)
                    .contentType(ContentTool.getContentType(itemDynamicVM.getFeedType()))
                    .contentId(itemDynamicVM.getDynamicId())
                    .report();

            // A click whose id equals the topic view's id opens the topic, passing the item's
            // topic id and its isAct flag; any other click opens the content itself.
            if (id == R.id.tv_topic) {
                TopicDetailsActivity.launchByFeedId(itemDynamicVM.getTopicId(), itemDynamicVM.isAct());

            } else {
                if (itemDynamicVM.isVideo()) {
                    // The view model's video info is shared before the video list starts, and the
                    // list opens at this item's dynamic id for the profile's openId.
                    MineDynamicViewModel.shareVideoInfo(((MineDynamicViewModel) getViewModel()).getVideoInfo());
                    VideoListActivity.startVideoListAlt(itemDynamicVM.getDynamicId(), openId);
                } else {
                    GraphicDetailsActivity.launchByFeedId(itemDynamicVM.getDynamicId());
                }
            }
        }
    }

    @Override
    public void onStatResume(HashMap<String, String> reportPageParam, HashMap<String, String> recommendPageParam) {

    }

    private void observeRefreshEvent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5682, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The observer is bound to the fragment's lifecycle, and the posted string is never read;
        // any event on this key only triggers a reload.
        LiveEventBus.get("event_refresh_mine_dynamic", String.class).observe(this, o -> {
            // Inside the lambda this is the fragment, so the patch check uses the fragment's
            // redirect field with the lambda's own id.
            if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 5687, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }

            if (isFragmentAlive()) {
                onRefresh();
            }
        });
    }


    @Override
    public void onRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5681, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onRefresh();

        // Every refresh through this method, whether from visibility, resume or the event bus,
        // also jumps to the top without animation.
        scrollToTopWithoutAnimation();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 5680, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);

        if (isFragmentAlive()) {
            // The two-column staggered layout must be set before the layout manager is cast to
            // StaggeredGridLayoutManager below, or the cast would fail.
            pullLoadMoreRecyclerView.setStaggeredGridLayout(2);
            pullLoadMoreRecyclerView.getRecyclerView().setPadding(DYNAMIC_PADDING_DP, DYNAMIC_PADDING_DP, DYNAMIC_PADDING_DP, DYNAMIC_PADDING_DP);
            // FOCUS_BEFORE_DESCENDANTS lets the RecyclerView take focus before any of its item
            // views.
            pullLoadMoreRecyclerView.getRecyclerView().setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
            ((XfListBinding) getBinding()).recyclerView.setRefreshEnable(false);

            RecyclerView.LayoutManager layoutManager1 = pullLoadMoreRecyclerView.getLayoutManager();
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) layoutManager1;
            // With GAP_HANDLING_NONE the layout manager does not close gaps between columns by
            // itself, so the scroll listener below triggers a re-layout of the spans.
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            pullLoadMoreRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 5693, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onScrollStateChanged(recyclerView, newState);
                    // Re-layout the spans when scrolling stops near the top to close gaps
                    int[] position = new int[2];
                    // Fills one slot per column with that column's first completely visible
                    // position, for example {0, 1} when the first two items sit side by side.
                    layoutManager.findFirstCompletelyVisibleItemPositions(position);
                    // Only when scrolling has stopped and either column's first completely visible
                    // item is position 1, as in {0, 1} or {1, 2}, are the spans reassigned.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && (position[0] == 1 || position[1] == 1)) {
                        layoutManager.invalidateSpanAssignments();
                    }
                }
            });

            // Pull-to-refresh is turned off above, but loading more on scroll still goes to this
            // fragment as the listener.
            pullLoadMoreRecyclerView.setOnPullLoadMoreListener(this);

            // The refresh observer is registered each time a view is created while the fragment is
            // alive.
            observeRefreshEvent();
        }
    }
}
