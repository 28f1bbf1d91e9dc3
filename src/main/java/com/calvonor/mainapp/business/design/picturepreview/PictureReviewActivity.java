/*
 * Shows images in a two-column staggered grid that can be filtered by two type lists, with
 * pull-to-refresh and paging. initData starts CaseTypeLoader to fetch the filter lists and
 * ImageListLoader to fetch the images, then runs the first refresh. Each refresh sends
 * selectedFilters, a map from type id to chosen entry, to ImageListLoader. Tapping either tab
 * fills the shared filter grid with that tab's list and slides the grid in. Picking an item stores
 * it for its type id, starts a refresh, hides the panel and relabels the tab. The image callbacks
 * switch between the staggered grid and a linear layout for the empty and error states, and keep
 * the load-more footer in step.
 */
package com.calvonor.mainapp.business.design.picturepreview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.decorationcontent.DecorationStatHelper;
import com.calvonor.mainapp.business.design.decorationcontent.CaseDataCallback;
import com.calvonor.mainapp.business.design.decorationcontent.CaseListCallback;
import com.calvonor.mainapp.business.design.decorationcontent.adapter.CaseFilterAdapter;
import com.calvonor.mainapp.business.design.decorationcontent.loader.CaseTypeLoader;
import com.calvonor.mainapp.business.design.decorationcontent.loader.ImageListLoader;
import com.calvonor.mainapp.business.design.picturepreview.adapter.PictureAdapter2;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.CaseDataBean;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.ImageListBean;
import com.calvonor.middlelib.frame.base.BaseActivity;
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

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 看图.
 */
@NBSInstrumented
public class PictureReviewActivity extends BaseActivity implements View.OnClickListener, TraceFieldInterface {
    /**
     * When a result arrives with this request code, the list scrolls to its "index" extra, which
     * defaults to 0.
     */
    public static final int REQUEST_CODE_INDEX = 100;

    private CheckableTextView styleTab;
    private CheckableTextView typeTab;

    private PullToRefreshFrameLayout refreshLayout;
    private LoadMoreRecyclerView recyclerView;
    private PictureAdapter2 adapter;
    private CaseTypeLoader caseLoader;
    private ImageListLoader imagePresenter;

    private NoScrollGridview filterGrid;
    private View filterWrapper;
    private CaseFilterAdapter filterAdapter;

    private TextPaint stylePaint;
    private TextPaint typePaint;

    /**
     * Lists for type 13 (style tab) and type 56 (type tab). Each starts with an id-0 "不限" entry,
     * and the type callback replaces them on every answer.
     */
    private List<CaseDataBean.TypeDataBean> styleItems = new ArrayList<>();
    private List<CaseDataBean.TypeDataBean> typeItems = new ArrayList<>();

    /**
     * selectedFilters holds the entry chosen for each type id and is sent on every refresh.
     * selectedPositions holds the grid position to check again when that tab's panel reopens.
     */
    private SparseArray<CaseDataBean.TypeDataBean> selectedFilters = new SparseArray<>();
    private SparseIntArray selectedPositions = new SparseIntArray();

    /**
     * Kept as a field so a refresh or load-more can restore it after the empty or error states
     * switch to a LinearLayoutManager.
     */
    StaggeredGridLayoutManager staggeredLayoutManager;

    /**
     * Captured in onStatResume so that onPause can add the page id to it.
     */
    private HashMap<String, Object> statMap;

