/*
 * Shows case pictures in a two-column staggered grid with pull-to-refresh and load-more, filtered
 * by two tabs that share one filter grid. CaseTypeLoader fills the style list (type id 13) and the
 * space list (type id 56), each headed by a "不限" entry. Picking an entry stores it in
 * selectedTypes and calls autoRefresh, and the PtrHandler then runs refreshData, which passes
 * selectedTypes to ImageListLoader. The loader's callbacks fill PictureAdapter and switch the
 * layout manager: the staggered grid for content, a LinearLayoutManager for the empty and error
 * views. Load-more uses imageListLoader, which exists only once initData has run.
 */
package com.calvonor.mainapp.business.design.picturepreview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextPaint;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.decoration.DecorationTracker;
import com.calvonor.mainapp.business.design.decorationcontent.CaseDataCallback;
import com.calvonor.mainapp.business.design.decorationcontent.CaseListCallback;
import com.calvonor.mainapp.business.design.decorationcontent.FilterListener;
import com.calvonor.mainapp.business.design.decorationcontent.adapter.CaseFilterAdapter;
import com.calvonor.mainapp.business.design.decorationcontent.fragment.DecorationCaseListFragment;
import com.calvonor.mainapp.business.design.decorationcontent.loader.CaseTypeLoader;
import com.calvonor.mainapp.business.design.decorationcontent.loader.ImageListLoader;
import com.calvonor.mainapp.business.design.housetype.AppBarScrollListener;
import com.calvonor.mainapp.business.design.picturepreview.adapter.PictureAdapter;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.CaseDataBean;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.ImageListBean;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.StatConstants;
import com.calvonor.middlelib.frame.view.CheckableTextView;
import com.mmall.jz.xf.widget.NoScrollGridview;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 图组
 */
