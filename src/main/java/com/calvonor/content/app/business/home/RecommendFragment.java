/*
 * Shows a two-column staggered feed of recommended items for one tag, built on AbsListFragment
 * with a RecommendPresenter and a RecommendViewModel. The adapter chooses a layout from each
 * item's feed type. Type 21 spans both columns and carries its own banner and nested two-column
 * topic grid, and every other row gets statistics bound to it. Clicks arrive in onItemClick keyed
 * by the clicked view's id, and likes changed elsewhere come in through event_refresh_home_like
 * and update matching items in place. A pop-up advert goes through showAdvert, which checks rules,
 * prefetches the image and registers this fragment with DialogStackBlock; show then defers through
 * showPending until the page is visible and the guide flag is set, and is retried from onResume,
 * setUserVisibleHint and the event_show_home_ad event.
 */
package com.calvonor.content.app.business.home;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralbetra.im.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.fragment.AbsListFragment;
import com.mmall.jz.app.framework.widget.banner.BannerRecyclerAdapter;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.repository.framework.statistics.IStatDynamic;
import com.mmall.jz.repository.framework.statistics.StatKey;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.utils.LogUtil;
import com.mmall.jz.xf.widget.Refreshable;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.content.ContentTool;
import com.calvonor.content.app.business.topic.TopicDetailsActivity;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.content.handler.presenter.home.RecommendPresenter;
import com.calvonor.content.handler.vm.home.IssueViewModel;
import com.calvonor.content.handler.vm.home.ItemIssueViewModel;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.content.handler.vm.home.RecommendViewModel;
import com.calvonor.content.livedata.EventLikeBean;
import com.calvonor.content.repository.bean.PutAdBean;
import com.calvonor.mainapp.business.main.giftdilog.CacheImageToDiskUtils;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.databinding.FragmentRecommendBinding;
import com.calvonor.mainapp.databinding.ItemFlowImageBinding;
import com.calvonor.mainapp.databinding.ItemFlowTopicBinding;
import com.calvonor.mainapp.databinding.ItemFlowVideoBinding;
import com.calvonor.mainapp.databinding.ItemTopicListBinding;
import com.calvonor.mainapp.frame.block.DialogStackBlock;
import com.calvonor.mainapp.frame.utils.AdvertisementUtil;
import com.calvonor.mainapp.frame.view.FullScreenDialog;

import java.util.HashMap;

/**
 * 推荐
 */

public class RecommendFragment extends AbsListFragment implements Refreshable, DialogStackBlock.DialogDisplayListener, IStatDynamic {
    /**
     * Static redirect that every PatchProxy check below receives; nothing in this class assigns
     * it, so those checks decide from whatever the library has stored there.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Bundle key that newInstance writes the tag string under and createRecommendPresenter reads
     * it back from.
     */
    public static final String TAG_DATA_KEY = "home_tag_data";
    /**
     * Tag string handed to the presenter and added as tag name to the statistics events below. It
     * starts empty and is overwritten from the arguments in createRecommendPresenter, so it is
     * null if newInstance was given null.
     */
    public String tagData = "";
    /**
     * Becomes true the first time the item decoration meets a full-span child and is never reset
     * here; it moves the two top-offset positions down by one.
     */
    public boolean headerShown;
    /**
     * Advert last passed to showAdvert; show returns early while this is still null.
     */
    public PutAdBean.AppIndexTcggBean advertBean;
    /**
     * True when show was reached but the page was not visible or the guide flag was unset. The
     * retry points check it and call show again, and show clears it only once it actually builds
     * the dialog.
     */
    public boolean showPending;
    /**
     * Wall-clock time recorded in the dialog's show callback, used on dismiss to work out how many
     * seconds the advert stayed up.
     */
    public long showTimeMillis;