    private String title;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_decoration_picture_list;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        // A non-empty "title" extra replaces the default title; a null or empty one keeps "看图".
        title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            setTitle("看图");
        } else {
            setTitle(title);
        }

        styleTab = (CheckableTextView) findViewById(R.id.case_style);
        typeTab = (CheckableTextView) findViewById(R.id.case_type);

        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.ptr_frame_layout);
        refreshLayout.setRefreshEnabled(true);

        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.load_more_recycler_view);

        filterGrid = (NoScrollGridview) findViewById(R.id.no_scroll_grid_view);
        filterAdapter = new CaseFilterAdapter(mContext, null);
        filterGrid.setAdapter(filterAdapter);

        filterWrapper = findViewById(R.id.wrapper);

        staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // 0 is GAP_HANDLING_NONE, so the manager does not move items to close gaps by itself; the
        // scroll listener below reassigns spans instead.
        staggeredLayoutManager.setGapStrategy(0);
        recyclerView.setLayoutManager(staggeredLayoutManager);
        recyclerView.setPadding(0, 0, 0, 0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // 5dp converted to pixels is used for all four sides of SpacingDecoration.
        int decLeft = DensityUtils.dip2px(mContext, 5.0F);
        DensityUtils.dip2px(mContext, 10.0F);
        recyclerView.addItemDecoration(new SpacingDecoration(decLeft, decLeft, decLeft, decLeft));
        recyclerView.setNoLoadMoreHideViewFrist(true);
        recyclerView.setNoLoadMoreHideView(false);
        adapter = new PictureAdapter2(this, null);
        recyclerView.setAdapter(adapter);

        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        // The names are crossed: stylePaint is typeTab's paint and typePaint is styleTab's. So
        // setting typePaint bold makes the style tab's text bold.
        stylePaint = typeTab.getPaint();
        typePaint = styleTab.getPaint();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerViews, int newState) {
                super.onScrollStateChanged(recyclerViews, newState);
                // Clears span assignments on every scroll state change, so the staggered layout
                // works out columns again.
                staggeredLayoutManager.invalidateSpanAssignments();
            }
        });
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        styleTab.setOnClickListener(this);
        typeTab.setOnClickListener(this);

        // Pull-to-refresh asks for the filter lists again only if both are still empty, then
        // reloads the images from the top.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                PictureReviewActivity.this.loadFilterTypesIfEmpty();
                refreshContent();
            }
        });

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                imagePresenter.loadMore();
            }
        });

        filterGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // Un-bolds both tabs, because picking an item closes the panel.
                stylePaint.setFakeBoldText(false);
                typePaint.setFakeBoldText(false);

                CaseDataBean.TypeDataBean bean = (CaseDataBean.TypeDataBean) filterAdapter.getItem(position);
                // put replaces any earlier choice for the same type id. Picking "不限" stores its
                // id-0 entry in place of a real filter.
                selectedFilters.put(bean.getTypeId(), bean);
                // autoRefresh is expected to run the PtrHandler above, which calls refreshContent
                // with the updated selectedFilters.
                refreshLayout.autoRefresh();

                hideFilterPanel();

                // Saved so the same cell shows as checked when this tab's panel reopens.
                selectedPositions.put(bean.getTypeId(), position);

                // Id 13 drives the style tab and id 56 the type tab, each reporting its own filter
                // code. Position 0 is the "不限" entry, so picking it puts back the tab's default
                // label.
                if (13 == bean.getTypeId()) {
                    DecorationStatHelper.onFilterSelected(1);
                    if (0 == position) {
                        styleTab.setText("风格");
                    } else {
                        styleTab.setText(bean.getObjectVal());
                    }
                } else if (56 == bean.getTypeId()) {
                    DecorationStatHelper.onFilterSelected(2);
                    if (0 == position) {
                        typeTab.setText("空间");
                    } else {
                        typeTab.setText(bean.getObjectVal());
                    }
                }

                NBSEventTraceEngine.onItemClickExit();
            }
        });

        filterWrapper.setOnClickListener(this);
    }

    /**
     * Scrolls to the top first so the replaced list starts at its first item. The dialog is
     * dismissed by onRequestFinish, onEmpty, onNoMore or onError.
     */
    private void refreshContent() {
        recyclerView.scrollToPosition(0);
        showDialog();
        imagePresenter.refresh(selectedFilters);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE_INDEX:
                if (data != null) {
                    int index = data.getIntExtra("index", 0);
                    recyclerView.smoothScrollToPosition(index);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        caseLoader = new CaseTypeLoader(mContext, new CaseDataCallback<CaseDataBean>() {
            @Override
            public void onSuccess(List<CaseDataBean> result) {
                // Each answer replaces a type's list. loadFilterTypesIfEmpty only asks
                // again while both lists are empty. Each known type gets an id-0 "不限" entry first,
                // with position 0 marked as selected. Type ids other than 13 and 56 are skipped.
                for (CaseDataBean item : result) {
                    switch (item.getTypeId()) {
                        case 13:
                            CaseDataBean.TypeDataBean typeDataBean = new CaseDataBean.TypeDataBean();
                            typeDataBean.setObjectId(0);
                            typeDataBean.setObjectVal("不限");
                            typeDataBean.setTypeId(13);
                            styleItems.clear();
                            styleItems.add(typeDataBean);
                            styleItems.addAll(item.getTypeData());
                            selectedPositions.put(13, 0);
                            break;
                        case 56:
                            CaseDataBean.TypeDataBean typeDataBean2 = new CaseDataBean.TypeDataBean();
                            typeDataBean2.setObjectId(0);
                            typeDataBean2.setObjectVal("不限");
                            typeDataBean2.setTypeId(56);
                            typeItems.clear();
                            typeItems.add(typeDataBean2);
                            typeItems.addAll(item.getTypeData());
                            selectedPositions.put(56, 0);
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });

        // The first filter-type request. Later requests go only through loadFilterTypesIfEmpty.
        caseLoader.loadTypes();

        imagePresenter = new ImageListLoader(mContext, new CaseListCallback<ImageListBean.RecordsBean>() {
            @Override
            public void onRefreshSuccess(List<ImageListBean.RecordsBean> result) {
                // A refresh replaces the whole list. A null or empty result switches to a linear
                // layout and shows the no-data view.
                hideNoDataNoti();
                adapter.getData().clear();
                if(result != null && result.size() != 0) {
                    if(!adapter.getData().containsAll(result) || adapter.getData().size() != result.size()) {
                        adapter.getData().clear();
                        adapter.getData().addAll(result);
                        recyclerView.setLayoutManager(staggeredLayoutManager);
                        adapter.notifyDataChanged();
                    }
                } else {
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    adapter.showNoData();
                }
            }

            @Override
            public void onLoadMoreSuccess(List<ImageListBean.RecordsBean> result) {
                // Appends the page and puts the staggered manager back; an empty page changes
                // nothing.
                if(result != null && result.size() != 0) {
                    adapter.getData().addAll(result);
                    recyclerView.setLayoutManager(staggeredLayoutManager);
                    adapter.notifyDataChanged();
                }
            }

            @Override
            public void onRequestFinish() {
                dismissDialog();
                refreshLayout.refreshComplete();
            }

            @Override
            public void onEmpty() {
                dismissDialog();
                refreshLayout.refreshComplete();
                adapter.getData().clear();
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                adapter.showNoData();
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
            public void onHasMore(boolean hasMore) {
                // The footer is hidden only when nothing is left and the list is empty. For
                // example, hasMore false with 20 items loaded keeps the footer.
                if (!hasMore && adapter.getData().size() == 0) {
                    recyclerView.setNoLoadMoreHideView(true);
                } else {
                    recyclerView.setNoLoadMoreHideView(false);
                }

                recyclerView.setHasLoadMore(hasMore);
            }

            @Override
            public void onLoadMoreFinish() {
                recyclerView.loadMoreComplete();
            }

            @Override
            public void onError() {
                dismissDialog();
                refreshLayout.refreshComplete();
                adapter.getData().clear();
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                adapter.showLoadError();
                recyclerView.setNoLoadMoreHideView(true);
                recyclerView.setHasLoadMore(false);
            }
        });

        // The first image load, sent with no filters chosen.
        refreshContent();
    }

    @Override
    public void reRequestData() {
        // Retries the filter lists if both are empty, then reloads the images, the same as a
        // pull-to-refresh.
        super.reRequestData();
        loadFilterTypesIfEmpty();
        refreshContent();
    }

    /**
     * Reached from pull-to-refresh and reRequestData, so a failed first type load gets another
     * try.
     */
    private void loadFilterTypesIfEmpty() {
        // Only reloads while both lists are empty.
        if (styleItems.isEmpty() && typeItems.isEmpty()) {
            caseLoader.loadTypes();
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.wrapper:
                hideFilterPanel();
                break;
            case R.id.case_style:
                stylePaint.setFakeBoldText(false);
                // With the crossed paints, this makes the style tab's text bold and the type tab's
                // text plain.
                typePaint.setFakeBoldText(true);
                filterAdapter.setData(styleItems);
                // Tapping the same tab twice closes the panel. Tapping the other tab opens its
                // list and unchecks this tab.
                styleTab.setChecked(!styleTab.isChecked());
                // SparseIntArray.get returns 0 for a missing key, so indexOfKey decides between
                // checking a stored position and clearing the grid.
                if (selectedPositions.indexOfKey(13) >= 0) {
                    filterGrid.setItemChecked(selectedPositions.get(13), true);
                } else {
                    filterGrid.clearChoices();
                }
                if(styleTab.isChecked()) {
                    showFilterPanel();
                } else {
                    hideFilterPanel();
                }
                typeTab.setChecked(false);
                break;
            case R.id.case_type:
                // Mirror of the style branch: the type tab's text becomes bold.
                stylePaint.setFakeBoldText(true);
                typePaint.setFakeBoldText(false);
                filterAdapter.setData(typeItems);
                typeTab.setChecked(!typeTab.isChecked());
                if (selectedPositions.indexOfKey(56) >= 0) {
                    filterGrid.setItemChecked(selectedPositions.get(56), true);
                } else {
                    filterGrid.clearChoices();
                }
                if(typeTab.isChecked()) {
                    showFilterPanel();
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
        // Posted, so the visibility change and animation run after the current click handler
        // returns.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                filterGrid.setVisibility(View.VISIBLE);

                // Slides the grid down from one grid height above its place to 0 over 200 ms; the
                // listener's callbacks do nothing.
                ObjectAnimator animator = ObjectAnimator.ofFloat(filterGrid, "translationY", -filterGrid.getHeight(), 0).setDuration(200);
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

                filterWrapper.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Un-bolds and unchecks both tabs, then hides the grid and the wrapper. A click on the wrapper
     * also calls this method.
     */
    private void hideFilterPanel() {
        stylePaint.setFakeBoldText(false);
        typePaint.setFakeBoldText(false);
        if(styleTab.isChecked()) {
            styleTab.setChecked(false);
        }
        if(typeTab.isChecked()) {
            typeTab.setChecked(false);
        }
        filterGrid.setVisibility(View.GONE);
        filterWrapper.setVisibility(View.GONE);
    }

    @Override
    protected void onStatResume(HashMap<String, Object> params, HashMap<String, Object> statMap) {
        super.onStatResume(params, statMap);
        this.statMap = statMap;
    }

    @Override
    public void onPause() {
        if (statMap != null) {
            // Writes the page id into the map captured in onStatResume before super.onPause runs.
            statMap.put(StatConstants.StatKeys.PAGE_ID, "1835");
        }
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each lifecycle override reports to the NBS tracing engine or app-state monitor, and also
        // calls through to super.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * Gives every item the same pixel spacing on all four sides, doubling only the top spacing of
     * the first two items.
     */
    class SpacingDecoration extends RecyclerView.ItemDecoration {
        private int left;
        private int bottom;
        private int right;
        private int top;

        SpacingDecoration(int left, int bottom, int right, int top) {
            this.left = left;
            this.bottom = bottom;
            this.right = right;
            this.top = top;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int pos = parent.getChildLayoutPosition(view);

            // Positions 0 and 1 fill the first row of the two-span grid. Example: if 5dp is 15px,
            // the other items get 15px on top and the first row gets 30px.
            if (pos != 0 && pos != 1) {
                outRect.bottom = bottom;
                outRect.right = right;
                outRect.left = left;
                outRect.top = top;
            } else {
                // 首行（前两项）顶部间距加倍
                outRect.bottom = bottom;
                outRect.right = right;
                outRect.left = left;
                outRect.top = top*2;
            }
        }
    }

}
