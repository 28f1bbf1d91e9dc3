/*
 * Lists the experience shops of one flagship, given by the HtmlExperienceBean passed in the
 * "content" intent extra, and attaches each shop's shopping guide. Loading chains two presenters.
 * ExperienceShopPresenter fetches the shops for flagshipId. A non-empty result is kept in shops
 * and its ids go to ShopGuidePresenter, whose answer is merged into the shop beans before the
 * adapter is filled. The shops field is the state the two callbacks share, so the guide step only
 * runs after a successful shop load. Empty and failed shop loads show status overlays, and the
 * flagship id is also reported with the page statistics.
 */
package com.calvonor.mainapp.business.main.product;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.main.product.adapter.ExperienceShopAdapter;
import com.calvonor.mainapp.frame.bean.chat.ShopGuideBean;
import com.calvonor.mainapp.frame.bean.html.HtmlExperienceBean;
import com.calvonor.mainapp.frame.bean.product.ExperienceShopBean;
import com.calvonor.mainapp.frame.presenter.experience.ExperienceShopPresenter;
import com.calvonor.mainapp.frame.presenter.experience.callback.ExperienceShopCallback;
import com.calvonor.mainapp.frame.presenter.shopguide.ShopGuidePresenter;
import com.calvonor.mainapp.frame.presenter.shopguide.callback.ShopGuideCallback;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.StatConstants;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 体验店列表界面
 */
@NBSInstrumented
public class ExperienceShopListActivity extends BaseActivity implements TraceFieldInterface {
    HtmlExperienceBean experienceData;
    PullToRefreshFrameLayout refreshLayout;
    LoadMoreRecyclerView recyclerView;
    ExperienceShopAdapter adapter;
    ExperienceShopPresenter shopPresenter;
    /**
     * Last non-empty shop list; set only by the shop success callback and read by both guide
     * callbacks.
     */
    List<ExperienceShopBean> shops;
    ShopGuidePresenter shopGuidePresenter;
    /**
     * Stays "0" unless the intent carries experience data; pull-to-refresh and retry both reload
     * with its current value.
     */
    String flagshipId = "0";//旗舰店id
    private StatusView emptyView;
    private StatusView errorView;

    public HtmlExperienceBean getExperienceData() {
        return experienceData;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_experience_shop_list;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("逛逛体验店");
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshLayout);
        // Created without data; rows are only added by the guide callbacks, which replace the
        // whole list.
        adapter = new ExperienceShopAdapter(mContext, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        // A pull reloads the shops, which in turn reloads the guides through the same callback
        // chain.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //去请求后台
                shopPresenter.loadShops(flagshipId);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Null when the extra is missing; then nothing is loaded below and the list stays blank
        // until the user pulls to refresh with the default id.
        experienceData = (HtmlExperienceBean) getIntent().getSerializableExtra("content");
        shopPresenter = new ExperienceShopPresenter(mContext, new ExperienceShopCallback() {
            @Override
            public void onFailure() {
                // Each end of the chain stops the pull indicator and the dialog started before the
                // load; this one then shows the retry overlay.
                refreshLayout.finishRefresh();
                dismissDialog();
                showErrorView();
            }

            @Override
            public void onSuccess(List<ExperienceShopBean> list) {
                // Only a non-empty list moves on to the guide request; the adapter is not touched
                // until that request answers.
                if (list != null && list.size() > 0) {
                    shops = list;
                    showShops(shops);
                } else {
                    // An empty result clears any overlay, stops loading and shows the empty view.
                    hideNoDataNoti();
                    refreshLayout.finishRefresh();
                    dismissDialog();
                    showEmptyView();
                }
            }
        });
        shopGuidePresenter = new ShopGuidePresenter(mContext, new ShopGuideCallback() {
            @Override
            public void onFailure() {
                // Without guides the shops are still shown as fetched, so a guide failure does not
                // hide the list.
                hideNoDataNoti();
                dismissDialog();
                refreshLayout.finishRefresh();
                adapter.getData().clear();
                adapter.getData().addAll(shops);
                adapter.notifyDataChanged();
            }

            @Override
            public void onSuccess(List<ShopGuideBean> list) {
                hideNoDataNoti();
                dismissDialog();
                // Each shop is matched to the first guide entry with the same shopId; shops with
                // no match keep their current shopGuideBean. For example, shops 3 and 5 with
                // guides only for 5 give shop 5 that entry's shoppingGuide and leave shop 3
                // unchanged.
                for (int i = 0; i < shops.size(); i++) {
                    ExperienceShopBean bean = shops.get(i);
                    for (int n = 0; n < list.size(); n++) {
                        ShopGuideBean shopGuideBean = list.get(n);
                        if (bean.shopId == shopGuideBean.shopId) {
                            bean.shopGuideBean = shopGuideBean.shoppingGuide;
                            break;
                        }
                    }
                }
                refreshLayout.finishRefresh();
                // The adapter list is cleared before the shops are added, so a refresh never
                // duplicates rows.
                adapter.getData().clear();
                adapter.getData().addAll(shops);
                adapter.notifyDataChanged();
            }
        });
        if (experienceData != null) {
            flagshipId = experienceData.flagshipId;
            showDialog();
            shopPresenter.loadShops(flagshipId);
        }
    }

    private void showEmptyView() {
        // Built once on first use and reused afterwards; unlike the error view it has no click
        // action.
        if (emptyView == null) {
            emptyView = new StatusView(this);
            emptyView.setImageStatusResource(R.mipmap.icon_content_empty);
            emptyView.setStatusDecText("还没有体验店，敬请期待吧！");
        }
        showNoDataNoti(getContentView(), emptyView);
    }

    /**
     * 显示异常布局
     */
    private void showErrorView() {
        if (errorView == null) {
            errorView = new StatusView(this, Boolean.TRUE);
            errorView.setImageStatusResource(R.mipmap.not_content);
            errorView.setStatusDecText(getString(R.string.loading_fail));
            errorView.setStatusClickText(getString(R.string.refersh));
            errorView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                @Override
                public void onStatusClick(View view) {
                    // Retry checks connectivity first: offline only shows a toast and leaves the
                    // overlay, while online shows the dialog and reloads the shops for the current
                    // flagshipId.
                    if (!NetworkUtils.isNetworkAvailable(mContext)) {
                        ToastUtils.show(mContext, getResources().getString(R.string.network_error));
                    } else {
                        showDialog();
                        shopPresenter.loadShops(flagshipId);
                    }
                }
            });
        }
        showNoDataNoti(getContentView(), errorView);
    }

    /**
     * 按店铺 id 请求导购信息，结果返回后刷新列表
     */
    private void showShops(List<ExperienceShopBean> shops) {
        // Ids are collected in list order as Integer values; the guide callback later matches its
        // results against these same shopId values.
        ArrayList<Integer> ids = new ArrayList<>();
        for (int i = 0; i < shops.size(); i++) {
            ids.add(Integer.valueOf(shops.get(i).shopId));
        }
        shopGuidePresenter.loadShopGuides(ids);
    }

    @Override
    protected void onStatResume(HashMap<String, Object> properties, HashMap<String, Object> values) {
        super.onStatResume(properties, values);
        // Adds the current flagship id, "0" when no experience data was passed, to the values
        // recorded when the page resumes.
        values.put(StatConstants.StatKeys.FLAGSHIP_ID, flagshipId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts after the base onCreate; the other lifecycle overrides only report their
        // event to the tracing agent before calling super.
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
