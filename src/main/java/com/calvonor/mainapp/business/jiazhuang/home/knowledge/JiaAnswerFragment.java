/*
 * Shows a paged list of question-and-answer records with pull-to-refresh, load-more and a toggle
 * between hot and new ordering. The shared pageIndex field tells the single AnswerListPresenter3
 * callback whether a reply replaces the list (0) or is appended. After each page arrives, the
 * answer IDs of that page are sent to a LikeCountPresenter, and the counts it returns are written
 * into those same records before the adapter is refreshed. The ask button opens login or the ask
 * screen, and any activity result reloads from the first page.
 */
package com.calvonor.mainapp.business.jiazhuang.home.knowledge;

import android.content.Intent;
import android.graphics.Color;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.home.knowledge.adapter.KnowledgeAnswerAdapter;
import com.calvonor.mainapp.business.jiazhuang.home.knowledge.question.AskActivity;
import com.calvonor.mainapp.business.user.login.LoginActivity;
import com.calvonor.mainapp.frame.bean.common.CommonLikeCountBean;
import com.calvonor.mainapp.frame.bean.jz.knowledge.KnowledgeBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.mvp.presenter.AnswerListPresenter3;
import com.calvonor.mainapp.frame.mvp.presenter.like.LikeCountCallback;
import com.calvonor.mainapp.frame.mvp.presenter.like.LikeCountPresenter;
import com.calvonor.mainapp.frame.mvp.view.DataCallback;
import com.calvonor.mainapp.frame.utils.ScrollUtil;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 问答Fragment
 *
 */

public class JiaAnswerFragment extends BaseFragment {

    protected String getPageName() {
        return pageName;
    }

    protected String pageName = "com.calvonor.mainapp.business.jiazhuang.home.knowledge.JiaAnswerFragment";

    private static final int SORT_HOT = 1;          //最热
    private static final int SORT_NEW = 0;          //最新