    /**
     * 添加事件监听
     */
    private void observeEvents() {
        // Like every method in this class, this one first asks PatchProxy whether a replacement is
        // available through changeQuickRedirect; when one is, that replacement has already run and
        // the body below is skipped.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 5367, new Class[]{}, Void.TYPE).isSupported)
            return;

        // 点赞状态变化时，刷新列表数据
        LiveEventBus
                .get("event_refresh_home_like", EventLikeBean.class)
                .observe(getViewLifecycleOwner(), eventLikeBean -> {
                    if (PatchProxy.proxy(new Object[]{eventLikeBean}, this, changeQuickRedirect, false, 5380, new Class[]{EventLikeBean.class}, Void.TYPE).isSupported)
                        return;
                    LogUtil.logDebug("LiveEventBus : ");
                    // A null event, or a view model that is not yet created, leaves the list
                    // untouched; otherwise every item is scanned in order.
                    if (getViewModel() != null && eventLikeBean != null) {
                        for (int i = 0; i < ((RecommendViewModel) getViewModel()).size(); i++) {
                            ItemRecommendViewModel viewModel = ((RecommendViewModel) getViewModel()).get(i);
                            // Only item types 0, 2 and 1 are compared by feed id, the same three
                            // types trackPraise reports. Every match is updated, so repeated
                            // copies of one feed in the list all change together.
                            if ((viewModel.getItemType() == 0 || viewModel.getItemType() == 2 || viewModel.getItemType() == 1) && viewModel.getFeedId().equals(eventLikeBean.feedId)) {
                                // The like flag and like count are copied from the event as they
                                // are, with no local arithmetic on the count.
                                viewModel.isLike.set(eventLikeBean.isLike);
                                viewModel.laudCnt.set(eventLikeBean.laudCnt);
                            }
                        }
                    }
                });
        // Second observer: a signal to retry an advert that show had to defer earlier.
        LiveEventBus
                .get("event_show_home_ad")
                .observe(getViewLifecycleOwner(), o -> {
                    if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 5379, new Class[]{Object.class}, Void.TYPE).isSupported)
                        return;
                    // Shows only when the page is visible and a show is waiting; otherwise the
                    // event is ignored and showPending stays as it was.
                    if (getUserVisibleHint() && showPending) {
                        show();
                    }

                });
    }

    @Override
    public Presenter createPresenter() {
        // Delegates to createRecommendPresenter, which also fills tagData from the arguments, so
        // tagData is set once the presenter exists.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5375, new Class[0], Presenter.class)) {
            return (Presenter) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5375, new Class[0], Presenter.class);
        }
        return createRecommendPresenter();
    }


    @Override
    public void onRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5362, new Class[0], Void.TYPE).isSupported)
            return;
        // The list refresh runs first. When the parent is a RecommendContainerFragment it is also
        // asked to reload its own data; any other parent gets only the list refresh.
        super.onRefresh();
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof RecommendContainerFragment) {
            ((RecommendContainerFragment) parentFragment).loadData();
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5371, new Class[0], Void.TYPE).isSupported)
            return;
        super.onResume();
        // Resuming is one of the points that retry an advert that was deferred while the page was
        // hidden.
        if (getUserVisibleHint() && showPending) {
            show();
        }
    }

    @Override
    public void onStatResume(HashMap<String, String> sessionParams, HashMap<String, String> dynamicsParams) {
        if (PatchProxy.proxy(new Object[]{sessionParams, dynamicsParams}, this, changeQuickRedirect, false, 5373, new Class[]{HashMap.class, HashMap.class}, Void.TYPE).isSupported)
            return;
        // The tag name is added to the dynamic parameters only while the page is visible; when
        // hidden, dynamicsParams is left as it came in.
        if (isPageVisible()) { // 推荐Fragment可见时，设置一次标签曝光
            dynamicsParams.put(StatKey.Parameter.TAG_NAME, tagData);
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 5366, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported)
            return;
        // Setup runs only while pullLoadMoreRecyclerView is still null, so decorations and
        // listeners are added once. observeEvents still runs on every onViewCreated, with
        // observers tied to the view's lifecycle.
        if (null == pullLoadMoreRecyclerView) {
            // getPullLoadMoreRecyclerView also sets the list's side margins, so they are applied
            // here, before the layout manager and decorations are installed.
            pullLoadMoreRecyclerView = getPullLoadMoreRecyclerView();
            pullLoadMoreRecyclerView.setRefreshEnable(true);
            pullLoadMoreRecyclerView.setLoadMoreEnable(true);
            pullLoadMoreRecyclerView.setFooterViewBackgroundColor(R.color.white);
            pullLoadMoreRecyclerView.getRecyclerView().setBackgroundResource(R.color.gray_f9f9f9);
            pullLoadMoreRecyclerView.getRecyclerView().setHasFixedSize(true);
            // Two columns; the code below relies on this, since the decoration only offsets items
            // when the span count is exactly 2.
            pullLoadMoreRecyclerView.setStaggeredGridLayout(2);
            RecyclerView.LayoutManager layoutManager = pullLoadMoreRecyclerView.getLayoutManager();
            // The cast expects the manager installed on the previous line to be a
            // StaggeredGridLayoutManager; any other manager would throw a ClassCastException here.
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // GAP_HANDLING_NONE stops the manager from moving items between columns on its own to
            // close gaps; the scroll listener below asks for a reassignment at one specific point
            // instead.
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            ((FragmentRecommendBinding) getBinding()).rvRecommend.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 5399, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported)
                        return;
                    super.getItemOffsets(outRect, view, parent, state);
                    // Adds a 3dp top offset to the first two feed cards only; every other item
                    // keeps a zero offset.
                    int position = parent.getChildAdapterPosition(view);
                    RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter = parent.getAdapter();
                    RecyclerView.LayoutManager layoutManager1 = parent.getLayoutManager();
                    // Without an adapter or layout manager no offset is computed and outRect stays
                    // as the superclass left it.
                    if (null == adapter || null == layoutManager1) {
                        return;
                    }
                    // Both values stay 0 under a non-staggered manager, so the spanCount == 2
                    // check below fails and no offset is added.
                    int spanCount = 0;
                    int spanIndex = 0;
                    if (layoutManager1 instanceof StaggeredGridLayoutManager) {
                        spanCount = ((StaggeredGridLayoutManager) layoutManager1).getSpanCount();
                        spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                    }
                    // The cast expects staggered layout params; each full-span child seen sets
                    // headerShown, which then affects every later call.
                    StaggeredGridLayoutManager.LayoutParams params = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams());
                    if (params.isFullSpan()) {
                        headerShown = true;
                    }
                    int itemCount = adapter.getItemCount();
                    int childCount = layoutManager1.getChildCount();
                    // A position beyond the adapter's item count gets no offset.
                    if (position >= itemCount) {
                        return;
                    }
                    // Example: with no full-span header seen, positions 0 and 1 get 3dp on top.
                    // Once a full-span item has been seen, positions 1 and 2 get it, the two cards
                    // below the header.
                    if (spanCount == 2 && spanIndex != -1) {
                        // 偏移需要特殊处理
                        int topOffset = DeviceUtil.dpToPx(3.0F);
                        int firstItemInRecommendPositions = headerShown ? 1 : 0;
                        if (position == firstItemInRecommendPositions || position == firstItemInRecommendPositions + 1) {
                            outRect.set(0, topOffset, 0, 0);
                        }
                    }
                }
            });
            // Works alongside GAP_HANDLING_NONE: span reassignment is requested by hand only at
            // one scroll state.
            pullLoadMoreRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (PatchProxy.proxy(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 5400, new Class[]{RecyclerView.class, int.class}, Void.TYPE).isSupported)
                        return;
                    super.onScrollStateChanged(recyclerView, newState);
                    // 滚动停止且首个完整可见位置为 1 时，重新分配 span
                    int[] into = new int[2];
                    // The array has one slot per column, matching the two spans set above, and
                    // receives each column's first completely visible position.
                    staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(into);
                    // Example: scrolling stops with item 1 fully visible at the top of either
                    // column, and the manager is told to reassign spans so that the columns line
                    // up again under the header.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && (into[0] == 1 || into[1] == 1)) {
                        staggeredGridLayoutManager.invalidateSpanAssignments();
                    }
                }
            });
            // The fragment itself receives pull-to-refresh and load-more callbacks, so onRefresh
            // above runs on a pull.
            pullLoadMoreRecyclerView.setOnPullLoadMoreListener(this);
            // The empty layout is inflated without a parent, so it gets no layout params from one.
            pullLoadMoreRecyclerView.setEmptyView(LayoutInflater.from(getActivity()).inflate(getEmptyLayoutId(), null));
            // The adapter is attached last, after the layout manager, decorations and listeners
            // are all in place.
            pullLoadMoreRecyclerView.setAdapter(adapter);
        }
        observeEvents();
    }


    @Override
    public PullLoadMoreRecyclerView getPullLoadMoreRecyclerView() {
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 5365, new Class[]{}, PullLoadMoreRecyclerView.class)) {
            return (PullLoadMoreRecyclerView) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 5365, new Class[]{}, PullLoadMoreRecyclerView.class);
        }
        // Margins are applied only when a context is available; the list view is returned either
        // way.
        if (getContext() != null) {
            // 3dp on each side of the inner RecyclerView, the same amount the decoration uses for
            // the top of the first cards.
            int dpToPx = DeviceUtil.dpToPx(getContext(), 3.0F);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ((FragmentRecommendBinding) getBinding()).rvRecommend.getRecyclerView().getLayoutParams();
            // The inner RecyclerView's layout params are changed in place, so setting them again
            // gives the same result.
            params.leftMargin = dpToPx;
            params.rightMargin = dpToPx;
            ((LinearLayout) ((FragmentRecommendBinding) getBinding()).rvRecommend.getRecyclerView().getParent()).setClipChildren(false);
        }
        // The same bound view is returned on every call, so repeated calls all refer to one list.
        return ((FragmentRecommendBinding) getBinding()).rvRecommend;
    }

    @Override
    public BaseRecycleViewAdapter<ItemRecommendViewModel> createAdapter() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5363, new Class[0], BaseRecycleViewAdapter.class)) {
            return (BaseRecycleViewAdapter<ItemRecommendViewModel>) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5363, new Class[0], BaseRecycleViewAdapter.class);
        }
        // The adapter reads its items from the fragment's view model, cast to a ListViewModel.
        return new BaseRecycleViewAdapter<ItemRecommendViewModel>((ListViewModel) getViewModel()) {
            @Override
            public int getItemLayoutId(int viewType) {
                // Maps feed types to layouts: 3, 9, 1, 20 and 21 each have their own layout, and
                // any other type, including 0 and 2, falls back to item_flow_image.
                switch (viewType) {
                    case 3:
                        return com.calvonor.mainapp.R.layout.item_flow_topic;
                    case 9:
                        return com.calvonor.mainapp.R.layout.item_flow_special;
                    case 1:
                        return com.calvonor.mainapp.R.layout.item_flow_video;
                    case 20:
                        return com.calvonor.mainapp.R.layout.item_flow_ad;
                    case 21:
                        return com.calvonor.mainapp.R.layout.item_topic_list;
                    default:
                        return com.calvonor.mainapp.R.layout.item_flow_image;
                }
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                if (PatchProxy.isSupport(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 5383, new Class[]{ViewGroup.class, Integer.TYPE}, BaseRecycleViewAdapter.ViewHolder.class)) {
                    return (ViewHolder) PatchProxy.accessDispatch(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 5383, new Class[]{ViewGroup.class, Integer.TYPE}, BaseRecycleViewAdapter.ViewHolder.class);
                }
                // Span settings are applied only when the inflated item has staggered layout
                // params.
                ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
                if (viewHolder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    // Type 21 spans both columns, and its nested topic grid gets its decoration
                    // here rather than in bind, so a holder rebound many times still carries only
                    // one decoration.
                    if (viewType == 21) {
                        ((StaggeredGridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams()).setFullSpan(true);
                        ((ItemTopicListBinding) viewHolder.getItemBinding()).rvTopics.addItemDecoration(new RecyclerView.ItemDecoration() {
                            public Context context;

                            @Override
                            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 5392, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported)
                                    return;
                                super.getItemOffsets(outRect, view, parent, state);
                                // The context field is refreshed from the current child on each
                                // call and used only to convert dp to pixels.
                                context = view.getContext();
                                int offset = DeviceUtil.dpToPx(context, 6.0F);
                                int childAdapterPosition = parent.getChildAdapterPosition(view);
                                // Example: offset = 6dp, so even positions get 12dp on the left
                                // and 6dp on the right, and odd positions 6dp left and 12dp right.
                                // The middle gap adds up to 12dp, the same as each outer edge, and
                                // every cell has 12dp below.
                                if (childAdapterPosition % 2 == 0) {
                                    outRect.set(offset * 2, 0, offset, offset * 2);
                                } else {
                                    outRect.set(offset, 0, offset * 2, offset * 2);
                                }

                            }
                        });
                    } else {
                        ((StaggeredGridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams()).setFullSpan(false);
                    }
                }
                return viewHolder;
            }

            @Override
            public int getItemViewType(int position) {
                if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 5382, new Class[]{Integer.TYPE}, Integer.TYPE)) {
                    return (int) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 5382, new Class[]{Integer.TYPE}, Integer.TYPE);
                }
                // The feed type of the item at this position is the view type, so it picks both
                // the layout and the full-span setting.
                return ((RecommendViewModel) RecommendFragment.this.getViewModel()).get(position).getFeedType();
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5384, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported)
                    return;
                // The base adapter binds the item data first; the branches below only add
                // listeners, nested adapters and statistics on top of that.
                super.onBindViewHolder(holder, position);
                ViewDataBinding binding = holder.getItemBinding();
                // This item is captured by the praise lambdas below, so a praise event reports the
                // item bound at this position.
                ItemRecommendViewModel viewModel = ((RecommendViewModel) RecommendFragment.this.getViewModel()).get(position);
                if (binding instanceof ItemTopicListBinding) {
                    ItemTopicListBinding topicBinding = (ItemTopicListBinding) binding;
                    ListViewModel<BannerViewModel> banner = viewModel.banner;
                    // A new banner adapter over the item's banner list is set on every bind.
                    topicBinding.banner.setBannerRecyclerAdapter(new BannerRecyclerAdapter(com.calvonor.mainapp.R.layout.banner_layout, banner) {
                        @Override
                        public void onBindViewHolder(BannerRecyclerAdapter.ViewHolder holder, int position) {
                            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5393, new Class[]{BannerRecyclerAdapter.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported)
                                return;
                            super.onBindViewHolder(holder, position);
                            // Exposure data is bound only when a banner click listener is set. The
                            // raw position is converted by getPosition before indexing the banner
                            // list, and the converted value is what gets logged.
                            if (mOnBannerClickListener != null) {
                                position = getPosition(position);
                                BuryingPointUtils
                                        .create(RecommendFragment.class, 9927)
                                        .setPosition(position)
                                        .setAdvertId(Integer.valueOf(banner.get(position).getMaterialId()))
                                        .setLinkUrl(banner.get(position).getLinkUrl())
                                        .bindView(holder.itemView);

                            }
                        }
                    });
                    // A banner tap logs the advert id and link first, then opens the link through
                    // CommonJumpUtil.
                    topicBinding.banner.setOnBannerClickListener((container, currentPosition, item) -> {
                        if (PatchProxy.proxy(new Object[]{banner, new Integer(position), container, new Integer(currentPosition), item}, null, changeQuickRedirect, true, 5391, new Class[]{ListViewModel.class, int.class, View.class, int.class, BannerViewModel.class}, Void.TYPE).isSupported)
                            return;
                        String linkUrl = banner.get(currentPosition).getLinkUrl();
                        BuryingPointUtils
                                .create(RecommendFragment.class, 9423)
                                .setAdvertId(Integer.valueOf(banner.get(currentPosition).getMaterialId()))
                                .setLinkUrl(banner.get(currentPosition).getLinkUrl())
                                .send();
                        CommonJumpUtil.openScheme(linkUrl);
                    });
                    // The nested topic grid gets a new two-column vertical GridLayoutManager on
                    // every bind.
                    topicBinding.rvTopics.setLayoutManager(new GridLayoutManager(RecommendFragment.this.getContext(), 2, GridLayoutManager.VERTICAL, false));
                    IssueViewModel issueViewModel = ((RecommendViewModel) RecommendFragment.this.getViewModel()).get(position).topicList;
                    // The nested topic list is set to have no end-info footer, the same as the
                    // outer list in createRecommendViewModel.
                    issueViewModel.setHasEndInfo(false);
                    BaseRecycleViewAdapter<ItemIssueViewModel> baseRecycleViewAdapter = new BaseRecycleViewAdapter<ItemIssueViewModel>(issueViewModel) {
                        @Override
                        public int getItemLayoutId(int viewType) {
                            return com.calvonor.mainapp.R.layout.item_sub_issue_new;
                        }

                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5396, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported)
                                return;
                            super.onBindViewHolder(holder, position);
                        }

                        @Override
                        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                            if (PatchProxy.isSupport(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 5395, new Class[]{ViewGroup.class, Integer.TYPE}, BaseRecycleViewAdapter.ViewHolder.class)) {
                                return (ViewHolder) PatchProxy.accessDispatch(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 5395, new Class[]{ViewGroup.class, Integer.TYPE}, BaseRecycleViewAdapter.ViewHolder.class);
                            }
                            return super.onCreateViewHolder(parent, viewType);
                        }
                    };
                    // A tap on a nested topic turns its numeric issue id into a string, opens the
                    // topic detail with its act flag, then logs the same id.
                    baseRecycleViewAdapter.setOnItemClickListener((parent, view, position1, id) -> {
                        if (PatchProxy.proxy(new Object[]{issueViewModel, parent, view, new Integer(position1), new Long(id)}, null, changeQuickRedirect, true, 5390, new Class[]{IssueViewModel.class, RecyclerView.class, View.class, int.class, long.class}, Void.TYPE).isSupported)
                            return;
                        ItemIssueViewModel itemIssueViewModel = issueViewModel.get(position1);
                        String feedId = String.valueOf(itemIssueViewModel.getIssueId());
                        TopicDetailsActivity.launchByFeedId(feedId, itemIssueViewModel.isAct());
                        BuryingPointUtils
                                .create(RecommendFragment.class, 8931)
                                .setContentId(feedId)

                                .send();
                    });
                    topicBinding.rvTopics.setAdapter(baseRecycleViewAdapter);
                } else if (binding instanceof ItemFlowTopicBinding) {
                    ((ItemFlowTopicBinding) binding).avatarStack.setImages(((RecommendViewModel) RecommendFragment.this.getViewModel()).get(position).avatarList);
                } else if (binding instanceof ItemFlowImageBinding) {
                    ((ItemFlowImageBinding) binding).praiseView.setIPraiseAction(isPraise -> {
                        if (PatchProxy.proxy(new Object[]{viewModel, new Byte(isPraise ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5389, new Class[]{ItemRecommendViewModel.class, boolean.class}, Void.TYPE).isSupported)
                            return;
                        trackPraise(viewModel, isPraise);
                    });
                } else if (binding instanceof ItemFlowVideoBinding) {
                    ((ItemFlowVideoBinding) binding).praiseView.setIPraiseAction(isPraise -> {
                        if (PatchProxy.proxy(new Object[]{viewModel, new Byte(isPraise ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5388, new Class[]{ItemRecommendViewModel.class, boolean.class}, Void.TYPE).isSupported)
                            return;
                        trackPraise(viewModel, isPraise);
                    });
                }

                // 引导页面在适当的位置展示
                boolean isShown = Repository.getBoolean("home_new_guide_view_shown");
                if (!(binding instanceof ItemTopicListBinding)
                        && position == 1
                        && !isShown) {
                    // Posting to the item view lets the bind and layout finish before its
                    // on-screen position is read.
                    holder.itemView.post(() -> {
                        if (PatchProxy.proxy(new Object[]{holder}, null, changeQuickRedirect, true, 5387, new Class[]{ViewHolder.class}, Void.TYPE).isSupported)
                            return;
                        int[] location = new int[2];
                        holder.itemView.getLocationInWindow(location);
                        // location[1] is the item's top edge in window coordinates; the guide
                        // event is posted with it only when it is above zero.
                        int offset = location[1];
                        if (offset > 0) {
                            LiveEventBus
                                    .get("event_show_guide_view")
                                    .post(offset);
                        }
                    });
                }
                // Topic-list rows get no row-level statistics, since their banner and topics bind
                // their own.
                if (holder.getItemViewType() != 21) {
                    if (viewModel.getFeedType() == 9) { // 精选专辑
                        BuryingPointUtils buryingPointUtils = BuryingPointUtils.create(RecommendFragment.class, 10311);
                        // Type 9 items log four special ids joined by commas, for example
                        // "11,12,13,14", and the four texts are joined the same way into the
                        // content type.
                        buryingPointUtils.setContentId(viewModel.getSpecialId(0) + "," + viewModel.getSpecialId(1) + "," + viewModel.getSpecialId(2) + "," + viewModel.getSpecialId(3));
                        buryingPointUtils.setTagName(tagData);
                        buryingPointUtils.setContentType(viewModel.getText(0) + "," + viewModel.getText(1) + "," + viewModel.getText(2) + "," + viewModel.getText(3));
                        buryingPointUtils.bindView(holder.itemView);
                    } else { // 其他推荐内容

                        BuryingPointUtils buryingPointUtils = BuryingPointUtils.create(RecommendFragment.class, 8934);
                        // Type 20 rows log an advert id and link instead of a feed id; all these
                        // rows also log the tag, the type name and the adapter position.
                        if (viewModel.getFeedType() == 20) {
                            buryingPointUtils.setAdvertId(Integer.valueOf(viewModel.getAdvertId()));
                            buryingPointUtils.setLinkUrl(viewModel.getLinkUrl());
                        } else {
                            buryingPointUtils.setContentId(viewModel.getFeedId());
                        }
                        buryingPointUtils.setTagName(tagData);
                        buryingPointUtils.setContentType(ContentTool.getTypeName(viewModel.getFeedType()));
                        buryingPointUtils.setPosition(position);
                        buryingPointUtils.bindView(holder.itemView);
                    }
                }
            }
        };
    }

    @Override
    public void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5369, new Class[0], Void.TYPE).isSupported)
            return;
        // Does nothing while the page is hidden. pullLoadMoreRecyclerView is set up in
        // onViewCreated, so this must come after the view exists.
        if (isPageVisible()) {
            scrollToTopWithoutAnimation();
            pullLoadMoreRecyclerView.autoRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5361, new Class[]{boolean.class}, Void.TYPE).isSupported)
            return;
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every visibility change, hidden or shown, while a show is waiting; show
        // re-checks visibility itself and marks it pending again if the page is still hidden.
        if (showPending) {
            show();
        }
    }

    /**
     * Creates the fragment with the tag stored in its arguments; createRecommendPresenter later
     * reads it into tagData.
     */
    public static RecommendFragment newInstance(String data) {
        if (PatchProxy.isSupport(new Object[]{data}, null, changeQuickRedirect, true, 5358, new Class[]{String.class}, RecommendFragment.class)) {
            return (RecommendFragment) PatchProxy.accessDispatch(new Object[]{data}, null, changeQuickRedirect, true, 5358, new Class[]{String.class}, RecommendFragment.class);
        }
        RecommendFragment fragment = new RecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TAG_DATA_KEY, data);
        fragment.setArguments(bundle);
        return fragment;
    }

    public RecommendPresenter createRecommendPresenter() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5359, new Class[0], RecommendPresenter.class)) {
            return (RecommendPresenter) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5359, new Class[0], RecommendPresenter.class);
        }
        // Without arguments, tagData keeps its previous value, an empty string on a new instance.
        Bundle arguments = getArguments();
        if (arguments != null) {
            tagData = arguments.getString(TAG_DATA_KEY);
        }
        return new RecommendPresenter(this, tagData);
    }

    @Override
    public IViewModel createViewModel(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5374, new Class[]{Bundle.class}, IViewModel.class)) {
            return (IViewModel) PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5374, new Class[]{Bundle.class}, IViewModel.class);
        }
        return createRecommendViewModel(savedInstanceState);
    }

    public RecommendViewModel createRecommendViewModel(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5360, new Class[]{Bundle.class}, RecommendViewModel.class)) {
            return (RecommendViewModel) PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5360, new Class[]{Bundle.class}, RecommendViewModel.class);
        }
        // The outer list is set to have no end-info footer.
        RecommendViewModel viewModel = new RecommendViewModel();
        viewModel.setHasEndInfo(false);
        return viewModel;
    }

    /**
     * 点赞埋点统计
     *
     * @param viewModel 点赞关联的数据
     * @param isPraise  是否为赞
     */
    private void trackPraise(ItemRecommendViewModel viewModel, boolean isPraise) {
        if (PatchProxy.proxy(new Object[]{viewModel, new Byte(isPraise ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5364, new Class[]{ItemRecommendViewModel.class, boolean.class}, Void.TYPE).isSupported)
            return;
        BuryingPointUtils buryingPointUtils = BuryingPointUtils.create(RecommendFragment.class, 8937);
        buryingPointUtils.setTagName(tagData);
        // "0" is reported for a like and "1" for removing one.
        String supportType = isPraise ? "0" : "1";
        String feedId = viewModel.getFeedId();
        // The three cases differ only in the content type label, and any other item type sends no
        // event at all.
        switch (viewModel.getItemType()) {
            case 0: // 图文
                buryingPointUtils.setContentType("图文").setContentId(feedId).setState(supportType).send();
                break;
            case 2: // 案例
                buryingPointUtils.setContentType("案例").setContentId(feedId).setState(supportType).send();
                break;
            case 1: // 视频
                buryingPointUtils.setContentType("视频").setContentId(feedId).setState(supportType).send();
                break;
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 5368, new Class[]{RecyclerView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported)
            return;
        // The id argument carries the resource id of the clicked view, which selects the branch
        // below; position indexes the outer list.
        RecommendViewModel itemList = (RecommendViewModel) getViewModel();
        ItemRecommendViewModel viewModel = itemList.get(position);
        int resId = (int) id;
        int specialId;
        switch (resId) {
            case com.calvonor.mainapp.R.id.ivAvatar: // 头像
            case com.calvonor.mainapp.R.id.tvName: // 名字
                // Avatar and name taps both open the author's page with their role type and log
                // the open id.
                String openId = viewModel.getOpenId();
                CommonJumpUtil.jumpToUserDetail(openId, viewModel.getRelRoleType());
                BuryingPointUtils
                        .create(RecommendFragment.class, 8935)
                        .setTagName(tagData)
                        .setOpenId(openId)
                        .send();
                break;
            case com.calvonor.mainapp.R.id.tvMore: // 话题数据的更多
                HtmlActivity.launch("https://content.example/topicList.html");
                BuryingPointUtils
                        .create(RecommendFragment.class, 8930)
                        .send();
                break;
            case com.calvonor.mainapp.R.id.tvTopics: // 话题点击事件
                // Topic label taps open the topic detail and send no statistics.
                TopicDetailsActivity.launchByFeedId(viewModel.getIssueId(), viewModel.isAct());
                break;
            case com.calvonor.mainapp.R.id.image1: // 专辑1
            case com.calvonor.mainapp.R.id.tv1: // 专辑1
                // Image1/tv1 through image4/tv4 map to special index 0 to 3; each opens the
                // subject page for that id and logs the same index as the position.
                int id1 = viewModel.getSpecialId(0);
                HtmlActivity.launch("https://content.example//subject.html?id=" + id1);
                BuryingPointUtils
                        .create(RecommendFragment.class, 10310)
                        .setSpecialId(id1)
                        .setTagName(tagData)
                        .setContentType(viewModel.getText(0))
                        .setPosition(0)
                        .send();
                break;
            case com.calvonor.mainapp.R.id.tv2: // 专辑2
            case com.calvonor.mainapp.R.id.image2: // 专辑2
                id1 = viewModel.getSpecialId(1);
                HtmlActivity.launch("https://content.example//subject.html?id=" + id1);
                BuryingPointUtils
                        .create(RecommendFragment.class, 10310)
                        .setSpecialId(id1)
                        .setTagName(tagData)
                        .setContentType(viewModel.getText(1))
                        .setPosition(1)
                        .send();
                break;
            case com.calvonor.mainapp.R.id.tv3: // 专辑3
            case com.calvonor.mainapp.R.id.image3: // 专辑3
                id1 = viewModel.getSpecialId(2);
                HtmlActivity.launch("https://content.example//subject.html?id=" + id1);
                BuryingPointUtils
                        .create(RecommendFragment.class, 10310)
                        .setSpecialId(id1)
                        .setTagName(tagData)
                        .setContentType(viewModel.getText(2))
                        .setPosition(2)
                        .send();
                break;
            case com.calvonor.mainapp.R.id.tv4: // 专辑4
            case com.calvonor.mainapp.R.id.image4: // 专辑4
                specialId = viewModel.getSpecialId(3);
                HtmlActivity.launch("https://content.example//subject.html?id=" + specialId);
                BuryingPointUtils
                        .create(RecommendFragment.class, 10310)
                        .setSpecialId(specialId)
                        .setTagName(tagData)
                        .setContentType(viewModel.getText(3))
                        .setPosition(3)
                        .send();
                break;
            default:
                // Any other view id opens the item's detail through CommonJumpUtil. Type 20 logs
                // its advert id and link and other types log the feed id, while the tag, type name
                // and position are logged in both cases.
                CommonJumpUtil.jumpToDetail(viewModel);
                BuryingPointUtils buryingPointUtils = BuryingPointUtils.create(RecommendFragment.class, 8933);
                if (viewModel.getFeedType() == 20) {
                    buryingPointUtils.setAdvertId(Integer.valueOf(viewModel.getAdvertId()));
                    buryingPointUtils.setLinkUrl(viewModel.getLinkUrl());
                    buryingPointUtils.setTagName(tagData);
                    buryingPointUtils.setContentType(ContentTool.getTypeName(viewModel.getFeedType()));
                    buryingPointUtils.setPosition(position);
                } else {
                    buryingPointUtils.setContentId(viewModel.getFeedId());
                    buryingPointUtils.setTagName(tagData);
                    buryingPointUtils.setContentType(ContentTool.getTypeName(viewModel.getFeedType()));
                    buryingPointUtils.setPosition(position);
                }
                buryingPointUtils.send();
                break;
        }
    }


    /**
     * 设置弹窗广告数据，满足展示条件时预加载图片并注册到弹窗队列。
     */
    public void showAdvert(PutAdBean.AppIndexTcggBean bean) {
        if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 5370, new Class[]{PutAdBean.AppIndexTcggBean.class}, Void.TYPE).isSupported)
            return;
        // 数据为空直接返回
        if (bean == null) {
            return;
        }
        // The bean is stored before the rule checks, so show can use it even if a later check
        // below stops the registration.
        this.advertBean = bean;
        int ruleType = 0;
        try {
            // A missing or non-numeric rule type leaves ruleType at 0, which is then passed to the
            // rule check.
            ruleType = Integer.parseInt(bean.getRuleType());
        } catch (Exception e) {

        }
        try {
            boolean shouldShow = AdvertisementUtil.shouldShowDesign(getActivity(), ruleType, bean.getLinkUrl());
            LogUtil.logDebug(this + "showAdvertisement =" + shouldShow);
            // When the rule check says no, nothing is prefetched or registered.
            if (!shouldShow)
                return;
            // 预加载广告图片
            String imageUrl = bean.getImgUrl();
            if (TextUtils.isEmpty(imageUrl))
                return;
            // Adds one trailing "!" unless the URL already ends with it, for example "a.jpg"
            // becomes "a.jpg!"; the stored bean's URL is not changed.
            if (!imageUrl.endsWith("!")) {
                imageUrl += "!";
            }
            // Registration happens only after the image has been cached; if the prefetch fails,
            // nothing is registered and the advert is not queued.
            CacheImageToDiskUtils.prefetchImage(Uri.parse(imageUrl), getActivity(), new CacheImageToDiskUtils.ICacheSingleImageResult() {
                @Override
                public void onSuccess() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5401, new Class[0], Void.TYPE).isSupported)
                        return;
                    // 注册到窗口堆栈，依次队列显示
                    DialogStackBlock.getInstance(getActivity()).register(3, getActivity() + "", RecommendFragment.this);
                }

                @Override
                public void onFailure() {
                }
            });
        } catch (Exception e) {
            // Any exception from the rule check or the prefetch setup is printed and the advert is
            // dropped.
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 5372, new Class[]{}, Void.TYPE).isSupported)
            return;
        try {
            // Without an activity or an advert there is nothing to show, and showPending is left
            // unchanged.
            if (getActivity() == null || advertBean == null)
                return;
            if (getActivity() == null)
                return;
            // A hidden page defers the show; the retry points call show again later.
            if (!getUserVisibleHint()) {
                showPending = true;
                return;
            }
            boolean isShown = Repository.getBoolean("home_new_guide_view_shown");
            // The advert also waits until the home guide flag is set, so it cannot open before the
            // guide has been shown.
            if (!isShown) {
                showPending = true;
                return;
            }
            // Cleared only here, right before the dialog is built, so a deferred advert is shown
            // at most once per pending show.
            showPending = false;
            FullScreenDialog dialog = new FullScreenDialog(getActivity());
            dialog
                    .setOnShowListener(dialog1 -> {
                        if (PatchProxy.proxy(new Object[]{dialog1}, this, changeQuickRedirect, false, 5378, new Class[]{DialogInterface.class}, Void.TYPE).isSupported)
                            return;
                        // The show time is taken when the dialog actually appears, not when it is
                        // built, so the dwell time sent on dismiss starts from there.
                        showTimeMillis = System.currentTimeMillis();
                        BuryingPointUtils
                                .create(RecommendFragment.class, 9998)
                                .setAdvertId(advertBean.getMaterialId())
                                .setLinkUrl(advertBean.getLinkUrl())
                                .sendEvent("");
                    });
            dialog
                    .setImageUrl(advertBean.getImgUrl())
                    .setWidthRatio(.75f)
                    .setSubtitle(advertBean.getMaterialDesc())
                    .setLinkUrl(advertBean.getLinkUrl())
                    .setDismissListener(dialog2 -> {
                        if (PatchProxy.proxy(new Object[]{dialog2}, this, changeQuickRedirect, false, 5377, new Class[]{DialogInterface.class}, Void.TYPE).isSupported)
                            return;
                        // Removes this advert from the dialog stack, so any dialog queued behind
                        // it is no longer held back by it.
                        DialogStackBlock.getInstance(getContext()).unregister(3, getContext() + "");
                    })
                    .setClickListener(new FullScreenDialog.onClickListener() {
                        @Override
                        public void onLinkClick() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5402, new Class[0], Void.TYPE).isSupported)
                                return;
                            // A link tap logs the city-open state from LoginBlock along with the
                            // advert id and link.
                            BuryingPointUtils
                                    .create(RecommendFragment.class, 9936)
                                    .setState(LoginBlock.isCityOpen())
                                    .setAdvertId(advertBean.getMaterialId())
                                    .setLinkUrl(advertBean.getLinkUrl())
                                    .send();
                        }

                        @Override
                        public void onCloseClick() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5403, new Class[0], Void.TYPE).isSupported)
                                return;
                            BuryingPointUtils
                                    .create(RecommendFragment.class, 9943)
                                    .send();
                        }
                    })
                    .show();
            // This listener is set after show; it reports how long the advert stayed up.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (PatchProxy.proxy(new Object[]{dialogInterface}, RecommendFragment.this, changeQuickRedirect, false, 5376, new Class[]{DialogInterface.class}, Void.TYPE).isSupported)
                        return;
                    // Integer division truncates, for example 4,500 ms shown becomes 4 seconds.
                    long stayTimeSec = (System.currentTimeMillis() - showTimeMillis) / 1000;

                    BuryingPointUtils
                            .create(RecommendFragment.class, 9999)
                            .setAdvertId(advertBean.getMaterialId())
                            .setLinkUrl(advertBean.getLinkUrl())
                            .sendWithDuration(stayTimeSec);
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public int getLayoutId() {
        // Layout that holds rvRecommend, the list used throughout this fragment.
        return com.calvonor.mainapp.R.layout.fragment_recommend;
    }

    @Override
    public int getEmptyLayoutId() {
        // Inflated once in onViewCreated as the list's empty view.
        return com.calvonor.mainapp.R.layout.content_empty_view;
    }

    /**
     * Clicks on list items arrive through onItemClick; this view click handler does nothing.
     */
    @Override
    public void onClick(View v) {

    }

}
