/*
 * Shows a pull-to-refresh, load-more list of decoration cases that can be narrowed by two filter
 * groups, keyed by type ids 13 and 137. A grid panel slides down under two toggle labels to offer
 * these choices. initData loads the filter groups through CaseTypeLoader and the first page
 * through CaseListLoader. Picking a grid item stores it per type id in selectedItems and starts an
 * auto-refresh, which passes those selections back to the list loader. The loader's callbacks fill
 * the adapter, switch the load-more footer and close the dialog and refresh indicator. Tapping a
 * case records the active filter query and opens the case page in HtmlActivity.
 */
package com.calvonor.mainapp.business.design.decorationcontent.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.decoration.DecorationTracker;
import com.calvonor.mainapp.business.design.decorationcontent.CaseDataCallback;
import com.calvonor.mainapp.business.design.decorationcontent.CaseListCallback;
import com.calvonor.mainapp.business.design.decorationcontent.adapter.CaseFilterAdapter;
import com.calvonor.mainapp.business.design.decorationcontent.adapter.CaseListAdapter;
import com.calvonor.mainapp.business.design.decorationcontent.loader.CaseTypeLoader;
import com.calvonor.mainapp.business.design.decorationcontent.loader.CaseListLoader;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.CaseDataBean;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.CaseListObjBean;
import com.calvonor.mainapp.frame.constants.UrlConstants;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.base.adapter.RecyclerItemClickHolder;
import com.calvonor.middlelib.frame.utils.StatConstants;
import com.calvonor.middlelib.frame.view.CheckableTextView;
import com.mmall.jz.xf.widget.NoScrollGridview;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@NBSInstrumented
public class CaseListFragment extends BaseFragment implements View.OnClickListener {

    private PullToRefreshFrameLayout refreshLayout;
    private LoadMoreRecyclerView recyclerView;
    private NoScrollGridview filterGrid;
    private View filterWrapper;

    private CheckableTextView styleView;
    private CheckableTextView typeView;

    /**
     * The labels' own paints, kept so that the label whose panel is open can be drawn fake-bold
     * and the other plain.
     */
    private TextPaint typePaint;
    private TextPaint stylePaint;

    /**
     * Assigned only in initData, while the listeners set in initListener read it when they fire,
     * so they depend on initData having already run.
     */
    private CaseListLoader caseListLoader;
    private CaseListAdapter caseAdapter;
    private CaseFilterAdapter filterAdapter;
    private CaseTypeLoader typeLoader;

    /**
     * Handed to the list loader once, in initData, so only a value set before then reaches the
     * first request.
     */
    private String keyword;

