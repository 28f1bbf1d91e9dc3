/*
 * Lists design cases and lets the user filter them by two dimensions, style (type id 13) and house
 * type (type id 70), each chosen from a grid panel that drops down under its tab. The chosen
 * filter beans live in selectedItems, keyed by type id, and every refresh passes that map to
 * CasePresenter, which reports back through the LoadMoreView methods that fill CaseAdapter.
 * FilterPresenter loads the option lists once, puts a "不限" entry at position 0 of each, and
 * records in selectedPositions which grid row to check when a panel opens. readIntentSelection
 * must run before the first requestData so that a filter passed in the Intent applies to the first
 * page.
 */
package com.calvonor.mainapp.business.jiazhuang.home.classify;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.home.classify.adapter.FilterAdapter;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.bean.jz.designer.JzDataDictBean;
import com.calvonor.mainapp.frame.bean.jz.home.JzCaseFilterBean;
import com.calvonor.mainapp.frame.bean.jz.home.JzHomeCaseListBean;
import com.calvonor.mainapp.frame.constants.UrlConstants;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.mainapp.frame.presenter.jz.CasePresenter;
import com.calvonor.mainapp.frame.presenter.jz.FilterPresenter;
import com.calvonor.mainapp.frame.view.JzFloatingLayout;
import com.calvonor.mainapp.frame.view.RatioImageView;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;
import com.calvonor.middlelib.frame.base.adapter.recycler.BaseRecyclerAdapter;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.constants.ScreenConstants;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.ImageUrlUtils;
import com.calvonor.middlelib.frame.view.CheckableTextView;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.mmall.jz.xf.widget.NoScrollGridview;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 设计师案例
 */
@NBSInstrumented
public class JzStyleClassifiedListActivity extends BaseActivity implements View.OnClickListener, LoadMoreView<JzHomeCaseListBean.RecordsBean>, TraceFieldInterface {
    private CheckableTextView styleTab;
    private CheckableTextView houseTypeTab;
    private NoScrollGridview filterGrid;
    private LoadMoreRecyclerView loadMoreList;
    private PullToRefreshFrameLayout refreshLayout;
    private CasePresenter casePresenter;
    private CaseAdapter caseAdapter;
    private FilterPresenter filterPresenter;
    private FilterAdapter filterAdapter;
    private JzFloatingLayout floatingLayout;
    private View filterMask;
    private List<JzDataDictBean> styleList = new ArrayList<>();
    private List<JzDataDictBean> houseTypeList = new ArrayList<>();

