/*
 * Provides the search entry page for discovery: a text field, a cancel button, a clear button and
 * a tag list of past searches. Pressing Enter with non-blank text trims it, stores it through
 * SearchFindHistoryDao and opens FindSearchResultActivity with "searchType" set to "search" and
 * the keyword as "keyWord". Tapping a history tag opens the same screen without storing anything
 * again. onResume reloads the history from the DAO and rebuilds the tag adapter, so a search saved
 * before leaving shows up on return. The delete button empties the stored history and hides the
 * history section.
 */
package com.calvonor.mainapp.business.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralbetra.publicdata.search.bean.SearchFindHistroyBean;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.find.adapter.FindHistoryTagAdapter;
import com.calvonor.mainapp.frame.db.dao.SearchFindHistoryDao;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.library.frame.view.taglayout.FlowLayout;
import com.calvonor.library.frame.view.taglayout.TagFlowLayout;

import java.util.List;

/**
 * 描述 ${发现搜索页}
 */
@NBSInstrumented
public class FindSearchActivity extends BaseActivity implements TraceFieldInterface {
    protected String className = "com.calvonor.mainapp.business.find.FindSearchActivity";  //类名

    EditText searchEditText;
    ImageView historyDeleteView;//删除历史记录按钮
    TagFlowLayout tagLayout;//历史记录

    /**
     * Filled only by refreshHistory, and tag positions index into this same list, which is also
     * the one given to historyAdapter.
     */
    List<SearchFindHistroyBean> historyBeans;
    FindHistoryTagAdapter historyAdapter;
    SearchFindHistoryDao searchHistory;

    LinearLayout cancelLayout;//搜索取消布局
    LinearLayout clearTextLayout;//清除输入内容
    RelativeLayout historyLayout;//搜索历史布局
    /**
     * Holds the last trimmed keyword entered with Enter; saveHistory reads it.
     */
    String keyWord;

    protected String getClassName() {
        return className;
    }

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_find_search;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        searchEditText = getEditText(R.id.et_search);
        searchHistory = new SearchFindHistoryDao();

        historyDeleteView = (ImageView) findViewById(R.id.iv_histroy_delete);
        tagLayout = (TagFlowLayout) findViewById(R.id.tag_flowlayout);

        cancelLayout = (LinearLayout) findViewById(R.id.lin_search_cancel);
        clearTextLayout = (LinearLayout) findViewById(R.id.lin_delete_text);

        historyLayout = (RelativeLayout) findViewById(R.id.rl_history);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of Enter triggers a search, so one key press starts one search
                // and not two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    // Text made only of spaces counts as empty; for example "  " trims to length 0
                    // and shows the toast.
                    if (searchEditText.getText().length() == 0 || searchEditText.getText().toString().trim().length() == 0) {
                        ToastUtils.show(mContext, "搜索内容不能为空");
                    } else {
                        keyWord = searchEditText.getText().toString().trim();
                        // The keyword is saved before the result screen opens, and onResume's
                        // refresh shows it in the list when the user returns.
                        saveHistory();
                        //搜索结果界面
                        openSearchResult(keyWord);
                    }
                    // Enter's release is consumed whether or not a search ran; the press and every
                    // other key return false and go on to the EditText.
                    return true;
                }
                return false;
            }
        });

        historyDeleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The in-memory list and the view are cleared only when the DAO reports that the
                // delete succeeded; otherwise the history stays on screen.
                if (searchHistory.deleteAll()) {
                    historyBeans.clear();
                    historyAdapter.notifyDataChanged();
                    historyLayout.setVisibility(View.GONE);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Opening from a tag does not call saveHistory, so reusing a past search adds no
                // new row.
                openSearchResult(historyBeans.get(position).getKey());
                // Returning false leaves the tag click unconsumed.
                return false;
            }
        });

        //搜索取消
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                FindSearchActivity.this.finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        //清除输入搜索关键字
        clearTextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                searchEditText.setText("");
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * The keyword is inserted as it stands; whether repeated keywords are merged depends on
     * SearchFindHistoryDao.
     */
    private void saveHistory() {
        if (keyWord != null) {
            SearchFindHistroyBean searchHistroyBean = new SearchFindHistroyBean();
            searchHistroyBean.setKey(keyWord);
            searchHistory.insert(searchHistroyBean);
        }
    }

    /**
     * A fresh adapter is built on each call instead of updating the old one; the section is shown
     * only when the query returns at least one entry, and a null result hides it.
     */
    private void refreshHistory() {
        historyBeans = searchHistory.queryAll();
        historyAdapter = new FindHistoryTagAdapter(mContext, historyBeans);
        tagLayout.setAdapter(historyAdapter);
        if (historyBeans != null && historyBeans.size() > 0) {
            historyLayout.setVisibility(View.VISIBLE);
        } else {
            historyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The extras use the keys "searchType" and "keyWord", with the type always "search".
     */
    private void openSearchResult(String keywords) {
        Intent intent = new Intent(mContext, FindSearchResultActivity.class);
        intent.putExtra("searchType", "search");
        intent.putExtra("keyWord", keywords);
        this.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running refresh on every resume, not just once at creation, keeps the tags in step with
        // searches saved while this page was in the background.
        refreshHistory();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(getClass().getName());
    }

    /**
     * Like onPostResume, onStart and onStop, this reports the lifecycle event to the tracing
     * engine before calling the superclass.
     */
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
