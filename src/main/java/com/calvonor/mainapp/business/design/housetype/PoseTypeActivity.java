/*
 * Shows house-type tags from one list URL in a three-column grid and lets the user pick up to
 * three before moving on. initValue builds an ArticlePresenter that returns String results,
 * initWidget sets up the grid and adapter, and initData shows a progress dialog and starts the
 * first load. The presenter then reports back through the ArticleView callbacks, mainly showData,
 * onEmpty and showErrorState. The click handler keeps selectedItems and each ItemBean's isSelect
 * flag in step. The next button joins the chosen tags into one comma-separated string, opens
 * PoseDecPlanActivity with it and closes this screen.
 */
package com.calvonor.mainapp.business.design.housetype;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.DesignHelper;
import com.calvonor.mainapp.business.design.ask.adapter.BaseAskAdapter;
import com.calvonor.mainapp.business.design.ask.presenter.ArticlePresenter;
import com.calvonor.mainapp.business.design.ask.presenter.ArticleView;
import com.calvonor.mainapp.business.design.decorationplan.PoseDecPlanActivity;
import com.calvonor.mainapp.business.design.housetype.adapter.HouseTypeAdapter;
import com.calvonor.mainapp.frame.bean.design.housetype.ItemBean;
import com.calvonor.mainapp.frame.constants.UrlConstants;
import com.calvonor.mainapp.frame.view.ItemOffsetDecoration;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.adapter.RecyclerItemClickHolder;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 户型问诊.
 */
@NBSInstrumented
public class PoseTypeActivity extends BaseActivity implements ArticleView<String>, TraceFieldInterface {
    private Button nextButton;
    private ArticlePresenter presenter;
    private LoadMoreRecyclerView recyclerView;
    private HouseTypeAdapter adapter;
    /**
     * Maps adapter position to the selected bean. The LinkedHashMap keeps insertion order, so its
     * first entry is always the oldest selection, which is the one dropped once three are chosen.
     * Keys are positions, so they match beans only while the adapter list stays the same.
     */
    private Map<Integer, ItemBean> selectedItems = new LinkedHashMap<>();

    @Override
    protected int getHeaderLayoutId() {
        return super.getHeaderLayoutId();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_ask_housetype;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // This activity is both the context and the ArticleView, so results come back through the
        // callbacks below. The URL and result class are set here because initData calls loadData.
        presenter = new ArticlePresenter<>(this, this);
        presenter.setUrl(UrlConstants.HOUSE_TYPE_LIST);
        presenter.setResultClass(String.class);

        setTitle("户型问诊");
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        nextButton = (Button) findViewById(R.id.btn_next);

        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.rv_housetype);
        // Three columns for the tag grid; the error and empty states swap in a
        // LinearLayoutManager, and showData puts a grid back.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new ItemOffsetDecoration(mContext, R.dimen.padding_8dp));
        adapter = new HouseTypeAdapter(this, recyclerView, null);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The dialog is dismissed by showData, showErrorState, onEmpty or onLoadComplete.
        showDialog();
        presenter.loadData();
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        recyclerView.setOnItemClickListener(new RecyclerItemClickHolder.OnItemClickListener() {
            @Override
            public void onRecyclerItemClick(RecyclerView.ViewHolder vh, int position) {
                // Taps are ignored while the list is empty, so get(position) never runs on an
                // empty list.
                if (adapter.getData() == null || adapter.getData().size() == 0) {
                    return;
                }

                // Tapping a selected item deselects it, and a later tap re-adds it at the end of
                // the insertion order.
                if (selectedItems.containsKey(position)) {
                    selectedItems.remove(position);
                    adapter.getData().get(position).isSelect = false;
                } else {
                    // at most three types; the oldest selection is dropped
                    if (selectedItems.size() >= 3) {
                        // Example: with positions 2, 5 and 7 selected, tapping 9 takes key 2 from
                        // the iterator and clears its flag, and the map becomes 5, 7, 9.
                        Integer key = selectedItems.entrySet().iterator().next().getKey();
                        selectedItems.remove(key);
                        adapter.getData().get(key).isSelect = false;
                    }
                    selectedItems.put(position, adapter.getData().get(position));
                    adapter.getData().get(position).isSelect = true;
                }

                // Redraws the items so that changed isSelect flags show.
                adapter.notifyDataChanged();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // This check also meets joinTags' need for at least one entry. Each branch closes
                // the trace event once.
                if (selectedItems.size() == 0) {
                    ToastUtils.show(mContext, "请至少选择一个类型");
                    NBSEventTraceEngine.onClickEventExit();
                } else {
                    DesignHelper.onHouseTypeNextClick();

                    Intent intent = new Intent(mContext, PoseDecPlanActivity.class);
                    intent.putExtra("ask_type", 1);
                    intent.putExtra("house_type_str", joinTags(selectedItems));
                    mContext.startActivity(intent);

                    // finish takes this screen off the back stack, so going back from the next
                    // screen skips it.
                    finish();
                    NBSEventTraceEngine.onClickEventExit();
                }
            }
        });

        // The adapter's reload runs the same dialog-and-load step as initData.
        adapter.setReloadListener(new BaseAskAdapter.ArticleRefreshListener() {
            @Override
            public void onReload() {
                showDialog();
                presenter.loadData();
            }
        });
    }

    /**
     * Appends each tag and a comma in selection order, then cuts off the last character. For
     * example, tags "A" and "B" build "A,B," and the method returns "A,B". The map must not be
     * empty, and the next-button handler makes sure it is not.
     */
    private String joinTags(Map<Integer, ItemBean> selectedItems) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<Integer, ItemBean> entry : selectedItems.entrySet()) {
            sb.append(entry.getValue().tag);
            sb.append(",");
        }

        return sb.substring(0, sb.length() - 1);
    }

    /**
     * Replaces the whole list and puts the three-column grid back, since onEmpty or showErrorState
     * may have switched to a linear layout.
     */
    @Override
    public void showData(List<String> types) {
        dismissDialog();
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter.getData().clear();
        adapter.getData().addAll(toItemBeans(types));
        adapter.notifyDataChanged();
    }

    /**
     * Wraps each tag in a new ItemBean with its default isSelect. Returns null when types is null
     * or empty.
     */
    private List<ItemBean> toItemBeans(List<String> types) {
        List<ItemBean> result = null;
        if (types != null && types.size() > 0) {
            result = new ArrayList<>();
            for (String tag : types) {
                ItemBean bean = new ItemBean();
                bean.tag = tag;
                result.add(bean);
            }
        }

        return result;
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void showErrorState() {
        dismissDialog();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.showError();
    }

    @Override
    public void onEmpty() {
        dismissDialog();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.showEmpty();
    }

    /**
     * This screen does nothing with the paging and cached-data callbacks.
     */
    @Override
    public void appendData(List<String> list) {

    }

    @Override
    public void setHasLoadMore(boolean hasMore) {

    }

    @Override
    public void onNoMoreData() {

    }

    @Override
    public void onCachedData(List<String> list) {

    }

    @Override
    public void onLoadComplete() {
        dismissDialog();
    }

    @Override
    public void onRetry() {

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
}
