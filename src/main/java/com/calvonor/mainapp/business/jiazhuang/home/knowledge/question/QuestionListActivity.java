/*
 * Shows one question and its answers in a list whose row 0 is a header for the question details
 * and whose later rows are answers. The question id comes from the "id" extra. Two presenters load
 * the details and the answer pages independently, and their callbacks write into the shared
 * adapter list. loadMode is set by pull-to-refresh or load-more before a request and tells the
 * answer callback whether to clear old rows first. After each answer page is shown, a like-count
 * request for that page fills in counts by position and redraws.
 */
package com.calvonor.mainapp.business.jiazhuang.home.knowledge.question;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.home.knowledge.question.adapter.QuestionAdapter;
import com.calvonor.mainapp.frame.bean.common.CommonLikeCountBean;
import com.calvonor.mainapp.frame.bean.jz.knowledge.AskDetailsBean;
import com.calvonor.mainapp.frame.bean.jz.knowledge.KnowledgeBean;
import com.calvonor.mainapp.frame.presenter.knowledge.AnswerListPresenter;
import com.calvonor.mainapp.frame.presenter.knowledge.AskDetailsPresenter;
import com.calvonor.mainapp.frame.presenter.knowledge.like.LikeCountCallback;
import com.calvonor.mainapp.frame.presenter.knowledge.like.LikeCountPresenter;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.utils.StatConstants;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@NBSInstrumented
public class QuestionListActivity extends BaseActivity implements TraceFieldInterface {


    /**
     * Decides how the answer callbacks treat rows already shown: refresh clears the answer rows
     * before adding the new page, while load-more appends after them.
     */
    private static final int MODE_REFRESH = 0;
    private static final int MODE_LOAD_MORE = 1;
    LoadMoreRecyclerView recyclerView;
    QuestionAdapter adapter;
    private PullToRefreshFrameLayout refreshLayout;
    /**
     * Stays -1 when the launching intent has no "id" extra, and is passed to both presenters as
     * is.
     */
    private int questionId;
    private AnswerListPresenter answerListPresenter;
    private int loadMode = MODE_REFRESH;
    private AskDetailsPresenter askDetailsPresenter;
    private RelativeLayout titleBarLayout;
    private TextView titleView;
    /**
     * Holds the records of the most recent answer page only, not every row shown; showAnswers
     * appends from it and loadLikeCounts builds its id list from it.
     */
    public List<KnowledgeBean.DataMapBean.RecordsBean> answers;
    private ImageView backButton;
    private LikeCountPresenter likeCountPresenter;
    protected String className = "com.calvonor.mainapp.business.jiazhuang.home.knowledge.question.QuestionListActivity";


    protected String getClassName() {
        return className;
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_question_list;
    }

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        questionId = getIntent().getIntExtra("id", -1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Empties the answer rows, keeping the header at index 0, then reloads both the answers
        // and the question details.
        removeAnswerRows();
        answerListPresenter.loadAnswers(questionId);
        askDetailsPresenter.loadDetails(questionId);
    }

    /** Removes the answer rows, keeping the header wrapper at index 0. */
    private void removeAnswerRows() {
        // Walks from the end down to index 1 so each removal leaves the lower indices unchanged;
        // with rows [header, a, b, c] it removes 3, 2, 1, and with only the header the loop does
        // not run.
        for (int i = adapter.getDataList().size() - 1; i > 0; i--) {
            adapter.getDataList().remove(i);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuses this activity for another question: initData builds new presenters and requests,
        // and refresh mode makes the first answer page clear the old question's answers. The
        // header keeps the old details until the new ones arrive.
        this.questionId = intent.getIntExtra("id", -1);
        loadMode = MODE_REFRESH;
        initData(null);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBarLayout = (RelativeLayout) findViewById(R.id.titleBarLay);
        titleView = (TextView) findViewById(R.id.tv_title);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshLayout);
        backButton = (ImageView) findViewById(R.id.btn_back);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        // Index 0 is reserved for a viewType 1 header wrapper with no data yet, and every answer
        // row is added after it with viewType 2; removeAnswerRows and the details callback both
        // rely on this slot.
        adapter = new QuestionAdapter(this, new ArrayList<BeanWrapper>());
        BeanWrapper wrapper = new BeanWrapper();
        wrapper.viewType = 1;
        adapter.getDataList().add(0, wrapper);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Only onEmpty in refresh mode switches this to true.
        recyclerView.setNoLoadMoreHideView(false);

    }


