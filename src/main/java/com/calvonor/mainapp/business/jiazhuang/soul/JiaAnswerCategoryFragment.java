/*
 * Shows a paged list of answers for the category supplied by the host activity, with a
 * tap-to-toggle hot/new sort and an entry point for asking a question. initData builds the answer
 * presenter, whose callback fills the adapter. The loadMode field tells that callback whether a
 * result replaces the list (0, set by refresh and sort) or is appended to it (1, set by load
 * more). After each page arrives, its answer ids go to a like-count presenter, whose callback
 * writes counts back onto the records the adapter holds and redraws. The listeners and refresh
 * paths use answerPresenter, which exists only after initData has run.
 */
package com.calvonor.mainapp.business.jiazhuang.soul;

import android.content.Intent;
import android.graphics.Color;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.home.knowledge.adapter.KnowledgeAnswerAdapter;
import com.calvonor.mainapp.business.jiazhuang.home.knowledge.question.AskActivity;
import com.calvonor.mainapp.business.user.login.LoginActivity;
import com.calvonor.mainapp.frame.bean.common.CommonLikeCountBean;
import com.calvonor.mainapp.frame.bean.jz.knowledge.KnowledgeBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.mainapp.frame.presenter.jiazhuang.AnswerListPresenter2;
import com.calvonor.mainapp.frame.presenter.knowledge.like.LikeCountCallback;
import com.calvonor.mainapp.frame.presenter.knowledge.like.LikeCountPresenter;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class JiaAnswerCategoryFragment extends BaseFragment {

    protected String fragmentName = "com.calvonor.mainapp.business.jiazhuang.home.knowledge.JiaAnswerFragment";
    /**
     * 刷新
     */
    private int loadMode = 0;
    LoadMoreRecyclerView answerList;
    KnowledgeAnswerAdapter answerAdapter;
    LinearLayout askQuestionLayout;
    //排序View
    private LinearLayout sortLayout;
    private TextView hotTab, newTab;
    /**
     * Static, so the current sort is shared by all instances of this fragment; initData resets it
     * to SORT_HOT, and each sort tap flips it between SORT_HOT and SORT_NEW.
     */
    private static int sortType;
    private static final int SORT_NEW = 0;
    private static final int SORT_HOT = 1;

    /**
     * Host activity, cast in initValue, so this fragment must be attached to a
     * JiaDiscoveryStyleCategoryActivity; initData reads the category type from it.
     */
    private JiaDiscoveryStyleCategoryActivity activity;

    private AnswerListPresenter2 answerPresenter;
    private LikeCountPresenter likePresenter;
    /**
     * Holds the records of the latest page only, not the whole list; reportAnswerIds and the
     * like-count callback both index into it.
     */
    public List<KnowledgeBean.DataMapBean.RecordsBean> records;

    protected String getFragmentName() {
        return fragmentName;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_jia_knowledge_answer_category;
    }

    @Override
    protected void initValue() {
        super.initValue();
        activity = (JiaDiscoveryStyleCategoryActivity) getActivity();
        // The loading dialog shown here is dismissed in each of the answer callbacks.
        showDialog();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        askQuestionLayout = (LinearLayout) findViewById(R.id.ask_question);
        answerList = (LoadMoreRecyclerView) findViewById(R.id.jiazhuang_answer);
        sortLayout =  (LinearLayout) findViewById(R.id.ll_sort);
        hotTab =  (TextView) findViewById(R.id.zui_hot);
        newTab =  (TextView) findViewById(R.id.zui_new);
        answerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        answerAdapter = new KnowledgeAnswerAdapter(getActivity(), new ArrayList<>(),true,true);
        answerList.setAdapter(answerAdapter);
        answerList.setNoLoadMoreHideView(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        sortLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                loadMode = 0;
                // With sortType at SORT_HOT from initData, the first tap requests SORT_NEW and a
                // second tap goes back to SORT_HOT; loadMode 0 makes the result replace the
                // current list.
                sortType = sortType == SORT_NEW ? SORT_HOT : SORT_NEW;
                answerPresenter.requestBySort(sortType);
                showDialog();

                // Highlights the tab matching the new sort with the blue background and white
                // text; resource id 0 clears the other tab's background.
                hotTab.setBackgroundResource(sortType == SORT_HOT ? R.drawable.round_blue_bg : 0);
                hotTab.setTextColor(sortType == SORT_HOT ? Color.WHITE : getResources().getColor(R.color.footer_text_color));
                newTab.setBackgroundResource(sortType == SORT_NEW ? R.drawable.round_blue_bg : 0);
                newTab.setTextColor(sortType == SORT_NEW ? Color.WHITE : getResources().getColor(R.color.footer_text_color));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        askQuestionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent;
                // Logged-out users are sent to login instead; both paths use request code 1110,
                // and onActivityResult refreshes the list on return either way.
                if (UserManager.isLoggedIn()) {
                    intent = new Intent(context, AskActivity.class);
                } else {
                    ToastUtils.show(context, "请先登录");
                    intent = new Intent(context, LoginActivity.class);
                }
                startActivityForResult(intent, 1110);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        answerList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMode = 1;
                // The boolean returned by loadMore becomes the list's has-more flag; loadMode 1
                // makes the success callback append instead of clearing.
                answerList.setHasLoadMore(answerPresenter.loadMore());
            }
        });
    }

    private void refreshData() {
        loadMode = 0;
        answerPresenter.refresh();
    }

    @Override
    public void reRequestData() {
        refreshData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        refreshData();
    }

    @Override
    protected void initData() {
        super.initData();
        initLikePresenter();
        sortType = SORT_HOT;
        answerPresenter = new AnswerListPresenter2(context, activity.getCategoryType(), new DataCallback() {

            @Override
            public void onSuccess(BaseBean bean) {
                dismissDialog();
                // In refresh mode (0) the old items are dropped first; in load-more mode the new
                // page is appended after them.
                switch (loadMode) {
                    case 0:
                        answerAdapter.getData().clear();
                        break;
                }
                // The bean is cast to the page type, and its hasNextPage then decides whether the
                // list keeps offering load more.
                KnowledgeBean.DataMapBean resp2 = (KnowledgeBean.DataMapBean) bean;
                records = resp2.records;
                answerList.setHasLoadMore(resp2.hasNextPage);
                answerAdapter.getData().addAll(records);
                answerAdapter.notifyDataSetChanged();

                // Requests like counts for the page just added.
                reportAnswerIds();
            }

            @Override
            public void onFailure(String error) {
                dismissDialog();
                ToastUtils.show(context, error);
                answerList.loadMoreFailed();
                // Only a failed refresh empties the list and turns off load more; a failed
                // load-more keeps the items already shown.
                if (loadMode == 0) {
                    answerList.setNoLoadMoreHideView(true);
                    answerList.setHasLoadMore(false);
                    answerAdapter.getData().clear();
                    answerAdapter.notifyEmpty();
                }
            }

            @Override
            public void onEmpty() {
                dismissDialog();
                // No data ends paging in both modes, but the list is cleared and a toast shown
                // only on refresh.
                answerList.setHasLoadMore(false);
                if (loadMode == 0) {
                    ToastUtils.show(context, "暂无数据");
                    answerAdapter.getData().clear();
                    answerAdapter.notifyEmpty();
                }
            }
        });
        answerPresenter.requestBySort(sortType);
    }

    /**
     * Collects the answerId of each record in the latest page, in order, and asks for their like
     * counts under the "jz_answer" type; does nothing while records is still null.
     */
    private void reportAnswerIds() {
        if (records != null) {
            ArrayList<String> ids = new ArrayList<>();
            for (KnowledgeBean.DataMapBean.RecordsBean record : records) {
                ids.add(record.answerId);
            }
            likePresenter.requestLikeCounts("jz_answer", ids);
        }
    }

    private void initLikePresenter() {
        likePresenter = new LikeCountPresenter(context, new LikeCountCallback() {
            @Override
            public void onSuccess(List<CommonLikeCountBean> likeCounts) {
                // Counts are matched to records by position, so the i-th count is taken to belong
                // to the i-th id sent by reportAnswerIds. The adapter's list got the same record
                // objects through addAll, so setting likeCnt and isUserLiked here changes what it
                // displays.
                for (int i = 0; i < likeCounts.size(); i++) {
                    KnowledgeBean.DataMapBean.RecordsBean article = records.get(i);
                    CommonLikeCountBean likeCount = likeCounts.get(i);
                    article.likeCnt = likeCount.likedNumber;
                    article.isUserLiked = likeCount.isUserLiked;
                }
                answerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure() {

            }
        });
    }
}
