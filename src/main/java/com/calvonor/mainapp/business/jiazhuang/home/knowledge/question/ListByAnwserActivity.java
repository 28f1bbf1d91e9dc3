/*
 * Shows a paged list of answers for an integer id from the launching Intent, titled "全部问答", with
 * pull-to-refresh and load-more. initData creates a like presenter and a ListByAnswerPresenter.
 * Each successful page replaces or extends the adapter's list according to loadType, then asks for
 * like counts for that page's answers and writes them back onto the same records. A progress
 * dialog covers only the first load, and each data callback dismisses it. The listeners set
 * loadType before calling the presenter.
 */
package com.calvonor.mainapp.business.jiazhuang.home.knowledge.question;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.home.knowledge.adapter.KnowledgeAnswerAdapter;
import com.calvonor.mainapp.frame.bean.common.CommonLikeCountBean;
import com.calvonor.mainapp.frame.bean.jz.knowledge.KnowledgeBean;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.mainapp.frame.presenter.knowledge.ListByAnswerPresenter;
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
 * 功能介绍：（根据回答列表）
 */
public class ListByAnwserActivity extends BaseActivity {

    LoadMoreRecyclerView recyclerView;
    KnowledgeAnswerAdapter adapter;
    /**
     * Holds only the latest page received; the like request and its callback read it by position.
     */
    public List<KnowledgeBean.DataMapBean.RecordsBean> records;

    private PullToRefreshFrameLayout refreshLayout;
    private static final int REFRESH_TYPE = 0;//刷新
    private static final int LOAD_MORE_TYPE = 1;//加载更多
    /**
     * This field is static, so its value is shared by every instance of this screen and outlives
     * any one of them; each request sets it before the presenter is called.
     */
    private static int loadType = REFRESH_TYPE;
    /**
     * -1 means the Intent had no "id" extra, and initData then makes no request.
     */
    private int id;
    private ListByAnswerPresenter presenter;

    private LikeCountPresenter likePresenter;

    /**
     * 请求布局布局
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cyclopedia_tag_list;
    }

    /**
     * 初始化值
     */
    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        id = getIntent().getIntExtra("id", -1);
        setTitle("全部问答");
    }

    /**
     * 初始化页面
     */
    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        refreshLayout = findViewById(R.id.pullToRefreshLayout);
        recyclerView = findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new KnowledgeAnswerAdapter(this, new ArrayList<KnowledgeBean.DataMapBean.RecordsBean>(),
                true,true);
        recyclerView.setAdapter(adapter);
        recyclerView.setNoLoadMoreHideView(false);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Unlike the other list screen, refresh does not re-enable load-more first;
                // onSuccess sets it from hasNextPage alone.
                loadType = REFRESH_TYPE;
                refresh();
            }
        });
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadType = LOAD_MORE_TYPE;
                // The result of presenter.loadMore decides at once whether the footer keeps
                // offering more.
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
        presenter = new ListByAnswerPresenter(this,new DataCallback() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // Each of the three callbacks dismisses the dialog opened in initData, so
                // whichever outcome arrives closes it.
                dismissDialog();
                refreshLayout.refreshComplete();
                switch (loadType) {
                    case REFRESH_TYPE:
                        // A refresh clears the old rows so the first page replaces them, while
                        // load-more appends.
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
                // Like counts are fetched after every page, for that page's records only.
                requestLikeCount();

            }

            @Override
            public void onFailure(String msg) {
                dismissDialog();
                refreshLayout.refreshComplete();
                ToastUtils.show(mContext,msg);
                recyclerView.showLoadMoreError();
            }

            @Override
            public void onEmpty() {
                dismissDialog();
                refreshLayout.refreshComplete();
                recyclerView.setHasLoadMore(false);
                ToastUtils.show(ListByAnwserActivity.this, "暂无数据");
            }
        });

        if (id != -1) {
            presenter.load(id);
            // The dialog is shown only for this first load; refresh and load-more rely on the pull
            // header and the list footer.
            showDialog();
        }
    }
    private void requestLikeCount() {
        // records is null until a page arrives; the ids keep record order so the reply can be
        // matched by index.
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
                // The i-th count goes to the i-th record of the latest page, e.g. 5 counts update
                // records 0 to 4. Those objects are also in the adapter's list, so the redraw
                // shows the new counts.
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

    private void refresh() {
        presenter.refresh();
    }
}
