/*
 * Shows content search results in a two-column staggered grid with pull-to-refresh and load-more.
 * When the presenter is created, the keyword is read from the activity-scoped SearchMainViewModel,
 * and an event-bus subscription is set up that later swaps the keyword and reloads. Items come
 * from a SearchContentViewModel: binding a row records an exposure tracking event, and a click
 * opens a user page, a topic page, a video detail list or a generic detail page, each with its own
 * tracking event.
 */
package com.calvonor.content.app.business.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralbetra.im.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.fragment.ListFragment;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.utils.LogUtil;
import com.mmall.jz.xf.widget.Refreshable;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.app.business.content.ContentTool;
import com.calvonor.content.app.business.topic.TopicDetailsActivity;
import com.calvonor.content.app.business.video.VideoListActivity;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.content.handler.presenter.search.SearchContentPresenter;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.content.handler.vm.mine.MineDynamicViewModel;
import com.calvonor.content.handler.vm.search.SearchContentViewModel;
import com.calvonor.content.handler.vm.search.SearchMainViewModel;
import com.calvonor.content.repository.bean.DetailParamsBean;

/**
 * 搜索-内容
 */
public class SearchContentFragment extends ListFragment implements Refreshable {

    /**
     * Set when the presenter is created, replaced by each refresh event, and copied into the video
     * detail parameters on click; it stays null if there was no activity when the presenter was
     * built.
     */
    public String keyword;

    /**
     * Delegates to createListViewModel so the list is a SearchContentViewModel, which onItemClick
     * casts to for getVideoInfo.
     */
    @Override
    public IViewModel createViewModel(Bundle bundle) {
        return createListViewModel(bundle);
    }

