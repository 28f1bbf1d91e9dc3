/*
 * Shows one category of search results in a paged list, plus a search box for new queries in that
 * category. initValue reads the "key" and "type" values, and initData turns the type into a row
 * layout and a category code, then starts the first search. SearchPresenter or BrandPresenter
 * reports back through the SearchView and LoadMoreView callbacks below: a first page or a full
 * result replaces the adapter's list, and each later page is appended. Article results trigger a
 * second request for view counts, which are written into the shown items. Queries are also saved
 * to the search history. initData uses the views found in initWidget, so initWidget must have run
 * first.
 */
package com.calvonor.search.business;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ralbetra.publicdata.app.bean.FurnishingArticleBean;
import com.ralbetra.publicdata.bigdata.api.callback.BigDataCallback;
import com.ralbetra.publicdata.bigdata.bean.BigDataBean;
import com.ralbetra.publicdata.search.bean.SearchHistroyBean;
import com.ralbetra.publicdata.search.bean.SearchWrapperBean;
import com.ralbetra.publicdata.search.mvp.view.SearchView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.library.util.KeyboardUtils;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.component.ComponentRegistry;
import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;
import com.calvonor.middlelib.frame.base.adapter.common.CommonAdapter;
import com.calvonor.middlelib.frame.utils.StatConstants;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;
import com.calvonor.search.R;
import com.calvonor.search.business.holder.DesignerViewHolder;
import com.calvonor.search.business.holder.PrettyArticleViewHolder;
import com.calvonor.search.business.holder.PrettyPictureViewHolder;
import com.calvonor.search.business.holder.KnowledgeViewHolder;
import com.calvonor.search.business.holder.CaseViewHolder;
import com.calvonor.search.business.holder.DecorationCompanyViewHolder;
import com.calvonor.mainapp.frame.presenter.BigDataTracker;
import com.calvonor.search.frame.presenter.BrandPresenter;
import com.calvonor.search.frame.presenter.HistoryManager;
import com.calvonor.search.frame.presenter.SearchPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Both presenters are given this activity as their view, so every search, page and error reply
 * arrives in the callback methods below. Those methods edit the list only through
 * adapter.getData(), so adapter must be built before any reply comes in.
 */
@NBSInstrumented
public class SearchMoreActivity extends BaseActivity implements View.OnClickListener, SearchView, LoadMoreView<SearchWrapperBean> {

    /**
     * Read from the "type" extra. It chooses the adapter, the hint title and the category code in
     * initData; the value "goods_brand" sends searches to brandPresenter instead of
     * searchPresenter.
     */
    protected String searchType;

    private RelativeLayout rootLayout;
    /**
     * Starts as the "key" extra and is replaced by each Enter search. Load-more requests and
     * sendStatistics both read it.
     */
    private String keyword;
    private EditText searchEdit;
    private LinearLayout deleteTextLayout;
    private ImageView backButton;
    LoadMoreRecyclerView recyclerView;
    /**
     * Stays null when searchType matches no case in initData. The Enter handler checks for that
     * before it calls a presenter.
     */
    CommonAdapter adapter;
    List items = new ArrayList();
    SearchPresenter searchPresenter;
    BrandPresenter brandPresenter;

    /**
     * Created in initData, and also created on demand in saveSearchHistory if it is still null.
     */
    HistoryManager historyManager;
    /**
     * Set per type in initData and sent with every search and loadMore call. It keeps the int
     * default 0 when no case matches.
     */
    private int categoryCode;

    /**
     * Reports one result-page event with fixed event, module and page values, type 1, the current
     * keyword and the given count. The dims map is sent empty, and the class name is used as the
     * source.
     */
    private void sendStatistics(int totalData) {
        HashMap<String, Object> dims = new HashMap<>();
        HashMap<String, Object> data = new HashMap<>();
        data.put(StatConstants.StatKeys.EVENT_CODE, "110.100.10.00.00.000.20");
        data.put(StatConstants.StatKeys.MODULE, "search");
        data.put(StatConstants.StatKeys.PAGE, "page.product.search.result");
        data.put(StatConstants.StatKeys.TYPE, 1);
        // A null keyword is reported as an empty string so the map never holds null.
        data.put(StatConstants.StatKeys.KEYWORD, keyword == null ? "" : keyword);
        data.put(StatConstants.StatKeys.RESULT_COUNT, totalData);
        ComponentRegistry.report(this.getClass().getName(), null, dims, data);
    }

