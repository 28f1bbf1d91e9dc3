/*
 * Demo screen for one designer's detail page, requested for the fixed id "78" and shown as a list
 * of typed DetailItem rows. initWidget sends the detail request, and its success callback builds
 * rows with buildDetailItems, replaces the items list held by the adapter, and turns on load-more.
 * Each load-more event calls loadAnswers, which requests the current answer page, appends one row
 * per answer through buildQuestionItems and advances page. A scroll listener hands the scrolled
 * distance to the title bar's background color. The lifecycle overrides only report to the NBS
 * tracing agent around the superclass call.
 */
package com.calvonor.mainapp.business.demo;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.Log;
import android.widget.LinearLayout;

import com.crs.lib.network.callback.HttpResponse;
import com.crs.lib.network.callback.NetworkCallback;
import com.crs.lib.network.request.NetworkRequest;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.demo.adapter.DetailAdapter;
import com.calvonor.mainapp.business.demo.bean.BeanWrapper2;
import com.calvonor.mainapp.business.demo.bean.DesignerDetailBean;
import com.calvonor.mainapp.business.demo.bean.DetailItem;
import com.calvonor.mainapp.business.demo.bean.QuestionBean;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.constants.ScreenConstants;
import com.calvonor.middlelib.frame.utils.LogUtils;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

@NBSInstrumented
public class DesignerDetailActivity extends BaseActivity implements TraceFieldInterface {

    LoadMoreRecyclerView contentList;
    DetailAdapter detailAdapter;
    /**
     * Passed to DetailAdapter at construction and then changed in place with clear or addAll, each
     * time followed by notifyDataChanged.
     */
    ArrayList<DetailItem> items = new ArrayList<>();
    LinearLayout titleBar;
    /**
     * The next answer page to request. Starts at 1 and advances only after a non-empty answer
     * response.
     */
    private int page = 1;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_designer_detail;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar = (LinearLayout) findViewById(R.id.titlebar);
        hideHeaderView();
        contentList = (LoadMoreRecyclerView)findViewById(R.id.loadMoreRecyclerView);
        detailAdapter = new DetailAdapter(this,items);
        contentList.setLayoutManager(new LinearLayoutManager(this));
        contentList.setAdapter(detailAdapter);
        HashMap<String, Object> params = new HashMap<>();
        params.put("id","78");
        final NetworkCallback callback =  new NetworkCallback() {
            @Override
            public void onSuccess(HttpResponse result) {
                DesignerDetailBean bean = (DesignerDetailBean) result.data;
                BeanWrapper2<DesignerDetailBean> wrapper = new BeanWrapper2<DesignerDetailBean>();
                wrapper.setData(bean);
                ArrayList<DetailItem> it = buildDetailItems(wrapper);
                // A non-empty result replaces all rows and enables load-more so answers can
                // follow. An empty result only turns load-more off and leaves the rows as they
                // are.
                if(it!=null&&it.size()>0){
                    items.clear();
                    items.addAll(it);
                    detailAdapter.notifyDataChanged();
                    contentList.setHasLoadMore(true);
                }else{
                    contentList.setHasLoadMore(false);
                }
            }

            @Override
            public void onFailure(HttpResponse result) {
                // A failure is only logged; the list and load-more state stay unchanged.
                Log.d("mytag",result.message);
            }
        };
        NetworkRequest request = new NetworkRequest(this);
        request.setUrl("http://api.shop.example/designer/info")
                .setParams(params).setMethod(1)
                .setResponseClass(DesignerDetailBean.class)
                .setCallback(callback).execute();
        contentList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // loadAnswers builds its request from the page field and the fixed id, not from
                // these arguments.
                loadAnswers(page,78);
            }
        });
        contentList.setTitleScrolledHeight(ScreenConstants.TITLE_BAR_HEIGHT);
        contentList.setScrolledDistanceListener(new LoadMoreRecyclerView.ScrollDistanceListener() {
            @Override
            public void onScrolledDistance(int distance, float alpha) {
                try {
                    // The distance value is used directly as the color int. Any exception is
                    // printed so a scroll event never crashes the screen.
                    titleBar.setBackgroundColor(distance);
                    LogUtils.debug("mytag", "" + distance);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
    public void loadAnswers(int pageStart,int pageSize){
        final NetworkCallback callback =  new NetworkCallback() {
            @Override
            public void onSuccess(HttpResponse result) {
                ArrayList<QuestionBean> list = (ArrayList<QuestionBean>) result.data;
                if(list!=null&&list.size()>0){
                    // Twenty or more answers keep load-more on; fewer end it. Either way the rows
                    // are appended. Example: 12 answers are added, page goes from 1 to 2, and no
                    // further page is requested.
                    if(list.size()>=20){
                        contentList.setHasLoadMore(true);
                    }else{
                        contentList.setHasLoadMore(false);
                    }
                    items.addAll(buildQuestionItems(list));
                    page++;
                    detailAdapter.notifyDataChanged();
                }else{
                    contentList.setHasLoadMore(false);
                }
            }

            @Override
            public void onFailure(HttpResponse result) {
                Log.d("mytag",result.message);
            }
        };
        NetworkRequest request = new NetworkRequest(this);
        HashMap params = new HashMap();
        params.put("id","78");
        // The page number is sent as a string under the key "paget".
        params.put("paget",""+page);
        request.setUrl("http://api.shop.example/answer/designer")
                .setParams(params).setMethod(1)
                .setResponseClass(QuestionBean.class)
                .setCallback(callback).execute();
    }
    /**
     * A non-null detail always gives a type 1 row. A type 2 row is added when getWorkBackGroup is
     * non-empty, and a type 3 row when getCases is non-empty, each carrying the same bean.
     * Example: two work-background entries and no cases give types [1, 2]. A null detail gives an
     * empty list.
     */
    public ArrayList<DetailItem> buildDetailItems(BeanWrapper2<DesignerDetailBean> data){
        ArrayList<DetailItem> list = new ArrayList<>();
        if(data.getData()!=null){
            list.add(new DetailItem(1,data.getData()));
            if(data.getData().getWorkBackGroup()!=null&&data.getData().getWorkBackGroup().size()>0){
                list.add(new DetailItem(2,data.getData()));
            }
            if(data.getData().getCases()!=null&&data.getData().getCases().size()>0){
                list.add(new DetailItem(3,data.getData()));
            }
        }

        return list;
    }

    /**
     * Makes one type 4 row per answer, in order. A null list yields an empty result, and if the
     * loop throws, the rows built so far are still returned.
     */
    public ArrayList<DetailItem> buildQuestionItems(ArrayList<QuestionBean> list){
        ArrayList<DetailItem> detailItems = new ArrayList<>();
        if(list!=null){
            try {
                for (QuestionBean bean : list) {
                    detailItems.add(new DetailItem(4, bean));
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return detailItems;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        NBSApplicationStateMonitor.getInstance().activityStarted(
                this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(
                this.getClass().getName());
        super.onStop();
    }
}
