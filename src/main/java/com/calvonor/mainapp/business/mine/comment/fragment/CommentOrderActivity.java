/*
 * Shows the reviews of one order and lets the user reply to them or copy their text. initValue
 * reads the OrderListBean from the intent and builds the adapter, presenter and CommentBlock.
 * initWidget binds the views, initListener wires pull-to-refresh, load-more, the retry buttons and
 * EventBus, and initData starts the first search. The presenter answers through showCommentList,
 * showCommentError or showCommentResult, which switch among the empty, failure and network layouts
 * and refill the adapter. A row menu opens a PopupWindow, and selectedPosition and
 * selectedReplyPosition carry the tapped row into openReply and onReplyAdded.
 */
package com.calvonor.mainapp.business.mine.comment.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.utils.NetUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.library.frame.view.recyclerview.OnLoadMoreListener;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.comment.adapter.CommentAdapter;
import com.calvonor.mainapp.business.publicbusiness.comment.inter.OnReplyMeunListener;
import com.calvonor.mainapp.business.publicbusiness.events.CommentProEvent;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListBean;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListWrapperBean;
import com.calvonor.mainapp.frame.bean.mine.comment.ReviewRepliesBean;
import com.calvonor.mainapp.frame.bean.mine.order.OrderListBean;
import com.calvonor.mainapp.frame.block.CommentBlock;
import com.calvonor.mainapp.frame.presenters.mine.comment.CommentCheckListPresenter;
import com.calvonor.mainapp.frame.presenters.mine.comment.view.ICommentListView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentOrderActivity extends HxBaseActivity implements ICommentListView,
        OnReplyMeunListener, CommentBlock.CommentCallback {

    /**
     * Every method first passes its arguments to PatchProxy with this static field and returns at
     * once when the result reports isSupported, so the body below that check does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public LoadMoreRecyclerView loadMoreRecyclerView;
    public CommentAdapter commentAdapter;
    /**
     * Read from the "data" intent extra; its id keys every search and its item count sizes the
     * first page.
     */
    public OrderListBean order;
    public CommentCheckListPresenter presenter;

    public PullToRefreshFrameLayout refreshLayout;
    public LinearLayout defaultRootLayout;
    public ImageView defaultImage;
    public LinearLayout commentLayout;
    public LinearLayout failureLayout;
    public LinearLayout networkLayout;
    public TextView refreshView;
    public TextView failureRefreshView;
    /**
     * Holds only the product comments of the latest response; showCommentList replaces this
     * reference with a new list on every call.
     */
    public List<CommentListBean> comments;

    /**
     * Sent with every search and load-more request as the object type.
     */
    public String objectType = "order";
    /**
     * Request code that onActivityResult checks before it reads a returned comment.
     */
    public static final int REQUEST_COMMENT_DETAIL = 3;

    /**
     * Built lazily on the first menu tap and reused afterwards; replyLayout and copyLayout are its
     * two items.
     */
    public PopupWindow popupWindow;
    public LinearLayout replyLayout;
    public LinearLayout copyLayout;
    // 记录点击菜单时的位置
    public int selectedPosition;

    // 记录点击回复菜单时的位置
    public int selectedReplyPosition;

    /**
     * Measured once in initPopupWindow and used by onReplyMenuClicked to place the popup relative
     * to the tapped view.
     */
    public int popupWidth;
    public int popupHeight;

    /**
     * Shows the reply dialog and reports back to this activity through its callback
     * (onReplyAdded).
     */
    public CommentBlock commentBlock;

    /**
     * 复制到剪贴板
     *
     * @param content
     */
    private void copyToClipboard(String content) {
        // Copies the text as plain text with a null label, shows a toast and closes the popup, so
        // it must only be called while popupWindow exists.
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 10823, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ClipboardManager cmb = (ClipboardManager) this.getSystemService(this.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, content));
        ToastUtil.makeToast(this, "内容已复制");
        popupWindow.dismiss();
    }

    /**
     * 初始化弹出菜单
     */
    private void initPopupWindow() {
        // Inflates the reply/copy menu once; the click listeners are attached later in
        // onReplyMenuClicked because they depend on the tapped row.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10824, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // 加载弹出菜单布局
        View view = LayoutInflater.from(this).inflate(R.layout.meun_arcitle_reply, null);
        // 菜单项
        replyLayout = view.findViewById(R.id.ll_reply);
        copyLayout = view.findViewById(R.id.ll_copy);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that touches outside the window and the back key can
        // dismiss it on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // 获取弹出菜单的宽度和高度
        view.measure(0, 0);
        // measure(0, 0) uses an UNSPECIFIED spec, so these are the content's natural size before
        // it is ever shown.
        popupWidth = view.getMeasuredWidth();
        popupHeight = view.getMeasuredHeight();
    }

    @Override
    public void showCommentResult(String description, String details) {
        // Hides the empty view, then shows the network layout when there is no connection or the
        // failure layout when there is one.
        if (PatchProxy.proxy(new Object[]{description, details}, this, changeQuickRedirect, false, 10820, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        dismissDialog();
        refreshLayout.refreshComplete();
        defaultRootLayout.setVisibility(View.GONE);
        failureLayout.setVisibility(View.GONE);
        networkLayout.setVisibility(View.GONE);
        if (NetUtil.isNetworkConnected(this)) {
            failureLayout.setVisibility(View.VISIBLE);
        } else {
            networkLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10816, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Needs presenter from initValue and defaultRootLayout from initWidget, so both must have
        // run first.
        super.initData(savedInstanceState);

        // 默认显示
        defaultRootLayout.setVisibility(View.VISIBLE);
        if (order != null && order.orderItems != null && !order.orderItems.isEmpty()) {
            showDialog();
            // Asks for one row per order item plus one, so an order with 3 items requests a page
            // size of 4; an order with no items sends no request and leaves the empty view
            // showing.
            presenter.pageSize = order.orderItems.size() + 1;
            presenter.searchComments(order.id, objectType);
        }
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10815, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initListener(savedInstanceState);
        // Registered here and unregistered in onDestroy; onCommentProEvent receives posts only
        // between the two.
        EventBus.getDefault().register(this);
        // 加载更多
        loadMoreRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10831, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                // Load-more passes an empty id, unlike searchComments, which is given order.id.
                presenter.loadMoreComments("", objectType);
            }
        });
        // 下拉刷新
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                if (PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 10832, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Pull-to-refresh reloads without the loading dialog, because the header already
                // shows progress.
                reloadData();
            }
        });
        // 点击评论
        findViewById(R.id.tv_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // 刷新
        refreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10833, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The retry buttons show the loading dialog themselves, because reloadData does
                // not.
                showDialog();
                reloadData();
            }
        });
        failureRefreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10834, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                showDialog();
                reloadData();
            }
        });

    }

    @Override
    public void initValue(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 10813, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initValue(bundle);
        setTitle("查看评价");
        comments = new ArrayList<>();
        // Expects an OrderListBean serialized under "data"; when it is absent the activity is
        // asked to finish.
        order = (OrderListBean) getIntent().getSerializableExtra("data");
        if (order == null) {
            finish();
        }
        // The adapter is created here because initWidget attaches it to the RecyclerView, so
        // initValue must run before initWidget.
        commentAdapter = new CommentAdapter(this, comments);
        // Routes the adapter's per-row menu taps to onReplyMenuClicked.
        commentAdapter.menuListener = this;
        presenter = new CommentCheckListPresenter(this, this);
        commentBlock = new CommentBlock(this);
        commentBlock.setCallback(this);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10814, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initWidget(savedInstanceState);
        loadMoreRecyclerView = findViewById(R.id.loadMoreRecyclerView);
        loadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadMoreRecyclerView.setAdapter(commentAdapter);
        refreshLayout = findViewById(R.id.pullToRefreshFrameLayout);
        defaultRootLayout = findViewById(R.id.ll_default_root);
        defaultImage = findViewById(R.id.img_default);
        TextView defaultTxt = findViewById(R.id.tv_comment2);
        defaultTxt.setText("还没有评论，快去添加评论吧！");
        commentLayout = findViewById(R.id.ll_comment);
        // The comment layout is made visible up front, while the default, failure and network
        // layouts are switched later by the presenter callbacks.
        commentLayout.setVisibility(View.VISIBLE);
        failureLayout = findViewById(R.id.ll_default_service_failure);
        networkLayout = findViewById(R.id.ll_default_network);
        refreshView = findViewById(R.id.tv_refresh);
        failureRefreshView = findViewById(R.id.tv_failure_refresh);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 10817, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // A returned comment with a valid position replaces that row in
        // place. Anything else falls back to a full reload.
        if (requestCode == REQUEST_COMMENT_DETAIL && resultCode == Activity.RESULT_OK) {
            // The detail screen may hand back an edited comment together with its row index in the
            // adapter's list.
            CommentListBean resultComment = (CommentListBean) data.getSerializableExtra("resultDataComment");
            int position = data.getIntExtra("CommentDetailPosition", -1);
            if (resultComment != null && position != -1) {
                // Replaces only that row; the index is assumed to still fit the current adapter
                // list.
                this.commentAdapter.getData().set(position, resultComment);
                this.commentAdapter.notifyDataSetChanged();
            } else {
                showDialog();
                this.reloadData();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10828, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 重新加载数据
     */
    public void reloadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10827, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Uses the presenter's current pageSize, the one set by initData or by the last addition
        // event.
        presenter.searchComments(order.id, objectType);
    }

    @Override
    public void onCommentAdded() {
    }

    /**
     * 打开回复框：0 回复评论，2 回复某条回复
     */
    private void openReply(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 10821, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Reads the row saved by the last menu tap, so openReply is valid only after
        // onReplyMenuClicked has run.
        CommentListBean comment = commentAdapter.getData().get(selectedPosition);
        int commentId = comment.id;
        int replyId = -1;
        boolean isReplyToReply = false;
        String nickName;
        if (i == 0) {
            nickName = comment.nickName;
        } else if (i == 2) {
            // Mode 2 addresses a reply inside the comment, takes the nickname from replyXingMing
            // and passes the reply's id so the dialog targets that reply.
            ReviewRepliesBean reply = comment.redstarReviewReplies.get(selectedReplyPosition);
            nickName = reply.replyXingMing;
            replyId = reply.id;
            isReplyToReply = true;
        } else {
            // Any mode other than 0 or 2 opens the dialog with an empty nickname, replyId -1 and
            // isReplyToReply false.
            nickName = "";
        }
        commentBlock.showReplyDialog(commentId, replyId, nickName, isReplyToReply);
    }

    @Override
    public void showCommentError(String description, String details) {
        if (PatchProxy.proxy(new Object[]{description, details}, this, changeQuickRedirect, false, 10819, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike showCommentResult, this always shows the failure layout whatever the connection
        // state.
        dismissDialog();
        refreshLayout.refreshComplete();
        defaultRootLayout.setVisibility(View.GONE);
        networkLayout.setVisibility(View.GONE);
        failureLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCommentList(CommentListWrapperBean beanList) {
        if (PatchProxy.proxy(new Object[]{beanList}, this, changeQuickRedirect, false, 10818, new Class[]{CommentListWrapperBean.class}, Void.TYPE).isSupported) {
            return;
        }
        dismissDialog();
        defaultRootLayout.setVisibility(View.GONE);
        networkLayout.setVisibility(View.GONE);
        failureLayout.setVisibility(View.GONE);
        refreshLayout.refreshComplete();
        // Page 1 means a fresh search, so the old comments are cleared first.
        if (beanList.page == 1) {
            comments.clear();
            refreshLayout.refreshComplete();
        }
        // A total of zero shows the empty view with its image on top of the list; it is hidden
        // again on the next non-empty response.
        if (beanList.totalElements == 0) {
            defaultRootLayout.setVisibility(View.VISIBLE);
            defaultImage.setImageResource(R.mipmap.not_content);
        }
        comments = new ArrayList<>();
        CommentListBean orderComment = null;
        // Keeps the "product" rows in response order and keeps only the last "order" row; other
        // object types are dropped. For data [order A, product B, product C] the list becomes [B,
        // C, A].
        for (int i = 0; i < beanList.data.size(); i++) {
            CommentListBean comment = beanList.data.get(i);
            if ("product".equals(comment.objectType)) {
                comments.add(comment);
            } else if ("order".equals(comment.objectType)) {
                orderComment = comment;
            }
        }
        // Load-more stops on the last page: page 2 of 2 gives false, page 1 of 3 gives true.
        if (beanList.totalPage <= beanList.page) {
            loadMoreRecyclerView.setHasLoadMore(false);
        } else {
            loadMoreRecyclerView.setHasLoadMore(true);
        }
        // The adapter's list is cleared and refilled instead of replaced, so the adapter keeps the
        // same list object.
        commentAdapter.getData().clear();
        commentAdapter.getData().addAll(comments);
        // The order comment goes last and only when at least one product comment exists; a
        // response holding only the order comment leaves the list empty.
        if (commentAdapter.getData().size() > 0 && null != orderComment) {
            commentAdapter.getData().add(orderComment);
        }
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onReplyMenuClicked(View v, int position, int replyPosition) {
        if (PatchProxy.proxy(new Object[]{v, new Integer(position), new Integer(replyPosition)}, this, changeQuickRedirect, false, 10822, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Saved for openReply and onReplyAdded, which run later and rely on these indexes.
        selectedPosition = position;
        selectedReplyPosition = replyPosition;
        if (popupWindow == null) {
            initPopupWindow();
        }

        // 菜单项的回调
        replyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10835, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                if (replyPosition == -1) {
                    openReply(0);
                } else {
                    openReply(2);
                }

                popupWindow.dismiss();
            }
        });
        copyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10836, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                String content;
                if (replyPosition == -1) {
                    // Copies the comment text for a comment tap, or the content of the selected
                    // entry in redstarReviewReplies for a reply tap.
                    content = commentAdapter.getData().get(position).comment;
                } else {
                    List<ReviewRepliesBean> replylist = commentAdapter.getData().get(position).redstarReviewReplies;
                    content = replylist.get(replyPosition).content;
                }

                copyToClipboard(content);
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10837, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                // Clears the highlight applied below once the popup closes.
                v.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
        });

        v.setBackgroundColor(getResources().getColor(R.color.gray_FCFCFC));
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Centers the popup horizontally on the view and puts its bottom edge at the view's
        // vertical middle: a view at (0, 500) of size 400x100 with a 200x80 popup gives x = 0 +
        // 200 - 100 = 100 and y = 500 + 50 - 80 = 470.
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0] + v.getWidth() / 2 - popupWidth / 2,
                location[1] + v.getHeight() / 2 - popupHeight);
    }

    @Override
    public void onReplyAdded(ReviewRepliesBean replyComment, String targetCommentInfo) {
        if (PatchProxy.proxy(new Object[]{replyComment, targetCommentInfo}, this, changeQuickRedirect, false, 10825, new Class[]{ReviewRepliesBean.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (replyComment != null) {
            // Appends the new reply to the comment at selectedPosition, the row of the most recent
            // menu tap, and redraws the list; a null reply changes nothing.
            commentAdapter.getData().get(selectedPosition).redstarReviewReplies.add(replyComment);
            commentAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentProEvent(CommentProEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 10826, new Class[]{CommentProEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Events other than ADDITION_SUCCESS are ignored; on success the first page is fetched
        // again with the same page size rule as initData.
        if (event == CommentProEvent.ADDITION_SUCCESS) {
            if (order != null && order.orderItems != null && !order.orderItems.isEmpty()) {
                showDialog();
                presenter.pageSize = order.orderItems.size() + 1;
                presenter.searchComments(order.id, objectType);
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.mine_comment_fragment;
    }
}