@NBSInstrumented
public class PictureReviewFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The app bar given to newInstance for this fragment; it does not outlive the fragment.
     */
    private AppBarLayout appBarLayout;

    /**
     * Pull-to-refresh container; its PtrHandler decides when a drag may start a refresh and calls
     * refreshData.
     */
    private PullToRefreshFrameLayout refreshLayout;
    private LoadMoreRecyclerView recyclerView;
    private ImageListLoader imageListLoader;
    private PictureAdapter pictureAdapter;

    private NoScrollGridview filterGrid;
    private CaseFilterAdapter filterAdapter;
    private CaseTypeLoader caseTypeLoader;
    /**
     * Entries for the style tab (type id 13), rebuilt on each successful type request; index 0 is
     * always the "不限" entry added locally.
     */
    private List<CaseDataBean.TypeDataBean> styleItems = new ArrayList<>();
    /**
     * Entries for the space tab (type id 56), built the same way as styleItems.
     */
    private List<CaseDataBean.TypeDataBean> typeItems = new ArrayList<>();
    /**
     * Current filter choice per type id, handed to imageListLoader.refresh; put replaces the old
     * value, so each type id holds at most one entry.
     */
    private SparseArray<CaseDataBean.TypeDataBean> selectedTypes = new SparseArray<>();
    /**
     * Type id mapped to the grid position last chosen for it, used to re-check that position when
     * a tab opens the filter grid.
     */
    private SparseIntArray selectedPositions = new SparseIntArray();
    /**
     * Set from the AppBarScrollListener callback; pull-to-refresh may start only while this and
     * appBarExpanded are both true.
     */
    private boolean recyclerAtTop;
    private FilterListener filterListener;

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * The bundle stays empty; the app bar is passed only through the field, so a fragment
     * recreated without this call has no app bar.
     */
    public static PictureReviewFragment newInstance(AppBarLayout layout) {
        Bundle args = new Bundle();
        PictureReviewFragment fragment = new PictureReviewFragment();
        fragment.appBarLayout = layout;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_decoration_picture_list;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
    }

    private View wrapper;

    private CheckableTextView styleTab;
    private CheckableTextView typeTab;
    /**
     * Kept as a field so callbacks can restore the grid after the list was switched to a
     * LinearLayoutManager for the empty or error view.
     */
    StaggeredGridLayoutManager layoutManager;

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        styleTab = (CheckableTextView) findViewById(R.id.case_style);
        typeTab = (CheckableTextView) findViewById(R.id.case_type);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.ptr_frame_layout);
        refreshLayout.disableWhenHorizontalMove(true);

        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.load_more_recycler_view);

        filterGrid = (NoScrollGridview) findViewById(R.id.no_scroll_grid_view);
        filterAdapter = new CaseFilterAdapter(mContext, null);
        filterGrid.setAdapter(filterAdapter);
        wrapper = findViewById(R.id.wrapper);

        // Two vertical columns; a gap strategy of 0 equals GAP_HANDLING_NONE, so the manager does
        // not move items around to close gaps between columns.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(0);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setPadding(0, 0, 0, 0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        int spacing = DensityUtils.dp2px(mContext, 5f);
        DensityUtils.dp2px(mContext, 10f);
        // Every item gets 5 dp on each side, and the first row gets double top spacing. At a
        // density where 5 dp is 15 px, the first-row items get 30 px on top and the rest 15 px.
        // Two neighbouring items end up 30 px apart (15 right plus 15 left).
        recyclerView.addItemDecoration(new SpacingItemDecoration(spacing, spacing, spacing, spacing));
        recyclerView.setNoLoadMoreHideViewFrist(true);
        recyclerView.setNoLoadMoreHideView(false);
        pictureAdapter = new PictureAdapter(mContext, null);
        recyclerView.setAdapter(pictureAdapter);
        recyclerView.setHasFixedSize(true);
        // Both tabs' paints are cached so their bold state can be toggled directly when a tab
        // opens or the panel closes.
        typePaint = typeTab.getPaint();
        stylePaint = styleTab.getPaint();
    }

    private boolean appBarExpanded;
    private AppBarLayout.OnOffsetChangedListener offsetListener;

    private TextPaint typePaint;
    private TextPaint stylePaint;
    private String text;

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        styleTab.setOnClickListener(this);
        typeTab.setOnClickListener(this);

        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // With no app bar, neither listener below is added, so both flags stay false and a
                // drag never starts a refresh.
                return appBarExpanded && recyclerAtTop;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshData();
            }
        });
        if (null != appBarLayout) {
            appBarLayout.addOnOffsetChangedListener(offsetListener = new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                    // The offset is 0 when the app bar is fully expanded and negative as it
                    // scrolls away, so only the full expansion counts.
                    appBarExpanded = i >= 0;
                }
            });
            recyclerView.addOnScrollListener(new AppBarScrollListener(appBarLayout, refreshLayout, recyclerView,
                    new AppBarScrollListener.AtTopCallback() {
                        @Override
                        public void onScrollTopChanged(Boolean b) {
                            recyclerAtTop = b;
                        }
                    }));
        }

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Paging state is held by imageListLoader; its results come back through
                // onLoadMoreSuccess and onLoadMoreFinish.
                imageListLoader.loadMore();
            }
        });
        filterGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                typePaint.setFakeBoldText(false);
                stylePaint.setFakeBoldText(false);

                // Which list the adapter holds depends on the tab last tapped, so the item's own
                // type id decides which filter it updates.
                CaseDataBean.TypeDataBean item = (CaseDataBean.TypeDataBean) filterAdapter.getItem(position);
                selectedTypes.put(item.getTypeId(), item);
                // autoRefresh triggers the PtrHandler's onRefreshBegin, which reloads pictures
                // with the selectedTypes just updated.
                refreshLayout.autoRefresh();

                hideFilterPanel();
                selectedPositions.put(item.getTypeId(), position);
                // Position 0 is the "不限" entry, so choosing it puts the tab's default label back
                // instead of the entry's text.
                if (item.getTypeId() == 13) {
                    DecorationTracker.track(DecorationCaseListFragment.class, 2307, item.getTypeId());
                    if (position == 0) {
                        styleTab.setText("风格");
                    } else {
                        styleTab.setText(item.getObjectVal());
                    }
                } else if (item.getTypeId() == 56) {
                    DecorationTracker.track(DecorationCaseListFragment.class, 2308, item.getTypeId());
                    if (position == 0) {
                        typeTab.setText("空间");
                    } else {
                        typeTab.setText(item.getObjectVal());
                    }
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });

        wrapper.setOnClickListener(this);
    }

    /**
     * Requests types again only if both lists are still empty, then reloads pictures from the top.
     */
    public void refreshData() {
        loadTypesIfEmpty();
        loadPictures();
    }

    /**
     * 加载案例图片列表
     */
    private void loadPictures() {
        // Jumps to the first item before the new page arrives, so the reloaded list starts at the
        // top instead of at the old scroll offset.
        recyclerView.scrollToPosition(0);//使recyclerview重置到顶部
        showDialog();
        imageListLoader.refresh(selectedTypes);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        caseTypeLoader = new CaseTypeLoader(mContext, new CaseDataCallback<CaseDataBean>() {
            @Override
            public void onSuccess(List<CaseDataBean> data) {
                // Only the blocks with type ids 13 and 56 are used; any others are ignored.
                for (CaseDataBean bean : data) {
                    switch (bean.getTypeId()) {
                        case 13:
                            CaseDataBean.TypeDataBean normal = new CaseDataBean.TypeDataBean();
                            normal.setObjectId(0);
                            normal.setObjectVal("不限");
                            normal.setTypeId(13);
                            // Clearing first keeps repeated type requests from stacking
                            // duplicates. For example, four entries from the server give five
                            // items here, with "不限" (object id 0) at position 0.
                            styleItems.clear();
                            styleItems.add(normal);
                            styleItems.addAll(bean.getTypeData());
                            // Points the tab's checked row back at "不限" for the freshly built
                            // list.
                            selectedPositions.put(13, 0);
                            break;
                        case 56:
                            CaseDataBean.TypeDataBean normal1 = new CaseDataBean.TypeDataBean();
                            normal1.setObjectId(0);
                            normal1.setObjectVal("不限");
                            normal1.setTypeId(56);
                            typeItems.clear();
                            typeItems.add(normal1);
                            typeItems.addAll(bean.getTypeData());
                            selectedPositions.put(56, 0);
                            break;
                    }
                }
            }

            @Override
            public void onFailure(String e) {

            }
        });
        caseTypeLoader.requestTypes();

        imageListLoader = new ImageListLoader(mContext, new CaseListCallback<ImageListBean.RecordsBean>() {
            @Override
            public void onRefreshSuccess(List<ImageListBean.RecordsBean> list) {
                hideNoDataNoti();
                // Because the data is cleared here, containsAll on the empty list is false for any
                // non-empty result. So the check below always replaces the data and restores the
                // staggered grid.
                pictureAdapter.getData().clear();
                if (list == null || list.size() == 0) {
                    // The empty view is shown through a LinearLayoutManager; the grid is brought
                    // back only when a later result has items.
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    pictureAdapter.showEmptyView();
                    return;
                }
                if (!pictureAdapter.getData().containsAll(list) || pictureAdapter.getData().size() != list.size()) {
                    pictureAdapter.getData().clear();
                    pictureAdapter.getData().addAll(list);
                    recyclerView.setLayoutManager(layoutManager);
                    pictureAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onLoadMoreSuccess(List<ImageListBean.RecordsBean> list) {
                // An empty page changes nothing; otherwise items are appended and the grid is set
                // again, in case an earlier empty or error view switched it.
                if (list == null || list.size() == 0) {
                    return;
                }
                pictureAdapter.getData().addAll(list);
                recyclerView.setLayoutManager(layoutManager);
                pictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void onRequestFinish() {
                // Closes both progress indicators once a request ends, whichever result callback
                // ran.
                dismissDialog();
                refreshLayout.refreshComplete();
            }

            @Override
            public void onEmpty() {
                dismissDialog();
                refreshLayout.refreshComplete();
                // Clears stale pictures, shows the empty view and turns off load-more, so
                // scrolling the empty view starts no further page requests.
                pictureAdapter.getData().clear();
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                pictureAdapter.showEmptyView();
                recyclerView.setNoLoadMoreHideView(true);
                recyclerView.setHasLoadMore(false);
            }

            @Override
            public void onNoMore() {
                dismissDialog();
                refreshLayout.refreshComplete();
                recyclerView.setNoLoadMoreHideView(true);
                recyclerView.setHasLoadMore(false);
            }

            @Override
            public void onHasMore(boolean more) {
                // The footer is hidden only when there is nothing more and nothing shown. With 20
                // items and more set to false, the footer stays visible and only loading is turned
                // off.
                if (!more && pictureAdapter.getData().size() == 0) {
                    recyclerView.setNoLoadMoreHideView(true);
                } else {
                    recyclerView.setNoLoadMoreHideView(false);
                }
                recyclerView.setHasLoadMore(more);
            }

            @Override
            public void onLoadMoreFinish() {
                // Ends the footer's loading state so the next load-more can fire.
                recyclerView.loadMoreComplete();
            }

            @Override
            public void onError() {
                dismissDialog();
                refreshLayout.refreshComplete();
                // Same cleanup as onEmpty, but shows the error view instead of the empty view.
                pictureAdapter.getData().clear();
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                pictureAdapter.showErrorView();
                recyclerView.setNoLoadMoreHideView(true);
                recyclerView.setHasLoadMore(false);
            }
        });

        loadPictures();
    }

    @Override
    public void reRequestData() {
        super.reRequestData();
        // Follows the same order as refreshData: types first if missing, then the picture list.
        loadTypesIfEmpty();
        // 加载列表
        loadPictures();
    }

    private void loadTypesIfEmpty() {
        // Both lists are filled together by one request, so both being empty means the types never
        // loaded or the request failed.
        if (styleItems.isEmpty() && typeItems.isEmpty()) {
            caseTypeLoader.requestTypes();
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // A tab tap loads that tab's list into the shared grid, re-checks its saved position and
        // flips the tab's state. A second tap on the same tab closes the panel. Tapping the other
        // tab while one is open switches the list and leaves the panel open, since the previous
        // tab is unchecked afterwards.
        switch (v.getId()) {
            case R.id.wrapper:
                hideFilterPanel();
                break;
            case R.id.case_style:
                typePaint.setFakeBoldText(false);
                stylePaint.setFakeBoldText(true);

                filterAdapter.setData(styleItems);
                styleTab.setChecked(!styleTab.isChecked());
                // Before the types load, selectedPositions has no key, so any leftover check in
                // the shared grid is cleared.
                if (selectedPositions.indexOfKey(13) >= 0) {
                    filterGrid.setItemChecked(selectedPositions.get(13), true);
                } else {
                    filterGrid.clearChoices();
                }
                if (styleTab.isChecked()) {
                    showFilterPanel();
                    if (filterListener != null) {
                        filterListener.onFilterShow(true);
                    }
                } else {
                    hideFilterPanel();
                }
                typeTab.setChecked(false);
                break;
            case R.id.case_type:
                typePaint.setFakeBoldText(true);
                stylePaint.setFakeBoldText(false);

                filterAdapter.setData(typeItems);
                typeTab.setChecked(!typeTab.isChecked());
                if (selectedPositions.indexOfKey(56) >= 0) {
                    filterGrid.setItemChecked(selectedPositions.get(56), true);
                } else {
                    filterGrid.clearChoices();
                }
                if (typeTab.isChecked()) {
                    showFilterPanel();
                    if (filterListener != null) {
                        filterListener.onFilterShow(true);
                    }
                } else {
                    hideFilterPanel();
                }
                styleTab.setChecked(false);
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void showFilterPanel() {
        // Posted to the handler, so the slide-in runs after the click handling has returned. The
        // grid moves from its own height above down to 0 over 200 ms while the wrapper appears.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                filterGrid.setVisibility(View.VISIBLE);
                ObjectAnimator animator = ObjectAnimator.ofFloat(filterGrid, "translationY", -filterGrid.getHeight(), 0)
                        .setDuration(200);
                animator.addListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                animator.start();
                wrapper.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Closes at once, without animation, and resets both tabs' bold and checked state. Item
     * clicks, wrapper taps, the tabs and losing visibility all close the panel through here.
     */
    private void hideFilterPanel() {
        typePaint.setFakeBoldText(false);
        stylePaint.setFakeBoldText(false);

        if (styleTab.isChecked()) {
            styleTab.setChecked(false);
        }
        if (typeTab.isChecked()) {
            typeTab.setChecked(false);
        }

        filterGrid.setVisibility(View.GONE);
        wrapper.setVisibility(View.GONE);
    }

    private HashMap<String, Object> statParams;

    @Override
    protected void onStatResume(HashMap<String, Object> map, HashMap<String, Object> statMap) {
        super.onStatResume(map, statMap);
        // Keeps the stat map passed on resume so onPause can add the page id to it.
        statParams = statMap;
    }

    @Override
    public void onPause() {
        if (statParams != null) {
            // Written before super.onPause, so the map already holds this page id when the base
            // class's pause handling runs.
            statParams.put(StatConstants.StatKeys.PAGE_ID, "1835");
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The app bar belongs to the host, so the listener is removed here. Setting it to null
        // makes a repeated call do nothing.
        if (null != appBarLayout && null != offsetListener) {
            appBarLayout.removeOnOffsetChangedListener(offsetListener);
            offsetListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Closes an open filter panel when the page stops being visible. The null check covers
        // calls made before initWidget has found the grid.
        if (!isVisibleToUser) {
            if (filterGrid != null && filterGrid.getVisibility() == View.VISIBLE) {
                hideFilterPanel();
            }
        }
    }

    /**
     * Adds the same padding to each side of every item, doubling the top padding for the first two
     * adapter positions.
     */
    class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spaceLeft;
        private int spaceBottom;
        private int spaceRight;
        private int spaceTop;

        SpacingItemDecoration(int spaceLeft, int spaceBottom, int spaceRight, int spaceTop) {
            this.spaceLeft = spaceLeft;
            this.spaceBottom = spaceBottom;
            this.spaceRight = spaceRight;
            this.spaceTop = spaceTop;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Layout position 0 or 1 are the first two items, one per column in a two-column grid.
            // For example, position 1 gets 2 × spaceTop on top, while position 2 gets spaceTop.
            int position = parent.getChildLayoutPosition(view);
            // the first row gets a double top spacing
            if (position == 0 || position == 1) {
                outRect.bottom = spaceBottom;
                outRect.right = spaceRight;
                outRect.left = spaceLeft;
                outRect.top = spaceTop * 2;
            } else {
                outRect.bottom = spaceBottom;
                outRect.right = spaceRight;
                outRect.left = spaceLeft;
                outRect.top = spaceTop;
            }
        }
    }

    /**
     * Exposes the picture list; it is null until initWidget has run.
     */
    public LoadMoreRecyclerView getRecyclerView() {
        return recyclerView;
    }
}