    // Fetches page view counts for the given articles and writes them into the result at position
    private void loadBigDataCounts(final List<String> articleIds, final List<SearchWrapperBean> result, final int position) {
        // Of the callback's methods, only onSuccess(List) acts; the other success form, failure
        // and finish do nothing, so a failed count request leaves the list as it was.
        BigDataTracker bigDataPresenter = new BigDataTracker(mContext, new BigDataCallback() {
            @Override
            public void onSuccess(List<BigDataBean> beans) {
                // This is the same list object held by the wrapper, so the edits below change the
                // article beans in place. onFirstPageLoaded and onMoreLoaded add those very
                // objects to the adapter, which is why the new counts appear on screen.
                List data = (List) result.get(position).data;
                if (beans != null && beans.size() > 0) {
                    for (int i = 0; i < beans.size(); i++) {
                        for (int j = 0; j < data.size(); j++) {
                            // Counts are matched by id. For example, a bean with id 7 whose
                            // history pv is 120 sets countNumber to 120 on the article with id 7.
                            if (beans.get(i).id == ((FurnishingArticleBean) data.get(j)).id) {
                                if (beans.get(i).history != null) {
                                    ((FurnishingArticleBean) data.get(j)).countNumber = beans.get(i).history.pv;
                                    // The inner scan stops at the first article updated for each
                                    // bean. If the same id appears twice in the list, only the
                                    // first copy gets the count.
                                    break;
                                }
                            }
                        }
                    }
                }
                // This writes the same list reference back into the wrapper.
                result.get(position).data = data;
                // Only fields changed, not the list size, but the whole adapter is refreshed.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(List<BigDataBean> list, Object obj) {

            }

            @Override
            public void onFailure(Object obj) {

            }

            @Override
            public void onFinish() {

            }
        });
        // Sends all collected ids in one request with fixed source and type strings.
        bigDataPresenter.queryHistory("android_app_c", "text_product", articleIds);
    }