    /**
     * Building the presenter also registers the refresh-event subscription as a side effect.
     */
    @Override
    public Presenter createPresenter() {
        return createSearchContentPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The list is configured only while the field is still null, so a view created again with
        // the field already set is not reconfigured.
        if (pullLoadMoreRecyclerView == null) {
            pullLoadMoreRecyclerView = getPullLoadMoreRecyclerView();
            pullLoadMoreRecyclerView.setRefreshEnable(true);
            pullLoadMoreRecyclerView.setLoadMoreEnable(true);
            pullLoadMoreRecyclerView.setFooterViewBackgroundColor(R.color.white);
            pullLoadMoreRecyclerView.setBackgroundResource(R.color.gray_f9f9f9);
            RecyclerView recyclerView = pullLoadMoreRecyclerView.getRecyclerView();
            recyclerView.setHasFixedSize(true);
            // Two columns, after which the cast below to StaggeredGridLayoutManager is expected to
            // hold.
            pullLoadMoreRecyclerView.setStaggeredGridLayout(2);
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) pullLoadMoreRecyclerView.getLayoutManager();
            // Turns off automatic gap handling, so items are not moved between columns on their
            // own; span assignments are instead recomputed once scrolling stops.
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            pullLoadMoreRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // 0 is RecyclerView.SCROLL_STATE_IDLE, so recomputing the columns waits until
                    // the list has settled rather than running mid-scroll.
                    if (newState == 0) {
                        layoutManager.invalidateSpanAssignments();
                    }
                }
            });
            pullLoadMoreRecyclerView.setOnPullLoadMoreListener(this);
            // The empty view is inflated without a parent from getEmptyLayoutId.
            pullLoadMoreRecyclerView.setEmptyView(LayoutInflater.from(getActivity()).inflate(getEmptyLayoutId(), null));
            pullLoadMoreRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Adds 3dp side margins and 3dp top padding to the inner RecyclerView (6px each at a density
     * of 2), and turns off clipping so items scroll through the top padding.
     */
    @Override
    public PullLoadMoreRecyclerView getPullLoadMoreRecyclerView() {
        PullLoadMoreRecyclerView pullLoadMoreRecyclerView = super.getPullLoadMoreRecyclerView();
        // Without a context the list is returned unchanged, with no spacing applied.
        if (getContext() != null) {
            int dp3ToPx = DeviceUtil.dpToPx(getContext(), 3.0F);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) pullLoadMoreRecyclerView.getRecyclerView().getLayoutParams();
            params.leftMargin = dp3ToPx;
            params.rightMargin = dp3ToPx;
            pullLoadMoreRecyclerView.getRecyclerView().setPadding(0, dp3ToPx, 0, 0);
            pullLoadMoreRecyclerView.getRecyclerView().setClipToPadding(false);
        }
        return pullLoadMoreRecyclerView;
    }

    @Override
    public BaseRecycleViewAdapter<ItemRecommendViewModel> createAdapter() {
        return new BaseRecycleViewAdapter<ItemRecommendViewModel>((ListViewModel) getViewModel()) {
            @Override
            public int getItemViewType(int position) {
                // The view type comes from each item's own getItemType, and getItemLayoutId below
                // maps it to a layout.
                return ((ItemRecommendViewModel) ((ListViewModel) SearchContentFragment.this.getViewModel()).get(position)).getItemType();
            }

            @Override
            public int getItemLayoutId(int viewType) {
                // Type 1 uses the video layout and type 3 the topic layout; every other value
                // falls through to the image layout.
                switch (viewType) {
                    case 1:
                        return com.calvonor.mainapp.R.layout.item_flow_video;
                    case 3:
                        return com.calvonor.mainapp.R.layout.item_flow_topic;
                    default:
                        return com.calvonor.mainapp.R.layout.item_flow_image;
                }
            }

            @Override
            public void onBindViewHolder(BaseRecycleViewAdapter.ViewHolder holder, int position) {
                // The base adapter binds the row first, then an exposure event tagged with content
                // type, position and feed id is attached to the item view.
                super.onBindViewHolder(holder, position);
                ItemRecommendViewModel itemRecommendViewModel = ((ListViewModel<ItemRecommendViewModel>) SearchContentFragment.this.getViewModel()).get(position);
                BuryingPointUtils.create(SearchContentFragment.class, 9916)
                        .setType(ContentTool.getContentType(itemRecommendViewModel.getFeedType()))
                        .setPosition(position)
                        .setFeedId(itemRecommendViewModel.getFeedId())
                        .track(holder.itemView);
            }
        };
    }

    @Override
    public void refresh() {
        ((SearchContentPresenter) getPresenter()).refresh(tag);
    }

    /**
     * End info is turned off for this list.
     */
    @Override
    public ListViewModel<ItemRecommendViewModel> createListViewModel(Bundle bundle) {
        ListViewModel<ItemRecommendViewModel> viewModel = new SearchContentViewModel();
        viewModel.setHasEndInfo(false);
        return viewModel;
    }

    @Override
    public int getEmptyLayoutId() {
        return com.calvonor.mainapp.R.layout.empty_search;
    }

    /**
     * Scoping SearchMainViewModel to the activity lets this fragment read the keyword the host
     * activity holds; with no activity, keyword keeps its current value and no subscription is
     * made.
     */
    public SearchContentPresenter createSearchContentPresenter() {
        if (getActivity() != null) {
            SearchMainViewModel mainViewModel = ViewModelProviders.of(getActivity()).get(SearchMainViewModel.class);
            keyword = mainViewModel.keyword.get();

            // The subscription follows the fragment's lifecycle.
            LiveEventBus
                    .get("event_refresh_search_result",
                            String.class)
                    .observe(this, key -> {
                        // The subscription is tied to this fragment as lifecycle owner, so events
                        // stop when it is destroyed.
                        LogUtil.logDebug(tag, "EVENT_REFRESH_SEARCH_RESULT");
                        // Events that arrive before the fragment is ready are dropped, so keyword
                        // and presenter keep the old term.
                        if (isReady()) {
                            // The field is updated before the presenter so later video clicks pass
                            // the new term in DetailParamsBean.
                            keyword = key;
                            ((SearchContentPresenter) getPresenter()).setKeyword(key);
                            ((SearchContentPresenter) getPresenter()).refresh(tag);
                        }
                    });
        }
        // The presenter starts with whatever keyword was captured above.
        return new SearchContentPresenter(keyword);
    }

    /**
     * The id parameter is compared with child view ids, so it identifies which part of the row was
     * tapped.
     */
    @Override
    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        ItemRecommendViewModel itemData = ((ListViewModel<ItemRecommendViewModel>) getViewModel()).get(position);
        // Tapping the avatar or name opens the author's user page, using the item's open id and
        // role type.
        if (id == R.id.ivAvatar || id == R.id.tvName) {
            CommonJumpUtil.jumpToUserDetail(itemData.getOpenId(), itemData.getRelRoleType());
            BuryingPointUtils.create(SearchContentFragment.class, 9043)
                    .build();
        } else if (id == R.id.tvTopics) {
            // Tapping the topic label opens the topic page by the item's issue id.
            String issueRoomId = itemData.getIssueId();
            TopicDetailsActivity.launchByFeedId(issueRoomId, itemData.isAct());
            BuryingPointUtils.create(SearchContentFragment.class, 9040)
                    .setFeedId(issueRoomId)
                    .build();
        } else {
            // Feed type 1 opens the video detail list; the shared video info must be set before
            // the activity starts, and the cast relies on createListViewModel returning
            // SearchContentViewModel.
            if (itemData.getFeedType() == 1) {
                MineDynamicViewModel.shareVideoInfo(((SearchContentViewModel) getViewModel()).getVideoInfo());
                DetailParamsBean detailParamsBean = new DetailParamsBean();
                detailParamsBean.feedId = itemData.getFeedId();
                detailParamsBean.imageUrl = itemData.getVideoStaticImgUrl();
                detailParamsBean.imageWidth = itemData.getVideoStaticImgW();
                detailParamsBean.imageHeight = itemData.getVideoStaticImgH();
                detailParamsBean.avatar = itemData.getAvatar();
                detailParamsBean.name = itemData.getName();
                detailParamsBean.title = itemData.getTitle();
                detailParamsBean.desc = itemData.getDescription();
                detailParamsBean.isAct = itemData.isAct();
                detailParamsBean.keyword = keyword;

                VideoListActivity.startVideoDetail(detailParamsBean);
            } else {
                // Every other feed type goes to the generic detail jump.
                CommonJumpUtil.jumpToDetail(itemData);
            }
            // This click event is recorded for both content branches but not for the avatar, name
            // or topic taps.
            BuryingPointUtils.create(SearchContentFragment.class, 9042)
                    .setFeedId(itemData.getFeedId())
                    .setType(ContentTool.getContentType(itemData.getFeedType()))
                    .setPosition(position)
                    .build();

        }
    }

    /**
     * View clicks do nothing here, since item taps are handled in onItemClick.
     */
    @Override
    public void onClick(View view) {
    }

}