    /**
     * Static, so its value is shared by every instance of this fragment; initData resets it to
     * SORT_HOT before the first load.
     */
    private static int sortType;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_knowledge_jia_answer;
    }


    LoadMoreRecyclerView recyclerView;
    LinearLayout sortLayout;
    LinearLayout askQuestionLayout;
    private PullToRefreshFrameLayout refreshLayout;
    /**
     * 问答列表的意数据加载器
     */
    private AnswerListPresenter3 dataLoader;
    /**
     * 点赞数量
     */
    private LikeCountPresenter likeCountLoader;


    KnowledgeAnswerAdapter adapter;

    /**
     * Holds only the most recently received page, not the whole list; the like-count request uses
     * it.
     */
    public List<KnowledgeBean.DataMapBean.RecordsBean> questionRecords;
    private int pageIndex = 0; //当前加载页,第一次加是0，后续的加1


    private TextView hotTextView, newTextView;

    @Override
    protected void initValue() {
        super.initValue();
        // The loading dialog opened here is closed by each of the three data callbacks.
        showDialog();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        askQuestionLayout = (LinearLayout) findViewById(R.id.ask_question);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshLayout);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.jiazhuang_answer);
        sortLayout = (LinearLayout) findViewById(R.id.ll_sort);
        hotTextView = (TextView) findViewById(R.id.zui_hot);
        newTextView = (TextView) findViewById(R.id.zui_new);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new KnowledgeAnswerAdapter(getActivity(), new ArrayList<KnowledgeBean.DataMapBean.RecordsBean>(), true,
                true);
        recyclerView.setAdapter(adapter);
        recyclerView.setNoLoadMoreHideView(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        sortLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndex = 0; //切换加载条件，需要重新加载
                // Flips between the two modes: from SORT_NEW to SORT_HOT, from anything else to
                // SORT_NEW, so the first tap after the initial hot load switches to new.
                sortType = sortType == SORT_NEW ? SORT_HOT : SORT_NEW;
                dataLoader.loadWithSort(sortType);
                showDialog();
                // The active label gets the blue rounded background and white text; resource 0
                // removes the background from the other one, which gets the footer text color.
                hotTextView.setBackgroundResource(sortType == SORT_HOT ? R.drawable.round_blue_bg : 0);
                hotTextView.setTextColor(sortType == SORT_HOT ? Color.WHITE : (getResources().getColor(R.color.footer_text_color)));

                newTextView.setBackgroundResource(sortType == SORT_NEW ? R.drawable.round_blue_bg : 0);
                newTextView.setTextColor(sortType == SORT_NEW ? Color.WHITE : (getResources().getColor(R.color.footer_text_color)));
            }
        });
        askQuestionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // 用户未登录
                if (!UserManager.isLogin()) {
                    ToastUtils.show(context, "请先登录");
                    intent = new Intent(context, LoginActivity.class);
                } else {
                    intent = new Intent(context, AskActivity.class);
                }
                // Both targets use request code 1110, but onActivityResult reloads for any code,
                // so returning from either screen refreshes the list.
                startActivityForResult(intent, 1110);
            }
        });
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Re-enables load-more before reloading, since an earlier last page, failure or
                // error may have turned it off.
                recyclerView.setHasLoadMore(true);
                loadData();

            }
        });
        // 加载更多事件
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A nonzero pageIndex makes onSuccess append instead of clear. Load-more is set
                // from loadMore's return value and later overwritten by hasNextPage when the page
                // arrives.
                pageIndex = 1;
                recyclerView.setHasLoadMore(dataLoader.loadMore());
            }
        });
    }

    private void loadData() {
        // Resetting to 0 makes the next successful reply replace the list rather than extend it.
        pageIndex = 0;
        dataLoader.refresh();
    }

    @Override
    public void reRequestData() {
        loadData();
    }

    /**
     * 返回后重新加载数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loadData();
    }

    @Override
    protected void initData() {
        super.initData();
        sortType = SORT_HOT;

        dataLoader = new AnswerListPresenter3(context, new DataCallback() {

            @Override
            public void onSuccess(BaseBean baseBean) {
                dismissDialog();
                refreshLayout.refreshComplete();

                // Only zero versus nonzero matters here: page 0 clears existing rows so a refresh
                // or sort change does not duplicate them.
                switch (pageIndex) {
                    case 0:
                        adapter.getData().clear();
                        break;
                    default:
                        break;
                }

                KnowledgeBean.DataMapBean bean = (KnowledgeBean.DataMapBean) baseBean;

                questionRecords = bean.records;
                // 无论什么情况下，都updateStatus
                recyclerView.setHasLoadMore(bean.hasNextPage);

                // The same record objects end up in the adapter's list and in questionRecords,
                // which is why the like-count callback can update rows by changing them.
                adapter.getData().addAll(questionRecords);
                adapter.notifyDataChanged();

                saveAnswerIds();

            }

            @Override
            public void onFailure(String errorMessage) {
                dismissDialog();
                refreshLayout.refreshComplete();
                ToastUtils.show(context, errorMessage);
                recyclerView.loadMoreComplete();

                // On the first page the list is emptied and load-more switched off; a failed later
                // page keeps the rows already shown.
                if (pageIndex == 0) {
                    // 这里没有数据，不显示加载更多
                    recyclerView.setNoLoadMoreHideView(true);
                    recyclerView.setHasLoadMore(false);
                    adapter.getData().clear();
                    adapter.f_();
                }
            }

            @Override
            public void onError() {
                dismissDialog();
                refreshLayout.refreshComplete();
                // Unlike onFailure, an error leaves the current rows in place and only stops
                // further loading.
                recyclerView.setHasLoadMore(false);
            }
        });
        dataLoader.loadWithSort(sortType);
    }

    /**
     * 根据回答ID请求点赞数据
     */
    private void saveAnswerIds() {
        // When the page has no record list, no like-count request is made.
        if (questionRecords!=null) {
            ArrayList<String> answerIds = new ArrayList<>();
            for (KnowledgeBean.DataMapBean.RecordsBean bean : questionRecords) {
                answerIds.add(bean.answerId);
            }

            // A new presenter is built for each page so its callback is bound to that page's
            // records.
            initLikeCountLoader();
            likeCountLoader.loadLikeCounts("jz_answer", answerIds);
        }

    }

    /**
     * 初始化点赞数的数据加载器
     */
    private void initLikeCountLoader() {
        // Captured in a final local so counts are written to the page they were requested for,
        // even if questionRecords is replaced by a later page before the reply arrives.
        final List<KnowledgeBean.DataMapBean.RecordsBean> records = questionRecords;
        likeCountLoader = new LikeCountPresenter(context, new LikeCountCallback() {
            @Override
            public void onLikeCountsLoaded(List<CommonLikeCountBean> data) {
                // Matches by position: the i-th count goes to the i-th entry of the records the
                // request was made for.
                // This relies on counts coming back in the same order as the answerIds that were
                // sent.
                for (int i = 0; i < data.size(); i++) {
                    KnowledgeBean.DataMapBean.RecordsBean recordsBean = records.get(i);
                    CommonLikeCountBean commonLikeCountBean = data.get(i);
                    recordsBean.likeCnt = commonLikeCountBean.likedNumber;
                    recordsBean.isUserLiked = commonLikeCountBean.isUserLiked;
                }
                adapter.notifyDataChanged();
            }

            @Override
            public void onFailure() {

            }

        });
    }



    @Override
    public void scrollToTop() {
        super.scrollToTop();
        // Also scrolls the answer list itself.
        ScrollUtil.scrollToTop(recyclerView);
    }
}