    /**
     * Collects the ids of articles in every wrapper of type "cms_article_custom", as strings. If
     * several wrappers match, all their ids are requested, but position ends on the last one, and
     * only that wrapper's list receives the counts.
     */
    private void loadArticleStatistics(List<SearchWrapperBean> result) {
        if (result == null)
            return;
        List<String> ids = new ArrayList<>();
        int position = 0;
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).getType().equals("cms_article_custom")) {
                List articles = (List) result.get(i).data;
                for (int j = 0; j < articles.size(); j++) {
                    // Concatenating with an empty string turns the id into its text form for the
                    // request.
                    ids.add("" + ((FurnishingArticleBean) articles.get(j)).id);
                }
                position = i;
            }
        }

        // No count request is made when the result has no article wrappers or they are all empty.
        if (ids != null && ids.size() > 0)
            loadBigDataCounts(ids, result, position);
    }

    /**
     * Saves the text currently in the box, not the keyword field. It is stored under the
     * "designer" history type whatever searchType is. A text equal to a single space is not saved,
     * and a text already in that type's history is not saved again.
     */
    private void saveSearchHistory() {
        if (searchEdit != null) {
            String searchKey = searchEdit.getText().toString();
            if (searchKey != null && !searchKey.equals(" ")) {
                if (historyManager == null)
                    historyManager = new HistoryManager();

                boolean sameKey = historyManager.contains("designer", searchKey);
                if (!sameKey) {
                    SearchHistroyBean searchHistroyBean = new SearchHistroyBean();
                    searchHistroyBean.setKey(searchKey);
                    searchHistroyBean.setType("designer");
                    historyManager.save(searchHistroyBean);
                }
            }

        }
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.activity_sub_search_header;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_search_jz_single;
    }

    /**
     * The intent extras come first. Only when the intent has no "type" are both type and key taken
     * from the saved state instead.
     */
    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        rootLayout = getRelativeLayout(R.id.root_content);
        keyword = getIntent().getStringExtra("key");
        searchType = getIntent().getStringExtra("type");
        if (searchType == null) {
            searchType = savedInstanceState.getString("type");
            keyword = savedInstanceState.getString("key");
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        searchEdit = (EditText) findViewById(R.id.et_search);
        deleteTextLayout = (LinearLayout) findViewById(R.id.lin_delete_text);
        backButton = (ImageView) findViewById(R.id.img_back);
        deleteTextLayout.setVisibility(View.GONE);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        if (searchType.equals("goods_brand")) {
            searchEdit.setFocusable(true);
            searchEdit.setFocusableInTouchMode(true);
            searchEdit.requestFocus();
            // For "goods_brand" the box takes focus at once. The keyboard request runs 500 ms
            // later on the timer's own thread instead.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    InputMethodManager inputManager =
                            (InputMethodManager) searchEdit.getContext().
                                    getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(searchEdit, 0);
                }
            }, 500L);
        }
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        backButton.setOnClickListener(this);
        deleteTextLayout.setOnClickListener(this);

        searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The clear button is visible exactly while the box holds at least one character.
                if (s.toString().length() > 0) {
                    deleteTextLayout.setVisibility(View.VISIBLE);
                } else {
                    deleteTextLayout.setVisibility(View.GONE);
                }
            }

        });

        searchEdit.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter starts a search. The key-up of the same press returns
                // false and is left to the view.
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 先隐藏键盘
                    KeyboardUtils.hideKeyboard(SearchMoreActivity.this);
                    // A searched text also becomes the keyword field, which load-more and the
                    // statistics report use.
                    String keyword = searchEdit.getText().toString();
                    // An empty box shows a prompt instead of searching. Text made only of spaces
                    // still counts as a keyword.
                    if (keyword != null && !keyword.equals(""))

                    {
                        SearchMoreActivity.this.keyword = keyword;
                        // A type without a list (see initData) has no presenters to search with.
                        if (adapter == null)
                            return true;
                        // Every result and error callback below calls dismissDialog, so the
                        // progress dialog closes whichever way the request ends.
                        showDialog();
                        if (searchType != null && searchType.equals("goods_brand"))
                            brandPresenter.search(categoryCode, keyword);
                        else
                            searchPresenter.search(categoryCode, keyword);
                    } else {
                        ToastUtils.show(SearchMoreActivity.this, "请输入关键字");
                    }
                    // Returning true consumes the Enter press, so the box gets no newline or other
                    // default action.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 启动调用
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Each known type builds a CommonAdapter whose onCreateViewHolder inflates one row layout,
        // and sets the category code. With no matching case, adapter stays null, the title stays
        // empty and no list, presenters or search are set up.
        if (searchType != null) {
            String title = "";
            switch (searchType) {
                case "cms_atlas":
                    title = "美图";
                    // For example, "cms_atlas" gives the hint "搜索美图", picture rows and category
                    // code 2006.
                    adapter = new CommonAdapter(mContext, items) {

                        @Override
                        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                            return new PrettyPictureViewHolder(this.inflateView(R.layout.viewholder_search_pretty_picture, parent));
                        }
                    };
                    categoryCode = 2006;
                    break;
                case "cms_article_home":
                    title = "美文";
                    adapter = new CommonAdapter(mContext, items) {

                        @Override
                        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                            return new PrettyArticleViewHolder(this.inflateView(R.layout.viewholder_search_pretty_article, parent));
                        }
                    };
                    categoryCode = 2005;
                    break;
                case "encyclopedia":
                    title = "百科";
                    adapter = new CommonAdapter(mContext, items) {

                        @Override
                        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                            return new KnowledgeViewHolder(this.inflateView(R.layout.viewholder_search_knowledge, parent));
                        }
                    };
                    categoryCode = 2007;
                    break;
                case "jz_sjs":
                    title = "设计师";
                    adapter = new CommonAdapter(mContext, items) {

                        @Override
                        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                            return new DesignerViewHolder(this.inflateView(R.layout.viewholder_search_designer, parent));
                        }
                    };
                    categoryCode = 2001;
                    break;
                case "jz_case":
                    title = "案例";
                    adapter = new CommonAdapter(mContext, items) {

                        @Override
                        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                            return new CaseViewHolder(this.inflateView(R.layout.viewholder_search_case, parent));
                        }
                    };
                    categoryCode = 2009;
                    break;
                case "jz_company":
                    title = "装修公司";
                    adapter = new CommonAdapter(mContext, items) {

                        @Override
                        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                            return new DecorationCompanyViewHolder(this.inflateView(R.layout.viewholder_search_decoration_company, parent));
                        }
                    };
                    categoryCode = 2010;
                    break;
            }

            searchEdit.setHint("搜索" + title);
            // Filling the box fires afterTextChanged, which shows the clear button. The caret is
            // placed at the end so new typing appends.
            if (keyword != null) {
                searchEdit.setText(keyword);
                searchEdit.setSelection(keyword.length());
            }

            if (adapter != null) {
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                // Both presenters are created for every listed type, though searches here only use
                // brandPresenter when searchType is "goods_brand".
                searchPresenter = new SearchPresenter(mContext, this);
                brandPresenter = new BrandPresenter(mContext, this);
                historyManager = new HistoryManager();

                //加载更多
                recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // Uses the keyword field: the value the screen was opened with, or the
                        // last one searched with Enter.
                        searchPresenter.loadMore(categoryCode, keyword);
                    }
                });
                // Opening with a keyword searches right away. Otherwise the keyboard is shown so
                // the user can type one.
                if (!TextUtils.isEmpty(keyword)) {
                    showDialog();
                    if (searchType != null && searchType.equals("goods_brand"))
                        brandPresenter.search(categoryCode, keyword);
                    else
                        searchPresenter.search(categoryCode, keyword);
                } else
                    KeyboardUtils.showKeyboard(this);
            }
        }

    }


    /**
     * Replaces the list with the data of the first wrapper only, and reports its item count. For
     * example, a first wrapper holding 10 items gives totalData 10. A null or empty reply shows
     * the empty page and turns off load-more. The report, the view-count request and the history
     * save run in that order after the list refresh.
     */
    @Override
    public void onFirstPageLoaded(List<SearchWrapperBean> wrapperBeans) {
        dismissDialog();
        adapter.getData().clear();
        int totalData = 0;
        if (wrapperBeans != null && wrapperBeans.size() > 0) {
            List datas = (List) wrapperBeans.get(0).data;
            // If the first wrapper has null data, the list stays cleared and the empty page is not
            // shown.
            if (datas != null) {
                adapter.getData().addAll(datas);
                hideNoDataNoti();
                totalData = datas.size();
            }
        } else {
            showNoDataNoti(rootLayout, R.layout.default_page_no_content);
            recyclerView.setHasLoadMore(false);
        }
        adapter.notifyDataSetChanged();
        sendStatistics(totalData);
        loadArticleStatistics(wrapperBeans);
        saveSearchHistory();
    }

    @Override
    public void onComplete() {
        dismissDialog();
    }

    @Override
    public void onError(String code, String message) {
        dismissDialog();
        ToastUtils.show(SearchMoreActivity.this, code + "==" + message);
    }

    /**
     * Unlike the first-page path, this puts the wrappers themselves into the list. It reports the
     * sum of their total counts; for example, wrappers with 12 and 3 give 15.
     */
    @Override
    public void onSearchResult(List<SearchWrapperBean> wrapperBeans) {
        dismissDialog();
        adapter.getData().clear();
        adapter.getData().addAll(wrapperBeans);
        adapter.notifyDataSetChanged();
        int totalData = 0;
        if (wrapperBeans != null && wrapperBeans.size() != 0) {
            hideNoDataNoti();
            for (SearchWrapperBean searchWrapperBean : wrapperBeans) {
                if (wrapperBeans != null)
                    totalData = totalData + searchWrapperBean.getTotalCount();
            }
        } else {
            showNoDataNoti(rootLayout, R.layout.default_page_no_content);
        }
        sendStatistics(totalData);
    }

    /**
     * Appends the first wrapper's data to what is already shown and requests view counts for the
     * new articles. An empty page returns before the history save, while a null or empty reply
     * still saves it.
     */
    @Override
    public void onMoreLoaded(List<SearchWrapperBean> wrapperBeans) {
        dismissDialog();
        if (wrapperBeans != null && wrapperBeans.size() > 0) {
            if (adapter != null) {
                List datas = (List) wrapperBeans.get(0).data;
                if (datas == null || datas.isEmpty()) {
                    return;
                } else {
                    adapter.getData().addAll(datas);
                    adapter.notifyDataSetChanged();

                    loadArticleStatistics(wrapperBeans);
                }
            }

        }
        saveSearchHistory();
    }

    @Override
    public void onLoadMoreFinished() {
        // Tells the list the pending load has ended, so it can trigger the next load-more.
        dismissDialog();
        recyclerView.loadMoreFinished();
    }

    @Override
    public void onHasLoadMore(boolean b) {
        dismissDialog();
        recyclerView.setHasLoadMore(b);
    }

    @Override
    public void onLoadFailed() {
        dismissDialog();
        Toast.makeText(mContext, "加载异常", Toast.LENGTH_SHORT).show();
    }

    /**
     * 点击处理
     */
    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        int id = view.getId();
        if (id == R.id.img_back) {
            close();
        } else if (id == R.id.lin_delete_text) {
            // Clearing the text also fires the watcher, which hides the button. It is hidden here
            // as well.
            searchEdit.setText("");
            deleteTextLayout.setVisibility(View.GONE);
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * These lifecycle overrides only pass each stage to the NBS tracing classes and then to
     * BaseActivity. Tracing starts only after super.onCreate, while the other hooks report before
     * calling super.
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
