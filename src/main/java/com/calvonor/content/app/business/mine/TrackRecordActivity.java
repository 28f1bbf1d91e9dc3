/*
 * Shows a header with a title and a two-column staggered grid of item view models loaded through a
 * TrackListPresenter. The list view model comes from the base class with its end-info flag turned
 * off. Each bound card attaches an exposure tracking event, and each valid click sends a click
 * event before opening the item's detail. The grid's padding, layout and gap handling are
 * configured in onCreate after the base setup has run.
 */
package com.calvonor.content.app.business.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.mmall.jz.app.framework.activity.ListWithHeaderActivity;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListWithHeaderViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.databinding.XfListWithHeaderBinding;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.calvonor.content.app.business.content.ContentTool;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.content.handler.presenter.mine.TrackListPresenter;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.mainapp.R;

/**
 * Desc:足迹
 */
public class TrackRecordActivity extends ListWithHeaderActivity {
    /**
     * Computed once when the class loads, as 3dp converted to pixels, and used as the left and
     * right padding of the list container.
     */
    public static final int itemSpacing = DeviceUtil.dpToPx(3f);

    @Override
    public IViewModel createViewModel(Bundle saveInstanceState) {
        // Delegates to the override below, so the screen's view model is the same list model with
        // end info disabled.
        return createListViewModel(saveInstanceState);
    }

    @Override
    public void bindHeaderViewModel(HeaderViewModel headerViewModel) {
        headerViewModel.setLeft(true);
        headerViewModel.setTitle(ResourceUtil.getString(R.string.track_record));
    }

    @Override
    public Presenter createPresenter() {
        return createTrackListPresenter();
    }

    /**
     * Public factory that createPresenter delegates to, so a subclass can override it to supply
     * another presenter.
     */
    public TrackListPresenter createTrackListPresenter() {
        return new TrackListPresenter();
    }

    @Override
    public ListWithHeaderViewModel<ItemRecommendViewModel> createListViewModel(Bundle saveInstanceState) {
        ListWithHeaderViewModel<ItemRecommendViewModel> listWithHeaderViewModel = super.createListViewModel(saveInstanceState);
        listWithHeaderViewModel.setHasEndInfo(false);
        return listWithHeaderViewModel;
    }

    @Override
    public BaseRecycleViewAdapter<ItemRecommendViewModel> createAdapter() {
        return new BaseRecycleViewAdapter<ItemRecommendViewModel>((ListViewModel) getViewModel()) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // The base binding runs first. The item is then looked up in the view model at the
                // same adapter position, so adapter positions are treated as view model indices.
                // Exposure event 9924 is attached to the item view with that item's feed id and
                // converted content type.
                super.onBindViewHolder(holder, position);
                // exposure tracking for each bound item
                BuryingPointUtils.create(TrackRecordActivity.class, 9924).position(position)
                        .feedId(((ItemRecommendViewModel) ((ListWithHeaderViewModel) TrackRecordActivity.this.getViewModel()).get(position)).getFeedId())
                        .contentType(ContentTool.convertFeedType(((ItemRecommendViewModel) ((ListWithHeaderViewModel) TrackRecordActivity.this.getViewModel()).get(position)).getFeedType())).bindExposure(holder.itemView);
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_track;
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The padding, layout and scroll listener are set up only when isViewModelReady() is true;
        // otherwise the list keeps its defaults.
        if (isViewModelReady()) {
            ((XfListWithHeaderBinding) getBinding()).listContainer.setPadding(itemSpacing, 0, itemSpacing, 0);
            // Two spans, so items fill two columns.
            listView.setStaggeredGridLayout(2);
            // The cast depends on the previous line having installed a StaggeredGridLayoutManager,
            // so the order of these two lines must stay.
            final StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) listView.getLayoutManager();
            // A value of 0 is GAP_HANDLING_NONE, so the manager no longer rearranges items on its
            // own to close gaps caused by differing item heights.
            layoutManager.setGapStrategy(0);
            listView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Because automatic gap handling is off, span assignments are recomputed
                        // only when scrolling stops, so gaps are closed at rest rather than during
                        // a scroll.
                        layoutManager.invalidateSpanAssignments();
                    }
                }
            });
        }
    }

    @Override
    public int getEmptyLayoutId() {
        return R.layout.empty_track_view;
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        // Only positions from 0 to size()-1 are handled. For a list of 5 items, position 5 or -1
        // does nothing.
        if (position >= 0 && position < ((ListWithHeaderViewModel) getViewModel()).size()) {
            ItemRecommendViewModel itemVM = (ItemRecommendViewModel) ((ListWithHeaderViewModel) getViewModel()).get(position);
            // Click event 8869 is sent before the jump to the item's detail.
            BuryingPointUtils.create(TrackRecordActivity.class, 8869)
                    .contentType(ContentTool.convertFeedType(itemVM.getFeedType()))
                    .feedId(itemVM.getFeedId()).send();
            CommonJumpUtil.jumpToDetail(itemVM);
        }
    }
}