    private SparseArray<JzDataDictBean> selectedItems = new SparseArray<>(2);//保存筛选条件选择
    /**
     * Grid position to check for each type id (13 or 70) when its panel opens. Position 0 is
     * always the "不限" row.
     */
    private SparseIntArray selectedPositions = new SparseIntArray(2);

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_style_classified_list;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("案例");
        styleTab = (CheckableTextView) findViewById(R.id.ctv_style);
        houseTypeTab = (CheckableTextView) findViewById(R.id.ctv_house_type);
        floatingLayout = (JzFloatingLayout) findViewById(R.id.floatingLayout);
        filterMask = findViewById(R.id.v_wraper);
        filterGrid = (NoScrollGridview) findViewById(R.id.attr_list_grid);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        loadMoreList = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        // Adapters start with no data. CaseAdapter is filled by the refresh and load-more
        // callbacks, and FilterAdapter is given styleList or houseTypeList when a tab is tapped.
        loadMoreList.setNoLoadMoreHideView(false);
        loadMoreList.setNoLoadMoreHideViewFrist(true);
        caseAdapter = new JzStyleClassifiedListActivity.CaseAdapter(mContext, null);
        filterAdapter = new FilterAdapter(null, this);
        filterGrid.setAdapter(filterAdapter);
        loadMoreList.setLayoutManager(new LinearLayoutManager(mContext));
        loadMoreList.setAdapter(caseAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        casePresenter = new CasePresenter(mContext, this);
        // The options arrive after readIntentSelection has stored any preselected item. The
        // callback therefore looks that item up by objectId to find the grid row to check.
        filterPresenter = new FilterPresenter(this, new DataCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                JzCaseFilterBean jzCaseFilterBean = (JzCaseFilterBean) baseBean;
                if (jzCaseFilterBean.houseList != null) {
                    JzDataDictBean dataDict = null;
                    // The house-type bean the user or Intent already chose, if any, used below to
                    // find its row.
                    if (selectedItems.indexOfKey(70) >= 0) {
                        dataDict = selectedItems.get(70);
                    }
                    // Synthetic "no restriction" row with objectId -1, placed at position 0 and
                    // checked by default until a match is found.
                    JzDataDictBean all = new JzDataDictBean();
                    all.setObjectVal("不限");
                    all.setTypeId(70);
                    all.setObjectId(-1);
                    houseTypeList.add(0, all);
                    selectedPositions.put(all.getTypeId(), 0);
                    List<JzCaseFilterBean.HouseListBean> lists = jzCaseFilterBean.houseList;
                    for (int i = 0; i < lists.size(); i++) {
                        JzDataDictBean dataDictBean = new JzDataDictBean();
                        dataDictBean.setObjectVal(lists.get(i).houseValue);
                        dataDictBean.setTypeId(70);
                        dataDictBean.type = lists.get(i).type;
                        dataDictBean.setObjectId(lists.get(i).houseId);
                        houseTypeList.add(dataDictBean);
                        // Server row i sits at grid position i + 1 because "不限" holds position 0;
                        // a match at i = 2 checks position 3. INDEX_HOUSE_LIST is that offset of
                        // 1.
                        if (dataDict != null && dataDict.getObjectId() == dataDictBean.getObjectId()) {
                            selectedPositions.put(dataDictBean.getTypeId(), i + INDEX_HOUSE_LIST);
                        }
                    }
                }
                if (jzCaseFilterBean.styleList != null) {
                    JzDataDictBean dataDict = null;
                    if (selectedItems.indexOfKey(13) >= 0) {
                        dataDict = selectedItems.get(13);
                    }
                    JzDataDictBean all = new JzDataDictBean();
                    all.setObjectVal("不限");
                    all.setTypeId(13);
                    all.setObjectId(-1);
                    styleList.add(0, all);
                    // INDEX_STYLE_LIST is 0, the position of the style "不限" row.
                    selectedPositions.put(all.getTypeId(), INDEX_STYLE_LIST);
                    for (int i = 0; i < jzCaseFilterBean.styleList.size(); i++) {
                        // Uses the same +1 offset as the house list, because styleList gets "不限"
                        // at 0 before the server items are appended.
                        if (dataDict != null && dataDict.getObjectId() == jzCaseFilterBean.styleList.get(i).getObjectId()) {
                            selectedPositions.put(dataDict.getTypeId(), i + INDEX_HOUSE_LIST);
                        }
                    }
                    styleList.addAll(jzCaseFilterBean.styleList);
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
        readIntentSelection();
        requestData();
        filterPresenter.loadData();
    }

    @Override
    public void reRequestData() {
        super.reRequestData();
        requestData();
    }

    /**
     * Position of the "不限" row in either grid. Item clicks compare against it for both type ids.
     */
    public static final int INDEX_STYLE_LIST = 0;
    /**
     * Offset of the first server-provided row, used when turning a list index into a grid
     * position.
     */
    public static final int INDEX_HOUSE_LIST = 1;

    /**
     * Reads an optional preselected filter: "id" (default -1 means none), "content" (0 selects
     * style/13, any other value house type/70) and "description" as the label. With an id, it
     * stores the bean and shows the label on the matching tab, but only for content 0 or 1.
     * Without one, it still stores a bean with objectId -1, the same id the "不限" rows carry, and
     * resets both tab labels.
     */
    private void readIntentSelection() {
        int type;
        int id = getIntent().getIntExtra("id", -1);
        int content = getIntent().getIntExtra("content", 0);
        String description = getIntent().getStringExtra("description");
        if (id != -1) {    //有筛选项进来
            JzDataDictBean dataDictBean = new JzDataDictBean();
            dataDictBean.setObjectId(id);
            type = content == 0 ? 13 : 70;
            dataDictBean.setTypeId(type);
            dataDictBean.setObjectVal(description);
            selectedItems.put(dataDictBean.getTypeId(), dataDictBean);
            if (content == 0) {
                styleTab.setText(dataDictBean.getObjectVal());
            } else if (content == 1) {
                houseTypeTab.setText(dataDictBean.getObjectVal());
            }
        } else {
            styleTab.setText("风格");
            houseTypeTab.setText("户型");
            JzDataDictBean dataDictBean = new JzDataDictBean();
            dataDictBean.setObjectId(id);
            type = content == 0 ? 13 : 70;
            dataDictBean.setTypeId(type);
            dataDictBean.setObjectVal(description);
            selectedItems.put(dataDictBean.getTypeId(), dataDictBean);
        }
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        styleTab.setOnClickListener(this);
        houseTypeTab.setOnClickListener(this);
        filterMask.setOnClickListener(this);
        // Three triggers reach CasePresenter: scrolling to the end loads the next page,
        // pull-to-refresh reloads page one, and picking a grid item reloads page one with the new
        // filter.
        loadMoreList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestData();
            }
        });
        filterGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // Picking an option replaces the selection for its type id and starts a refresh
                // with it. toggleFilterPanel then closes the panel, since it is open while the
                // grid can be tapped.
                JzDataDictBean dataDictBean = (JzDataDictBean) filterGrid.getAdapter().getItem(position);
                selectedItems.put(dataDictBean.getTypeId(), dataDictBean);
                requestData();
                toggleFilterPanel();
                // Records the tapped position so that reopening this panel checks the same row.
                selectedPositions.put(dataDictBean.getTypeId(), position);
                if (dataDictBean.getTypeId() == 13) {
                    // Position 0 is "不限" in both lists, so the tab goes back to its generic label
                    // instead of showing "不限".
                    if (position == INDEX_STYLE_LIST) {
                        styleTab.setText("风格");
                    } else {
                        styleTab.setText(dataDictBean.getObjectVal());
                    }
                } else if (dataDictBean.getTypeId() == 70) {
                    if (position == INDEX_STYLE_LIST) {
                        houseTypeTab.setText("户型");
                    } else {
                        houseTypeTab.setText(dataDictBean.getObjectVal());
                    }
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });
    }

    /**
     * The dialog is dismissed in onRequestFinish, which also ends any pull-to-refresh animation.
     */
    private void requestData() {
        showDialog();
        casePresenter.refresh(selectedItems);
    }

    private void loadMore() {
        casePresenter.loadMore();
    }

    @Override
    public void onRefreshSuccess(List<JzHomeCaseListBean.RecordsBean> caseList) {
        hideNoDataNoti();
        caseAdapter.getDataList().clear();
        if (caseList == null || caseList.size() == 0) {
            caseAdapter.showEmptyView();
        } else if (!caseAdapter.getDataList().containsAll(caseList) || caseAdapter.getDataList().size() != caseList.size()) {
            caseAdapter.getDataList().clear();
            caseAdapter.getDataList().addAll(caseList);
            caseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMoreSuccess(List<JzHomeCaseListBean.RecordsBean> caseList) {
        if (caseList == null || caseList.size() == 0) {
            return;
        } else {
            caseAdapter.getDataList().addAll(caseList);
            caseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestFinish() {
        dismissDialog();
        refreshLayout.refreshComplete();
    }

    @Override
    public void onHasLoadMore(boolean hasLoadMore) {
        // When nothing more can be loaded and the list is empty, the load-more footer is hidden.
        // Otherwise it stays visible to show the end or loading state.
        if (!hasLoadMore && caseAdapter.getDataList().size() == 0) {
            loadMoreList.setNoLoadMoreHideView(true);
        } else {
            loadMoreList.setNoLoadMoreHideView(false);
        }
        loadMoreList.setHasLoadMore(hasLoadMore);
    }

    @Override
    public void onLoadMoreFailed() {
        loadMoreList.showLoadMoreError();
    }

    @Override
    public void onRefreshFailed() {
        loadMoreList.resetLoadMoreState();
        caseAdapter.getDataList().clear();
        caseAdapter.showErrorView();
    }

    private class CaseAdapter extends BaseRecyclerAdapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        CaseAdapter(Context context, List<JzHomeCaseListBean.RecordsBean> list) {
            super(context, list);
        }

        /**
         * When the base adapter supplies no holder for a view type, a case row is inflated and
         * bound by CaseViewHolder.
         */
        @Override
        public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
            BaseViewHolder holder = super.createHolder(parent, viewType);
            if (holder == null) {
                return new CaseViewHolder(JzStyleClassifiedListActivity.this, inflateView(R.layout.holder_jz_home_fresh_recommend_item, parent));
            }
            return holder;
        }
    }

    private class CaseViewHolder extends BaseViewHolder<JzHomeCaseListBean.RecordsBean> {
        private Context context;
        private RatioImageView coverImage;
        private SimpleDraweeView avatarImage;
        private TextView designerNameView;
        private TextView titleView;
        private TextView descView;
        /**
         * -1 means "not yet captured". The first bind saves the layout's own top padding before
         * any row changes it.
         */
        private int layoutTopPadding = -1;

        CaseViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            coverImage = (RatioImageView) itemView.findViewById(R.id.img_cover);
            avatarImage = (SimpleDraweeView) itemView.findViewById(R.id.iv_avatar);
            designerNameView = (TextView) itemView.findViewById(R.id.tv_designer_name);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            descView = (TextView) itemView.findViewById(R.id.tv_desc);
        }

        @Override
        public void bindData(int position, List<JzHomeCaseListBean.RecordsBean> list) {
            final JzHomeCaseListBean.RecordsBean caseBean = list.get(position);
            if (caseBean == null) {
                return;
            }
            // Holders are recycled between positions. The first row drops its top padding and
            // later rows put the saved value back, so a holder reused from row 0 does not keep the
            // zero padding.
            if (layoutTopPadding < 0) {
                layoutTopPadding = rootView.getPaddingTop();
            }
            if (position == 0) {
                rootView.setPadding(rootView.getPaddingLeft(), 0, rootView.getPaddingRight(), rootView.getPaddingBottom());
            } else {
                rootView.setPadding(rootView.getPaddingLeft(), layoutTopPadding, rootView.getPaddingRight(), rootView.getPaddingBottom());
            }
            // Requests a cover thumbnail sized to the screen: with a width of 1080 px and a ratio
            // of 0.5, the size is 1080 x 540. The avatar below is requested at 35 dp square.
            coverImage.setImageURI(ImageUrlUtils.getThumbnailUrl(caseBean.getImgUrl(), ScreenConstants.screenWidth, (int) (ScreenConstants.screenWidth*coverImage.getRatio()), false));
            avatarImage.setImageURI(ImageUrlUtils.getThumbnailUrl(caseBean.getDesignerImage(), DensityUtils.dip2px(context, 35.0F), DensityUtils.dip2px(context, 35.0F), false));
            designerNameView.setText(caseBean.getName());
            titleView.setText(caseBean.getTitle());
            descView.setText(caseBean.getDesignStyleStr() + " / " + caseBean.getHouseTypeStr() + " / " + caseBean.getArea());
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Opens the case detail page in HtmlActivity at CASE_DETAIL_URL plus the
                    // caseId, passing "no_title" as the title.
                    Intent intent = new Intent(context, HtmlActivity.class);
                    intent.putExtra("title", "no_title");
                    intent.putExtra("url", UrlConstants.CASE_DETAIL_URL + caseBean.getCaseId());
                    context.startActivity(intent);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.ctv_style:
                // Loads this tab's options into the shared grid before checking the saved
                // position, so the checked row refers to this list. Without a saved position, any
                // previous check is cleared.
                filterAdapter.setData(styleList);
                if (selectedPositions.indexOfKey(13) >= 0) {
                    filterGrid.setItemChecked(selectedPositions.get(13), true);
                } else {
                    filterGrid.clearChoices();
                }
                // Flips this tab and unchecks the other. Tapping the open tab closes the panel,
                // and tapping the other tab while a panel is open re-runs the slide-in with the
                // new list.
                styleTab.setChecked(!styleTab.isChecked());
                if (houseTypeTab.isChecked()) {
                    houseTypeTab.setChecked(false);
                }
                if (styleTab.isChecked()) {
                    showFilterPanel();
                } else {
                    hideFilterPanel();
                }
                break;
            case R.id.ctv_house_type:
                filterAdapter.setData(houseTypeList);
                if (selectedPositions.indexOfKey(70) >= 0) {
                    filterGrid.setItemChecked(selectedPositions.get(70), true);
                } else {
                    filterGrid.clearChoices();
                }
                houseTypeTab.setChecked(!houseTypeTab.isChecked());
                if (styleTab.isChecked()) {
                    styleTab.setChecked(false);
                }
                if (houseTypeTab.isChecked()) {
                    showFilterPanel();
                } else {
                    hideFilterPanel();
                }
                break;
            // The mask is visible whenever the panel is open, so tapping it toggles the panel
            // closed.
            case R.id.v_wraper:
                toggleFilterPanel();
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void toggleFilterPanel() {
        // The mask's visibility stands in for the panel's open state. It is set at animation start
        // in showFilterPanel and cleared in hideFilterPanel.
        if (filterMask.getVisibility() == View.VISIBLE) {
            hideFilterPanel();
        } else {
            showFilterPanel();
        }
    }

    private void showFilterPanel() {
        // Posted to the handler so it runs after the current click or item-click handling returns.
        // The grid then slides from minus its height to 0 over 200 ms.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                filterGrid.setVisibility(View.VISIBLE);
                ObjectAnimator animator = ObjectAnimator.ofFloat(filterGrid, "translationY", -filterGrid.getHeight(), 0).setDuration(200);
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        filterMask.setVisibility(View.VISIBLE);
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
            }
        });

    }

    /**
     * Closes instantly, without animation, and unchecks both tabs so neither appears open.
     */
    private void hideFilterPanel() {
        if (styleTab.isChecked()) {
            styleTab.setChecked(false);
        }
        if (houseTypeTab.isChecked()) {
            houseTypeTab.setChecked(false);
        }
        filterMask.setVisibility(View.GONE);
        filterGrid.setVisibility(View.GONE);
    }

    /**
     * Lifecycle hooks only report to the tracing agent and then defer to the base activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
