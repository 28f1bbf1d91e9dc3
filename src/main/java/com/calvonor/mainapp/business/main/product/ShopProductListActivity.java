/*
 * Shows one shop's products in a pull-to-refresh list with paging and keyword search, and opens a
 * product's detail page in HtmlActivity when a row is tapped. The shop id is read from a JSON
 * string in the intent extra "content". Every load goes through ShopProductPresenter with that id
 * and the current keyword. The presenter reports back through an anonymous LoadMoreView, which
 * fills the adapter, sets whether more pages exist and swaps empty or error status views into
 * contentLayout. The lifecycle overrides also report each event to the NBS tracing agent.
 */
package com.calvonor.mainapp.business.main.product;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.ralbetra.publicdata.app.bean.ProductBean;
import com.ralbetra.publicdata.app.config.AppKeys;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.main.product.adapter.ProductAdapter;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.presenter.ShopProductPresenter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.adapter.RecyclerItemClickHolder;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.utils.keyboard.KeyboardUtil;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import org.json.JSONObject;

import java.util.List;

@NBSInstrumented
public class ShopProductListActivity extends BaseActivity implements TraceFieldInterface {

    PullToRefreshFrameLayout pullToRefreshLayout;
    LoadMoreRecyclerView loadMoreRecyclerView;

    EditText searchEdit;

    RelativeLayout backLayout;
    RelativeLayout contentLayout;

    StatusView noDataView;
    StatusView errorView;


    /**
     * shopId is set once in initData, and searchKeyword stays null until the first non-empty
     * search. Both are passed on every refresh and load-more, so pulling to refresh or paging
     * keeps the active search.
     */
    String shopId;
    String searchKeyword;
    ShopProductPresenter presenter;
    ProductAdapter adapter;


    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shop_product_list;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The dialog shown here is dismissed by onRequestFinish, or by the catch block below if
        // setup fails.
        showDialog();
        String jsonParam = getIntent().getStringExtra("content");
        // presenter is created in initListener, so this refresh depends on initListener having run
        // already. A missing "shopID" key, unparsable JSON or a null presenter all end in the
        // catch, which drops the dialog and shows a load-failure toast.
        try {
            JSONObject json = NBSJSONObjectInstrumentation.init(jsonParam);
            shopId = json.getString("shopID");
            presenter.refresh(shopId, searchKeyword);
        } catch (Exception e) {
            e.printStackTrace();
            dismissDialog();
            ToastUtils.show(mContext, "加载数据失败~");
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        pullToRefreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshLayout);
        loadMoreRecyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        // Null is passed as the initial data; items arrive later through showData and appendData,
        // which edit getDataList() in place.
        adapter = new ProductAdapter(mContext, null);
        loadMoreRecyclerView.setAdapter(adapter);
        loadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        searchEdit = (EditText) findViewById(R.id.ed_search);

        backLayout = (RelativeLayout) findViewById(R.id.rel_back);
        contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
        setupStatusViews();

    }

    /**
     * Builds the two status views that get swapped into contentLayout. Tapping errorView's button
     * shows the dialog and retries with the current shop and keyword, while taps on noDataView do
     * nothing.
     */
    private void setupStatusViews() {

        errorView = new StatusView(mContext, true);
        errorView.setStatusDecText("加载失败");
        errorView.setStatusClickText("刷新");
        errorView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
            @Override
            public void onStatusClick(View v) {
                showDialog();
                presenter.refresh(shopId, searchKeyword);
            }
        });
        noDataView = new StatusView(mContext);
        noDataView.setStatusDecText("还没有内容，敬请期待吧！");
        noDataView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
            @Override
            public void onStatusClick(View v) {

            }
        });
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        presenter = new ShopProductPresenter(mContext, new LoadMoreView<ProductBean>() {
            @Override
            public void showData(List<ProductBean> datas) {
                // Any status view left by an earlier load is removed first, so a successful
                // refresh after an error shows the list again.
                hideNoDataNoti();
                // A refresh replaces the whole list. A null or empty result clears it and shows
                // noDataView, so a search with no hits leaves an empty list under the empty-state
                // view.
                if (datas != null && datas.size() > 0) {
                    adapter.getDataList().clear();
                    adapter.getDataList().addAll(datas);
                    adapter.notifyDataChanged();
                } else {
                    adapter.getDataList().clear();
                    adapter.notifyDataChanged();
                    showNoDataNoti(contentLayout, noDataView);
                }
            }

            @Override
            public void appendData(List<ProductBean> datas) {
                // Null or empty pages are ignored, leaving the current list unchanged.
                if (datas != null && datas.size() > 0) {
                    adapter.getDataList().addAll(datas);
                    adapter.notifyDataChanged();
                }
            }


            @Override
            public void onRequestFinish() {
                // Ends the dialog from initData, a search or a retry, and also stops the
                // pull-to-refresh animation, whichever one started the request.
                dismissDialog();
                pullToRefreshLayout.refreshComplete();
            }

            @Override
            public void setHasMore(boolean hasMore) {
                loadMoreRecyclerView.setHasLoadMore(hasMore);
            }

            @Override
            public void onLoadMoreComplete() {
                loadMoreRecyclerView.loadMoreComplete();
            }

            @Override
            public void showError() {
                // The list is not cleared here, so items from an earlier load stay in the adapter
                // behind errorView.
                showNoDataNoti(contentLayout, errorView);
            }
        });
        pullToRefreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-to-refresh reload shows no dialog; the header animation it starts is
                // stopped in onRequestFinish.
                presenter.refresh(shopId, searchKeyword);
            }
        });


        loadMoreRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMore(shopId, searchKeyword);
            }
        });
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Key events arrive for both press and release. Only the release of Enter runs the
                // search; the press falls through and returns false.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    // An empty box keeps the previous searchKeyword, so once a search has run, the
                    // keyword cannot be reset to null from here.
                    if (searchEdit.getText().length() == 0) {
                        ToastUtils.show(mContext, "搜索内容不能为空");
                    } else {
                        searchKeyword = searchEdit.getText().toString();
                        showDialog();
                        presenter.refresh(shopId, searchKeyword);
                        KeyboardUtil.hideSoftInput(mContext);
                    }
                    return true;
                }
                return false;
            }
        });
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        loadMoreRecyclerView.setOnItemClickListener(new RecyclerItemClickHolder.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                Intent intent = new Intent(mContext, HtmlActivity.class);
                intent.putExtra("title", "no_title");
                // position indexes the adapter's current list. The item's SKU is appended directly
                // to PRODUCT_DETAIL_URL with no separator added.
                intent.putExtra("url", AppKeys.PRODUCT_DETAIL_URL + adapter.getDataList().get(position).getPdt_sku());
                startActivity(intent);
            }
        });

    }

    /**
     * Tracing starts after super.onCreate. The post-create, post-resume, start and stop overrides
     * below report to the agent before calling super.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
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
