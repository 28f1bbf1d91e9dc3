/*
 * Shows a list of categories fetched by a FilterStairPresenter and sorts them so that type ids 13,
 * 56 and 70 come first, second and third. initWidget sets up the RecyclerView, and initData builds
 * the presenter with a callback and then starts the load. On success the callback clears and
 * refills filterStairList, sorts it, and installs a new ClassifyAdapter over it. On failure it
 * shows an error page whose refresh button calls loadData again on the same presenter. The
 * lifecycle overrides only report to the tracing agent and then defer to the base activity.
 */
package com.calvonor.mainapp.business.jiazhuang.home.classify;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.home.classify.adapter.ClassifyAdapter;
import com.calvonor.mainapp.frame.bean.consult.DesignerFilterStairBean;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.mainapp.frame.presenter.jz.FilterStairPresenter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 家装案例商品分级
 */

@NBSInstrumented
public class JiaClassifyActivity extends BaseActivity implements TraceFieldInterface {
    private RecyclerView recyclerView;
    private FilterStairPresenter dataPresenter;
    private static final int INDEX_FIRST = 0;
    private static final int INDEX_SECOND = 1;
    private static final int INDEX_THIRD = 2;
    /**
     * Type ids that onSuccess maps to display slots. They can serve as switch case labels because
     * final fields with constant initializers are compile-time constants.
     */
    private final int firstTypeId = 13;
    private final int secondTypeId = 56;
    private final int thirdTypeId = 70;
    protected String pageName = "com.calvonor.mainapp.business.jiazhuang.home.classify.JiaClassifyActivity";
    /**
     * Cleared and refilled in onSuccess; the adapter is built over this same list.
     */
    List<DesignerFilterStairBean.DataMapBean> filterStairList = new ArrayList<>();

    protected String getPageName() {
        return pageName;
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_jia_classify;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("优选分类");
        recyclerView = (RecyclerView) findViewById(R.id.jiazhuang_classify);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The callback must exist before loadData is called at the end of this method. Every load,
        // including retries from the failure page, reports back through it.
        dataPresenter = new FilterStairPresenter(this, new DataCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                // Removes any failure page that onFailure showed, so a successful retry brings the
                // list back.
                hideNoDataNoti();
                DesignerFilterStairBean stairBean = (DesignerFilterStairBean) baseBean;
                // Clearing first stops a repeat load, such as a retry, from adding its items on
                // top of the previous result.
                filterStairList.clear();
                for (DesignerFilterStairBean.DataMapBean dataMapBean : stairBean.dataMap) {
                    // Only the three known type ids get their index set here. A bean with any
                    // other typeId keeps the index it already had.
                    switch (dataMapBean.typeId) {
                        case firstTypeId:
                            dataMapBean.index = INDEX_FIRST;
                            break;
                        case secondTypeId:
                            dataMapBean.index = INDEX_SECOND;
                            break;
                        case thirdTypeId:
                            dataMapBean.index = INDEX_THIRD;
                            break;
                    }
                    filterStairList.add(dataMapBean);
                }
                // Sorts ascending by index. Type ids arriving as 70, 13, 56 get indexes 2, 0, 1
                // and come out as 13, 56, 70. Collections.sort is stable, so beans with equal
                // index keep the order the server sent.
                Collections.sort(filterStairList, new Comparator<DesignerFilterStairBean.DataMapBean>() {

                    @Override
                    public int compare(DesignerFilterStairBean.DataMapBean lhs, DesignerFilterStairBean.DataMapBean rhs) {
                        return compareByIndex(lhs, rhs);
                    }

                    public int compareByIndex(DesignerFilterStairBean.DataMapBean lhs, DesignerFilterStairBean.DataMapBean rhs) {
                        return lhs.index - rhs.index;
                    }
                });

                // A new adapter is created on every success, always over the same filterStairList.
                recyclerView.setAdapter(new ClassifyAdapter(mContext, filterStairList));
            }

            @Override
            public void onFailure(String error) {
                // Shows the error text, swaps in the failure layout, then wires its refresh
                // button. The button reloads through the same presenter, so the result comes back
                // to this callback.
                ToastUtils.show(mContext, error);
                showNoDataNoti(getContentView(), R.layout.default_page_failed);
                getContentView().findViewById(R.id.bt_refresh).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        dataPresenter.loadData();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
        });
        dataPresenter.loadData();
    }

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
