/*
 * Shows the user's comment list of type "order" in a paged, pull-to-refresh list, with an empty
 * state and separate service-failure and network-error panels. CommentListPresenter does the
 * loading and reports back through the three ICommentListView callbacks. Each callback closes the
 * progress dialog, ends any pull-to-refresh and hides the panels before showing the one that fits.
 * A first load, a pull, either retry button and a RESULT_OK from request code 10 all call
 * loadByType("order"), while scrolling to the end calls reloadByType("order"). The presenter and
 * adapter made in initValue must exist before initWidget binds the adapter and initListener wires
 * the presenter.
 */
package com.calvonor.mainapp.business.mine.comment.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvonor.library.frame.base.HxBaseFragment;
import com.calvonor.library.frame.utils.NetUtil;
import com.calvonor.library.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.library.frame.view.recyclerview.OnLoadMoreListener;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.comment.adapter.CommentAdapter;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListWrapperBean;
import com.calvonor.mainapp.frame.presenters.mine.comment.CommentListPresenter;
import com.calvonor.mainapp.frame.presenters.mine.comment.view.ICommentListView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class CommentOrderFragment extends HxBaseFragment implements ICommentListView, View.OnClickListener {
    public LoadMoreRecyclerView loadMoreRecyclerView;
    public CommentAdapter commentAdapter;
    public CommentListPresenter commentListPresenter;
    public PullToRefreshFrameLayout pullToRefreshLayout;
    public LinearLayout defaultRootLayout;
    public ImageView defaultImage;
    public TextView refreshButton;
    public TextView failureRefreshButton;
    public LinearLayout serviceFailureLayout;
    public LinearLayout networkErrorLayout;
    public LinearLayout commentLayout;

    @Override
    public int getContentLayoutId() {
        return R.layout.mine_comment_fragment;
    }

    @Override
    public void initValue() {
        super.initValue();

        commentListPresenter = new CommentListPresenter(getContext(), this);
        commentAdapter = new CommentAdapter(getContext(), null);
    }

    @Override
    public void initWidget() {
        super.initWidget();

        loadMoreRecyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        loadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        loadMoreRecyclerView.setAdapter(commentAdapter);

        pullToRefreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);

        defaultRootLayout = (LinearLayout) findViewById(R.id.ll_default_root);
        defaultImage = (ImageView) findViewById(R.id.img_default);
        // The shared default layout is reused as this screen's empty state by setting its image
        // and prompt text here.
        defaultImage.setImageResource(R.mipmap.not_content);
        TextView textView = (TextView) findViewById(R.id.tv_comment2);
        textView.setText("还没有评论，快去添加评论吧！");

        commentLayout = (LinearLayout) findViewById(R.id.ll_comment);
        commentLayout.setVisibility(View.VISIBLE);

        serviceFailureLayout = (LinearLayout) findViewById(R.id.ll_default_service_failure);
        networkErrorLayout = (LinearLayout) findViewById(R.id.ll_default_network);
        refreshButton = (TextView) findViewById(R.id.tv_refresh);
        failureRefreshButton = (TextView) findViewById(R.id.tv_failure_refresh);
    }

    @Override
    public void initListener() {
        super.initListener();

        refreshButton.setOnClickListener(this);
        failureRefreshButton.setOnClickListener(this);

        // Paging goes through reloadByType, unlike every other trigger, which calls loadByType;
        // showCommentList tells a first page from a later one by bean.page.
        loadMoreRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                commentListPresenter.reloadByType("order");
            }
        });

        pullToRefreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                commentListPresenter.loadByType("order");
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The empty panel is shown up front so the screen is not blank behind the dialog;
        // showCommentList hides it again unless the result has no elements.
        defaultRootLayout.setVisibility(View.VISIBLE);
        showDialog();
        commentListPresenter.loadByType("order");
    }

    private static final int REQUEST_CODE_COMMENT = 10;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for REQUEST_CODE_COMMENT that come back with RESULT_OK reload the list; any
        // other return leaves it as it is.
        if (requestCode == REQUEST_CODE_COMMENT) {
            if (resultCode == getActivity().RESULT_OK) {
                showDialog();
                commentListPresenter.loadByType("order");
            }
        }
    }

    @Override
    public void showCommentList(CommentListWrapperBean bean) {
        dismissDialog();
        pullToRefreshLayout.refreshComplete();
        defaultRootLayout.setVisibility(View.GONE);
        serviceFailureLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.GONE);
        // A page number of 1 marks a fresh load, so old rows are dropped before the new ones are
        // appended; later pages add to what is already there.
        if (bean.page == 1) {
            commentAdapter.getData().clear();
        }
        // Paging stops on the last page: with page 2 of totalPage 3 more can load, while with page
        // 3 of 3 it cannot.
        if (bean.page >= bean.totalPage) {
            loadMoreRecyclerView.setHasLoadMore(false);
        } else {
            loadMoreRecyclerView.setHasLoadMore(true);
        }
        // An empty result brings back the empty panel, but bean.data is still appended and the
        // adapter refreshed, so on page 1 the old rows are cleared as well.
        if (bean.totalElements == 0) {
            defaultRootLayout.setVisibility(View.VISIBLE);
        }
        commentAdapter.getData().addAll(bean.data);
        commentAdapter.notifyDataSetChanged();

    }

    @Override
    public void showCommentError(String errorCode, String errorDes) {
        dismissDialog();
        pullToRefreshLayout.refreshComplete();
        defaultRootLayout.setVisibility(View.GONE);
        serviceFailureLayout.setVisibility(View.VISIBLE);
        networkErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showCommentResult(String errorCode, String errorDes) {

        dismissDialog();
        pullToRefreshLayout.refreshComplete();
        defaultRootLayout.setVisibility(View.GONE);
        serviceFailureLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.GONE);
        // The panel is chosen by current connectivity, not by the error code: when connected the
        // service-failure panel shows, when offline the network-error panel shows.
        if (NetUtil.isNetworkConnected(getContext())) {
            serviceFailureLayout.setVisibility(View.VISIBLE);
        } else {
            networkErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both retry buttons share this handler and show the dialog before loading again from the
        // first request.
        if (id == R.id.tv_failure_refresh || id == R.id.tv_refresh) {
            showDialog();
            commentListPresenter.loadByType("order");
        }
    }
}