    /**
     * Options for type id 13, with the placeholder at index 0 once types have loaded; the grid
     * adapter is pointed at this list while the style panel is open.
     */
    private List<CaseDataBean.TypeDataBean> styleItems = new ArrayList<>();
    private List<CaseDataBean.TypeDataBean> typeItems = new ArrayList<>();
    /**
     * One chosen option per type id, passed as a whole to every refresh; picking an option in a
     * group replaces the earlier one in that group.
     */
    private SparseArray<CaseDataBean.TypeDataBean> selectedItems = new SparseArray<>();
    /**
     * Grid index of the chosen option per type id, used to re-check it when a panel opens. For
     * example, picking index 3 in group 13 stores 13 → 3.
     */
    private SparseIntArray selectedPositions = new SparseIntArray();

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_decoration_caselist;
    }

    @Override
    protected void initValue() {
        super.initValue();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        styleView = (CheckableTextView) findViewById(R.id.case_style);
        typeView = (CheckableTextView) findViewById(R.id.case_type);

        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.ptr_frame_layout);
        refreshLayout.setPullEnabled(true);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.load_more_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNoLoadMoreHideViewFrist(true);
        recyclerView.setNoLoadMoreHideView(false);
        caseAdapter = new CaseListAdapter(context, null);
        recyclerView.setAdapter(caseAdapter);

        filterGrid = (NoScrollGridview) findViewById(R.id.no_scroll_grid_view);
        filterAdapter = new CaseFilterAdapter(context, null);
        filterGrid.setAdapter(filterAdapter);
        filterWrapper = findViewById(R.id.wrapper);

        // getPaint returns each label's own paint, so setFakeBoldText later changes how that
        // label's text is drawn.
        typePaint = typeView.getPaint();
        stylePaint = styleView.getPaint();
    }

    @Override
    protected void initListener() {
        super.initListener();
        styleView.setOnClickListener(this);
        typeView.setOnClickListener(this);
        // Pulling down first retries the filter types if none came back, then reloads page one.
        refreshLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadTypesIfEmpty();
                refreshList();
            }
        });
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The loader tracks its own paging; results come back through onLoadMoreSuccess
                // and onLoadMoreFinish.
                caseListLoader.loadMore();
            }
        });
        filterGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typePaint.setFakeBoldText(false);
                stylePaint.setFakeBoldText(false);
                CaseDataBean.TypeDataBean item = (CaseDataBean.TypeDataBean) filterAdapter.getItem(position);
                // The choice is stored before autoRefresh, so the refresh it starts passes the new
                // selection to refreshList and the loader.
                selectedItems.put(item.getTypeId(), item);
                refreshLayout.autoRefresh();
                // Also clears the bold text and checked state on both labels.
                hideFilter();
                selectedPositions.put(item.getTypeId(), position);
                // type id 13: style filter, type id 137: house type filter
                if (item.getTypeId() == 13) {
                    // Logs the chosen objectId under a fixed event id; the placeholder logs
                    // objectId 0.
                    DecorationTracker.trackEvent(CaseListFragment.class, 1871, item.getObjectId());
                    // Index 0 is the placeholder added in onSuccess, so choosing it puts the label
                    // back to its default text rather than showing the placeholder's value.
                    if (position == 0) {
                        styleView.setText("风格");
                    } else {
                        styleView.setText(item.getObjectVal());
                    }
                } else if (item.getTypeId() == 137) {
                    DecorationTracker.trackEvent(CaseListFragment.class, 1872, item.getObjectId());
                    if (position == 0) {
                        typeView.setText("户型");
                    } else {
                        typeView.setText(item.getObjectVal());
                    }
                }
            }
        });

        filterWrapper.setOnClickListener(this);

        recyclerView.setOnItemClickListener(new RecyclerItemClickHolder.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                CaseListObjBean.RecordsBean recordsBean = caseAdapter.getData().get(position);
                // Joins the loader's two filter queries with "&" only when both are non-empty. For
                // example, "a=1" and "b=2" give "a=1&b=2", and only "b=2" gives "b=2".
                StringBuilder dataSrc = new StringBuilder();
                if (!TextUtils.isEmpty(caseListLoader.getFirstFilterQuery())) {
                    dataSrc.append(caseListLoader.getFirstFilterQuery());
                }
                if (!TextUtils.isEmpty(caseListLoader.getSecondFilterQuery())) {
                    if(!TextUtils.isEmpty(dataSrc.toString())) {
                        dataSrc.append("&");
                    }
                    dataSrc.append(caseListLoader.getSecondFilterQuery());
                }
                HashMap<String, Object> dataMap = new HashMap<>();
                dataMap.put(StatConstants.StatKeys.FILTER_PARAMS, dataSrc.toString());
                dataMap.put(StatConstants.StatKeys.CASE_ID, recordsBean.getCaseId());
                DecorationTracker.trackEventWithData(DecorationCaseListFragment.class, 2156,
                        dataMap);
                Intent intent = new Intent(mContext, HtmlActivity.class);
                // The case id is appended directly to the detail URL constant.
                intent.putExtra("url", UrlConstants.CASE_DETAIL_URL + recordsBean.getCaseId());
                intent.putExtra("title", "no_title");
                mContext.startActivity(intent);
            }
        });
    }

    private void refreshList() {
        // Jumps to the top first so the reloaded first page is not shown at an old scroll offset.
        recyclerView.scrollToPosition(0);
        // The dialog is closed by onRequestFinish, onNoData, onNoMoreData or onError.
        showDialog();
        caseListLoader.refresh(selectedItems);
    }

    @Override
    protected void initData() {
        super.initData();
        // Built before the list loader, and the types are requested at once, in parallel with the
        // first list request below.
        typeLoader = new CaseTypeLoader(mContext, new CaseDataCallback<CaseDataBean>() {
            @Override
            public void onSuccess(List<CaseDataBean> data) {
                // Each answer replaces a group's list. Each group gets a placeholder with
                // objectId 0 at position 0, and its selected position starts at 0.
                for (CaseDataBean bean : data) {
                    // Groups with other type ids are ignored, so only these two lists ever fill
                    // the grid.
                    switch (bean.getTypeId()) {
                        case 13:
                            CaseDataBean.TypeDataBean temp = new CaseDataBean.TypeDataBean();
                            temp.setObjectId(0);
                            temp.setObjectVal("不限");
                            temp.setTypeId(13);
                            styleItems.clear();
                            styleItems.add(temp);
                            styleItems.addAll(bean.getTypeData());
                            selectedPositions.put(13, 0);
                            break;
                        case 137:
                            temp = new CaseDataBean.TypeDataBean();
                            temp.setObjectId(0);
                            temp.setObjectVal("不限");
                            temp.setTypeId(137);
                            typeItems.clear();
                            typeItems.add(temp);
                            typeItems.addAll(bean.getTypeData());
                            selectedPositions.put(137, 0);
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
        typeLoader.loadTypes();

        caseListLoader = new CaseListLoader(mContext,
                new CaseListCallback<CaseListObjBean.RecordsBean>() {
                    @Override
                    public void onRefreshSuccess(List<CaseListObjBean.RecordsBean> data) {
                        // The list is emptied before either branch, so a refresh never keeps rows
                        // from earlier pages.
                        hideNoDataNoti();
                        caseAdapter.getData().clear();
                        if (data == null || data.size() == 0) {
                            caseAdapter.showEmptyView();
                        } else {
                            // Because the list was just cleared, containsAll fails for any
                            // non-empty data, so the new page always replaces the contents here.
                            if (!caseAdapter.getData().containsAll(data) || caseAdapter.getData().size() != data.size()) {
                                caseAdapter.getData().clear();
                                caseAdapter.getData().addAll(data);
                                caseAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onLoadMoreSuccess(List<CaseListObjBean.RecordsBean> data) {
                        // An empty or null page leaves the list unchanged and triggers no redraw.
                        if (data != null && data.size() != 0) {
                            caseAdapter.getData().addAll(data);
                            caseAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onRequestFinish() {
                        dismissDialog();
                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onNoData() {
                        dismissDialog();
                        refreshLayout.refreshComplete();
                        caseAdapter.getData().clear();
                        caseAdapter.showEmptyView();
                        recyclerView.setNoLoadMoreHideView(true);
                        recyclerView.setHasLoadMore(false);
                    }

                    @Override
                    public void onNoMoreData() {
                        dismissDialog();
                        refreshLayout.refreshComplete();
                        recyclerView.setNoLoadMoreHideView(true);
                        recyclerView.setHasLoadMore(false);
                    }

                    @Override
                    public void onHasMore(boolean hasMore) {
                        // The footer is hidden only when nothing more can load and the list is
                        // empty. With 10 rows and hasMore false it stays visible; with 0 rows it
                        // is hidden.
                        if (!hasMore && caseAdapter.getData().size() == 0) {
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
                        caseAdapter.getData().clear();
                        caseAdapter.showErrorView();
                        recyclerView.setNoLoadMoreHideView(true);
                        recyclerView.setHasLoadMore(false);
                    }
                });
        // Must follow the loader's creation and come before refreshList so the first request
        // carries the keyword.
        caseListLoader.setKeyword(keyword);
        refreshList();
    }

    @Override
    protected void onStatResume(HashMap<String, Object> statMap, HashMap<String, Object> outPageData) {
        super.onStatResume(statMap, outPageData);
    }

    @Override
    public void reRequestData() {
        super.reRequestData();
        // Same steps as a pull-to-refresh: retry the filter types if none are stored, then reload
        // page one.
        loadTypesIfEmpty();
        refreshList();
    }

    private void loadTypesIfEmpty() {
        // Reloads only when neither group has entries.
        if (styleItems.isEmpty() && typeItems.isEmpty()) {
            // For example, if only group 13 came back, typeItems is empty but styleItems is not,
            // so nothing is reloaded.
            typeLoader.loadTypes();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wrapper:
                hideFilter();
                break;
            case R.id.case_style:
                typePaint.setFakeBoldText(false);
                stylePaint.setFakeBoldText(true);
                filterAdapter.setData(styleItems);
                // Toggles this panel: a second tap on the same label closes it.
                styleView.setChecked(!styleView.isChecked());
                // Re-checks the stored choice for this group. Before the types load there is no
                // entry, so the grid's choices are cleared instead.
                if (selectedPositions.indexOfKey(13) >= 0) {
                    filterGrid.setItemChecked(selectedPositions.get(13), true);
                } else {
                    filterGrid.clearChoices();
                }
                if (styleView.isChecked()) {
                    showFilter();
                } else {
                    hideFilter();
                }
                // Unchecks the other label so that at most one of the two labels stays checked.
                typeView.setChecked(false);
                break;
            case R.id.case_type:
                typePaint.setFakeBoldText(true);
                stylePaint.setFakeBoldText(false);
                filterAdapter.setData(typeItems);
                // Same toggle as the style branch, but for group 137, with the bold swapped onto
                // this label.
                typeView.setChecked(!typeView.isChecked());
                if (selectedPositions.indexOfKey(137) >= 0) {
                    filterGrid.setItemChecked(selectedPositions.get(137), true);
                } else {
                    filterGrid.clearChoices();
                }
                if (typeView.isChecked()) {
                    showFilter();
                } else {
                    hideFilter();
                }
                styleView.setChecked(false);
                break;
            default:
                break;
        }
    }

    private void showFilter() {
        // Posted to the fragment's handler, so the panel is shown on a later pass of the message
        // loop, after the current click handling returns.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                filterGrid.setVisibility(View.VISIBLE);
                // Slides the grid from one grid height above its place down to 0 over 200 ms. For
                // example, a 300 px grid starts at -300.
                ObjectAnimator animator = ObjectAnimator.ofFloat(filterGrid, "translationY",
                        -filterGrid.getHeight(), 0).setDuration(200);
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
                // The wrapper is shown so that a tap outside the grid reaches onClick and closes
                // the panel.
                filterWrapper.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Resets both labels and hides the grid and wrapper at once, with no animation; it is called
     * on outside taps, on label toggles and after a pick.
     */
    private void hideFilter() {
        typePaint.setFakeBoldText(false);
        stylePaint.setFakeBoldText(false);
        if (styleView.isChecked()) {
            styleView.setChecked(false);
        }
        if (typeView.isChecked()) {
            typeView.setChecked(false);
        }
        filterGrid.setVisibility(View.GONE);
        filterWrapper.setVisibility(View.GONE);
    }

    /**
     * Only stores the value; it reaches the loader only if it is set before initData runs.
     */
    public void setKeyword(String k) {
        keyword = k;
    }

}