    @Override
    protected void onStatResume(HashMap<String, Object> eventMap, HashMap<String, Object> pageMap) {
        super.onStatResume(eventMap, pageMap);
        // Adds the question id to the page statistics map handed in by the base class.
        pageMap.put(StatConstants.StatKeys.QUESTION_ID, questionId);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // The title bar background follows the color the list reports as it scrolls.
        recyclerView.setScrollDistanceListener(getResources().getColor(R.color.main_blue), new LoadMoreRecyclerView.ScrollDistanceListener() {
            @Override
            public void onScrollDistanceChanged(int color, float alpha) {
                titleBarLayout.setBackgroundColor(color);
            }
        });


        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh mode makes the next successful page replace the old answer rows, and
                // load-more is turned back on after an earlier empty or failed load turned it off.
                loadMode = MODE_REFRESH;
                recyclerView.setHasLoadMore(true);
                refreshAnswers();
            }
        });

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMode = MODE_LOAD_MORE;
                // The presenter's boolean result from loadMore is passed straight to
                // setHasLoadMore.
                recyclerView.setHasLoadMore(answerListPresenter.loadMore());
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Details are requested first, through their own presenter, so the header fills
        // independently of the answer pages.
        initAskDetails();
        answerListPresenter = new AnswerListPresenter(mContext, new DataCallback() {
            @Override
            public void onSuccess(BaseBean bean) {
                refreshLayout.refreshComplete();
                recyclerView.setHasLoadMore(true);
                switch (loadMode) {
                    case MODE_REFRESH:
                        // Only a refresh clears the earlier answer rows; a load-more page is
                        // appended after them.
                        removeAnswerRows();

                        break;
                }
                KnowledgeBean.DataMapBean d = (KnowledgeBean.DataMapBean) bean;
                // The title shows the total answer count from the response, not the number of rows
                // loaded.
                titleView.setText(d.count + "个回答");
                recyclerView.setHasLoadMore(d.hasNextPage);
                // answers is replaced by this page alone, so showAnswers and the like-count
                // request cover only the new rows.
                answers = d.records;
                showAnswers(d);

            }

            @Override
            public void onFailure(String errMsg) {
                // In either mode a failure shows the error, stops the refresh spinner, and marks
                // load-more as failed and off until the next pull-to-refresh.
                titleView.setText("加载失败");
                refreshLayout.refreshComplete();
                ToastUtils.show(mContext, errMsg);
                recyclerView.setHasLoadMore(false);
                recyclerView.loadMoreFailed();
            }

            @Override
            public void onEmpty() {
                titleView.setText("0个回答");
                recyclerView.setHasLoadMore(false);
                // In load-more mode an empty page only turns load-more off and keeps the rows
                // shown. In refresh mode the spinner stops and the adapter shows its empty view,
                // and no answer rows are removed here.
                switch (loadMode) {
                    case MODE_REFRESH:
                        refreshLayout.refreshComplete();
                        recyclerView.setNoLoadMoreHideView(true);
                        recyclerView.setHasLoadMore(false);
                        adapter.showEmptyView();
                        break;

                }
            }
        });
        // The first page is requested in the current mode, which is MODE_REFRESH at start and
        // after onNewIntent.
        answerListPresenter.loadAnswers(questionId);

    }

    private void initAskDetails() {
        askDetailsPresenter = new AskDetailsPresenter(this, new DataCallback() {
            @Override
            public void onSuccess(BaseBean bean) {
                AskDetailsBean.DataMapBean data = (AskDetailsBean.DataMapBean) bean;
                // The details overwrite the header wrapper's data at index 0 in place; on failure
                // or empty the header keeps whatever data it had.
                adapter.getDataList().get(0).data = data;
                adapter.notifyDataChanged();
            }

            @Override
            public void onFailure(String errMsg) {

            }

            @Override
            public void onEmpty() {

            }
        });
        askDetailsPresenter.loadDetails(questionId);

    }

    private void showAnswers(KnowledgeBean.DataMapBean data) {

        // Each answer of the latest page becomes a viewType 2 row appended after the header and
        // any earlier pages.
        for (KnowledgeBean.DataMapBean.RecordsBean bean : answers) {
            BeanWrapper wrapper = new BeanWrapper();
            wrapper.viewType = 2;
            wrapper.data = bean;
            adapter.getDataList().add(wrapper);
        }
        adapter.notifyDataChanged();
        // Like counts are requested after the rows are drawn, so the answers appear first with the
        // counts they already carried.
        loadLikeCounts();

    }

    private void loadLikeCounts() {
        if (answers != null) {
            ArrayList<String> answerIds = new ArrayList<>();
            // The ids keep the order of answers, and the like-count callback relies on that order
            // to match counts back to records.
            for (KnowledgeBean.DataMapBean.RecordsBean bean : answers) {
                answerIds.add(bean.answerId);
            }
            // A new presenter is built for each page so that its callback keeps that page's list.
            initLikeCountPresenter();
            // The ids are sent under the fixed type string "jz_answer".
            likeCountPresenter.requestLikeCounts("jz_answer", answerIds);

        }
    }

    private void initLikeCountPresenter() {
        // Captured here because each later page replaces answers; the callback writes counts into
        // the records of the page that was requested, even if another page arrived meanwhile.
        final List<KnowledgeBean.DataMapBean.RecordsBean> requestedAnswers = answers;

        likeCountPresenter = new LikeCountPresenter(com.umeng.socialize.utils.b_2.c, new LikeCountCallback() {
            @Override
            public void onSuccess(List<CommonLikeCountBean> likeCountBeens) {

                // Counts are paired with answers by position. The i-th count goes to the i-th
                // answer of the page the request was made for.
                for (int i = 0; i < likeCountBeens.size(); i++) {

                    KnowledgeBean.DataMapBean.RecordsBean bean = requestedAnswers.get(i);
                    CommonLikeCountBean likeCountBean = likeCountBeens.get(i);
                    bean.likeCnt = likeCountBean.likedNumber;
                    bean.isUserLiked = likeCountBean.isUserLiked;
                }
                // The records are the same objects held by the row wrappers, so notifying the
                // adapter shows the new counts without rebuilding rows.
                adapter.notifyDataChanged();
            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void refreshAnswers() {
        // Reloads through the presenter's own refresh, and the MODE_REFRESH set by the handler
        // makes the result replace the answer rows.
        answerListPresenter.refresh();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each lifecycle hook below reports this class's name to the tracing agent around the base
        // call.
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
