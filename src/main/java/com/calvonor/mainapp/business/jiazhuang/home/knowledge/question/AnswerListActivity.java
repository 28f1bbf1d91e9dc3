/*
 * Shows a paged list of answers for the question id passed in the launching Intent, with
 * pull-to-refresh and load-more. initData creates the like presenter and the AnswerListPresenter.
 * Each successful page either replaces or extends the adapter's list, depending on loadType. The
 * page's answer ids are then sent to the like presenter, whose reply writes like counts and liked
 * flags back onto those same records. Both listeners set loadType before calling the presenter,
 * and the data callback reads it when the reply arrives.
 */
package com.calvonor.mainapp.business.jiazhuang.home.knowledge.question;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.home.knowledge.adapter.KnowledgeAnswerAdapter;
import com.calvonor.mainapp.business.jiazhuang.home.knowledge.question.adapter.QuestionAnswerAdapter;
import com.calvonor.mainapp.frame.bean.common.CommonLikeCountBean;
import com.calvonor.mainapp.frame.bean.jz.knowledge.KnowledgeBean;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.mainapp.frame.presenter.knowledge.AnswerListPresenter;
import com.calvonor.mainapp.frame.presenter.knowledge.like.LikeCountCallback;
import com.calvonor.mainapp.frame.presenter.knowledge.like.LikeCountPresenter;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能介绍：（问答详情）
 */
public class AnswerListActivity extends BaseActivity {

    LoadMoreRecyclerView recyclerView;
    QuestionAnswerAdapter questionAdapter;
    /**
     * Holds only the most recent page received, not the accumulated list; requestLikeCount and the
     * like callback both read it.
     */
    public List<KnowledgeBean.DataMapBean.RecordsBean> records;

    private PullToRefreshFrameLayout refreshLayout;
    private static final int REFRESH_TYPE = 0;//刷新
    private static final int LOAD_MORE_TYPE = 1;//加载更多
    private String id;
    private AnswerListPresenter presenter;
    private KnowledgeAnswerAdapter adapter;

    /**
     * Set by whichever listener started a request and read in onSuccess; it starts as refresh, so
     * the first load replaces the empty adapter list.
     */
    private int loadType = REFRESH_TYPE;
    private LikeCountPresenter likePresenter;
    /**
     * 请求布局布局
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_answer_list;
    }

    /**
     * 初始化值
     */
    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // Stays null if the Intent has no "id" extra, and initData then skips the first load.
        id = getIntent().getStringExtra("id");
    }

    /**
     * 初始化页面
     */
    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        refreshLayout = findViewById(R.id.pullToRefreshLayout);
        // The title is the id after a hash, e.g. id "12" gives "#12".
        setTitle("#"+id);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with its own empty list, which onSuccess clears or appends to in
        // place.
        adapter = new KnowledgeAnswerAdapter(this, new ArrayList<KnowledgeBean.DataMapBean.RecordsBean>(),
                true,true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadType = REFRESH_TYPE;
                // Re-enables load-more before refreshing, so a list that earlier reached its last
                // page can page again.
                recyclerView.setHasLoadMore(true);
                refresh();
            }
        });
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadType = LOAD_MORE_TYPE;
                // The boolean from presenter.loadMore goes straight to setHasLoadMore and decides
                // whether the footer keeps offering more.
                recyclerView.setHasLoadMore(presenter.loadMore());
            }
        });
    }

    /**
     * 初始化逻辑
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initLikePresenter();
        presenter = new AnswerListPresenter(mContext, new DataCallback() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                refreshLayout.refreshComplete();
                // This true is overwritten by bean.hasNextPage below, so a page with hasNextPage
                // false still ends paging.
                recyclerView.setHasLoadMore(true);
                switch (loadType) {
                    case REFRESH_TYPE:
                        // A refresh drops the old rows so the new first page replaces them, while
                        // load-more keeps them and appends.
                        adapter.getData().clear();
                        break;
                    case LOAD_MORE_TYPE:

                        break;
                }
                KnowledgeBean.DataMapBean bean = (KnowledgeBean.DataMapBean) baseBean;
                records=bean.records;
                recyclerView.setHasLoadMore(bean.hasNextPage);
                adapter.getData().addAll(bean.records);
                adapter.notifyDataChanged();
                // Like counts are fetched after every page, but only for that page's records.
                requestLikeCount();
            }

            @Override
            public void onFailure(String msg) {
                refreshLayout.refreshComplete();
                ToastUtils.show(mContext, msg);
                recyclerView.showLoadMoreError();
            }

            @Override
            public void onEmpty() {
                refreshLayout.refreshComplete();
                recyclerView.setHasLoadMore(false);
                ToastUtils.show(mContext,"暂无数据");
            }

        });
        if (!TextUtils.isEmpty(id)) {
            presenter.load(id);
        }
    }

    private void refresh() {
        presenter.refresh();
    }

    private void requestLikeCount() {
        // records is null until the first successful page; the ids follow record order so the
        // reply can be matched by position.
        if (null != records) {
            ArrayList<String> ids = new ArrayList<>();
            for (KnowledgeBean.DataMapBean.RecordsBean bean : records) {
                ids.add(bean.answerId);
            }
            likePresenter.queryLikeCount("jz_answer", ids);
        }
    }


    private void initLikePresenter() {
        likePresenter = new LikeCountPresenter(com.umeng.socialize.utils.b_2.c, new LikeCountCallback() {
            @Override
            public void onSuccess(List<CommonLikeCountBean> list) {
                // Pairs the i-th count with the i-th record of the latest page, e.g. a reply of 3
                // counts updates records 0 to 2. These are the same objects that were added to the
                // adapter's list, so notifyDataChanged shows the new counts.
                for (int i = 0; i < list.size(); i++) {
                    KnowledgeBean.DataMapBean.RecordsBean bean = records.get(i);
                    CommonLikeCountBean data = list.get(i);
                    bean.likeCnt = data.likedNumber;
                    bean.isUserLiked = data.isUserLiked;
                }
                adapter.notifyDataChanged();
            }

            @Override
            public void onFailure() {

            }
        });
    }



}
