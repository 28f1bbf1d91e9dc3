/*
 * Shows the comments on one target (its id and type come from a JSON extra), lets the user post a
 * new comment or reply to a comment or reply, copy a comment's text, and like or unlike comments.
 * The list is paged: `pageIndex` records whether the next `CommentPresenter` result replaces the
 * list (0) or is appended (1), and it also decides whether a load error fills the page or only
 * shows a toast. Posting is handled by `ReplyBlock`, and liking by `LikePresenter`. When the user
 * is logged out, the activity opens the login screen and records what the user was doing.
 * `LoginReceiver` then finishes that action once the login broadcast arrives.
 */
package com.calvonor.mainapp.business.publicbusiness.comment;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.SendBroadcastUtils;
import com.calvonor.mainapp.business.publicbusiness.comment.adapter.CommentListAdapter;
import com.calvonor.mainapp.business.publicbusiness.comment.listener.CommentActionView;
import com.calvonor.mainapp.business.publicbusiness.comment.listener.CommentErrorListener;
import com.calvonor.mainapp.business.user.login.LoginActivity;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListBean;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListWrapperBean;
import com.calvonor.mainapp.frame.bean.mine.comment.ReviewRepliesBean;
import com.calvonor.mainapp.frame.block.ReplyBlock;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.mvp.article.comment.CommentPresenter;
import com.calvonor.mainapp.frame.mvp.article.comment.LikePresenter;
import com.calvonor.mainapp.frame.mvp.article.comment.view.CommentView;
import com.calvonor.mainapp.frame.mvp.view.AskView;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文章评论页面
 */
@NBSInstrumented
public class ArticleCommentActivity extends BaseActivity implements View.OnClickListener, CommentActionView,
        CommentErrorListener, ReplyBlock.ReplyListener, CommentView, TraceFieldInterface {

    /**
     * 底部评论入口
     */
    private LinearLayout bottomLayout;

    /**
     * 评论列表
     */
    private LoadMoreRecyclerView commentList;

    /**
     * 评论数据为空时显示
     */
    private LinearLayout emptyLayout;

    /**
     * 数据为空时显示
     */
    private StatusView emptyView;

    /**
     * 加载数据出错时显示
     */
    private StatusView errorView;

    /**
     * 评论列表适配器
     */
    private CommentListAdapter commentAdapter;

    /**
     * 评论列表
     */
    private CommentPresenter listPresenter;

    /**
     * 赞
     */
    private CommentActionView.CommentActionListener praiseListener;

    /**
     * Created in initListener; its result callbacks pass like changes back to the adapter through
     * praiseListener.
     */
    private LikePresenter likePresenter;

    /**
     * 分页数据
     */
    private int pageIndex = 0;

    /**
     * 评论实体JSON格式
     */
    private String commentJson;
    /**
     * 资源ID
     */
    private String targetId;
    /**
     * 资源类型
     */
    private String targetType;

    /**
     * Built lazily on the first comment click and reused afterwards; its measured size is kept in
     * popupWidth and popupHeight for positioning.
     */
    private PopupWindow menuPopup;
    private int popupWidth;
    private int popupHeight;

    /**
     * 菜单项：回复、复制
     */
    private LinearLayout replyItem, copyItem;
    /**
     * 点击的评论位置及回复位置
     */
    private int selectedPosition, selectedReplyPosition;

    /**
     * Opens the comment or reply input and reports the outcome back through commentSuccess and
     * replyCommentSuccess.
     */
    private ReplyBlock replyPresenter;

    /**
     * 登录后是否发表评论（否则回复评论）
     */
    private boolean commentAfterLogin;

    /**
     * 是否在等待登录结果
     */
    private boolean waitingForLogin;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_arcitle_comment;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle(getString(R.string.all_reply));
        replyPresenter = new ReplyBlock(this);
        replyPresenter.setReplyListener(this);
        // The receiver must exist before it is registered here; onDestroy unregisters the same
        // instance.
        loginReceiver = new LoginReceiver();

        SendBroadcastUtils.registerActionReceiver(this, loginReceiver, "broad_login");

        // The "id" extra holds a JSON object, not a plain id; parseTargetJson reads targetID and
        // type from it.
        commentJson = getIntent().getStringExtra("id");
        parseTargetJson();
        // The adapter starts without data and is given to the RecyclerView in initWidget, so it
        // must be created here first.
        commentAdapter = new CommentListAdapter(this, null);
    }

    /**
     * 解析要评论的目标实体
     */
    private void parseTargetJson() {
        try {
            // If this throws JSONException, targetId and targetType stay null, and initData then
            // shows the empty view instead of loading.
            JSONObject json = NBSJSONObjectInstrumentation.init(commentJson);
            // optString returns "" for a missing key, which initData treats the same as a missing
            // target.
            targetId = json.optString("targetID");
            targetType = json.optString("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        commentList = (LoadMoreRecyclerView) findViewById(R.id.lrv_comment_list);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        //创建布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        commentList.setLayoutManager(layoutManager);
        //设置适配器
        commentList.setAdapter(commentAdapter);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        listPresenter = new CommentPresenter(this, this);
        // Both the id and the type are required to request comments; if either is null or empty,
        // the page goes straight to the empty state without a request.
        if (!TextUtils.isEmpty(targetId) && !TextUtils.isEmpty(targetType)) {
            showDialog();
            listPresenter.loadComments(targetId, targetType);
        } else {
            //没有目标id直接显示空页面
            showEmptyView();
        }

    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        bottomLayout.setOnClickListener(this);

        // The anonymous AskView receives like and unlike results; the adapter's listener updates
        // the checkbox state, and the activity shows the toast.
        likePresenter = new LikePresenter(this, new AskView() {
            @Override
            public void onPraiseResult(String objectId, CheckBox praiseBox, int errorCode) {
                if (praiseListener != null) {
                    // objectId is trimmed and parsed as an int, so it must hold a numeric id.
                    praiseListener.onPraiseChanged(praiseBox, Integer.valueOf(objectId.trim()));
                }
                // An errorCode of 100 means a like was applied; any other code is reported as an
                // unlike.
                ToastUtils.show(ArticleCommentActivity.this, errorCode == 100 ? "点赞成功" : "已取消赞");
            }

            @Override
            public void onPraiseError(String messageCode, String message, CheckBox praiseBox) {
                if (praiseListener != null) {
                    praiseListener.onPraiseFailed(praiseBox);
                }
                ToastUtils.show(ArticleCommentActivity.this, message);
            }

            @Override
            public void onComplete() {

            }
        });

        commentList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                listPresenter.loadMore();
                // A value of 1 makes onCommentListLoaded append rather than clear, and makes
                // showLoadError show a toast instead of the full error page.
                pageIndex = 1;
            }
        });
    }

    /**
     * 重新加载评论列表
     */
    private void reloadComments() {
        // emptyLayout exists only after the ViewStub has been inflated once, so it is null until
        // an empty or error state has been shown.
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.GONE);
        }
        showDialog();
        listPresenter.refresh();
        // Resetting to 0 makes the refreshed result replace the whole list.
        pageIndex = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SendBroadcastUtils.unregisterActionReceiver(this, loginReceiver);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.ll_bottom:
                // Records that the pending action is a new comment, so LoginReceiver can post it
                // after a login that this tap started.
                commentAfterLogin = true;
                if (UserManager.isLogin()) {
                    submitPraise();
                } else {
                    promptLogin();
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void finish() {
        // The caller gets RESULT_OK only if at least one comment was posted while this screen was
        // open; otherwise the result is left as set by the base class.
        if (commentSucceeded) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    /**
     * 发表评论
     */
    private void submitPraise() {
        // Opens the comment input for the target parsed from the intent; despite the method name,
        // this posts a comment rather than a like.
        replyPresenter.startComment(targetId, targetType);
    }

    private void promptLogin() {
        ToastUtils.show(ArticleCommentActivity.this, "请先登录");
        startActivity(new Intent(mContext, LoginActivity.class));
        // Set after starting LoginActivity; LoginReceiver acts on a login broadcast only while
        // this flag is true.
        waitingForLogin = true;
    }

    /**
     * 显示获取的数据
     *
     * @param listWrapperBean
     */
    @Override
    public void onCommentListLoaded(CommentListWrapperBean listWrapperBean) {
        hideLoading();
        //设置显示数据
        ArrayList<CommentListBean> resultList = listWrapperBean.data;
        // An empty result shows the empty page even when it is a later page, because pageIndex is
        // not checked here.
        if (resultList.size() == 0) {
            showEmptyView();
        } else {
            List<CommentListBean> list = commentAdapter.getDataList();
            // On the first page or after a refresh, old rows are dropped before new ones are
            // added. On later pages, the new rows are appended.
            if (pageIndex == 0) {
                list.clear();
            }
            list.addAll(resultList);
            commentAdapter.notifyDataSetChanged();
            // Paging continues while the server total is larger than the rows shown. For example,
            // with a total of 25 and 20 rows shown, more is true; once 25 are shown, it becomes
            // false.
            boolean more = listWrapperBean.totalElements > commentAdapter.getItemCount();
            commentList.setHasLoadMore(more);
        }
    }

    @Override
    public void onLoadFailed(String messageCode, String message) {
        //第一页出错显示错误页面，非第一页给出提示
        showLoadError();
    }

    @Override
    public void onRequestError(String messageCode, String message) {
        showLoadError();
    }

    private void showLoadError() {
        dismissDialog();
        // A failure on the first page replaces the content with a full error view, chosen by
        // network state. A failure on a later page keeps the loaded rows and shows a toast
        // instead.
        boolean isFirstPage = pageIndex == 0;
        if (NetworkUtils.isConnected(this)) {
            if (isFirstPage) {
                showErrorView(R.mipmap.not_service_content, "啊哦，服务器被大风吹跑了！");
            } else {
                ToastUtils.show(ArticleCommentActivity.this, "没有获取更多数据，刷新试试");
            }
        } else {
            if (isFirstPage) {
                showErrorView(R.mipmap.default_page_network, "搜索不到网络，刷新试试吧");
            } else {
                ToastUtils.show(ArticleCommentActivity.this, "搜索不到网络，刷新试试吧");
            }
        }
    }

    /**
     * 隐藏加载动画
     */
    private void hideLoading() {
        dismissDialog();
    }

    @Override
    public void onCommentClick(final View anchor, final int position, final int replyPosition) {
        // The positions are saved in fields so submitReply can use them later, including after a
        // login started from this menu.
        selectedPosition = position;
        selectedReplyPosition = replyPosition;
        if (menuPopup == null) {
            initPopupMenu();
        }

        // The listeners are replaced on every click because they capture this click's position,
        // replyPosition and anchor, while the popup itself is reused.
        replyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                commentAfterLogin = false;
                if (UserManager.isLogin()) {
                    submitReply();
                } else {
                    promptLogin();
                }

                menuPopup.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        copyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                String content;
                // A replyPosition of -1 means the top-level comment was tapped, so its comment
                // text is copied; otherwise the reply at that index is copied.
                if (replyPosition == -1) {
                    content = commentAdapter.getDataList().get(position).comment;
                } else {
                    ReviewRepliesBean clickItem = commentAdapter.getDataList().get(position).redstarReviewReplies.get
                            (replyPosition);
                    String oriContent = clickItem.content;
                    // For replyType 2 the copied text starts right after the first ": ".
                    // If the separator is absent, indexOf gives -1, so the cut starts at 0 and the
                    // whole content is copied.
                    int sep = oriContent.indexOf(": ");
                    content = clickItem.replyType == 2 ? oriContent.substring(sep < 0 ? 0 : sep + 2,
                            oriContent.length()) : oriContent;
                }
                copyToClipboard(content);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Clears the highlight set below on this anchor when the popup closes, whether by a menu
        // item or by an outside touch.
        menuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                anchor.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
        });

        anchor.setBackgroundColor(getResources().getColor(R.color.gray_FCFCFC));
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Centres the popup horizontally on the anchor and places its bottom edge at the anchor's
        // vertical middle. For example, an anchor at (100, 500) of size 400×120 with a 200×80
        // popup gives x = 100 + 200 − 100 = 200 and y = 500 + 60 − 80 = 480.
        menuPopup.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + anchor.getWidth() / 2 - popupWidth / 2,
                location[1] + anchor.getHeight() / 2 - popupHeight);
    }

    /**
     * 提交回复
     */
    private void submitReply() {
        // Reads the comment saved by onCommentClick, so the list must not have been reloaded in a
        // way that shifts or removes that row in the meantime.
        CommentListBean comment = commentAdapter.getDataList().get(selectedPosition);
        int commentId = comment.id;
        boolean isReply = false;
        int reviewerId;
        String reviewerName = "";
        // For a top-level comment, reviewerId is -1 and isReply is false, and the author is the
        // comment's nickName. For a reply, the reply's own id and replyXingMing are used. In both
        // cases an empty name falls back to "".
        if (selectedReplyPosition == -1) {
            reviewerId = -1;
            if (!TextUtils.isEmpty(comment.nickName)) {
                reviewerName = comment.nickName;
            }
        } else {
            isReply = true;
            ReviewRepliesBean review = comment.redstarReviewReplies.get(selectedReplyPosition);
            if (!TextUtils.isEmpty(review.replyXingMing)) {
                reviewerName = review.replyXingMing;
            }
            reviewerId = review.id;
        }
        replyPresenter.startReply(commentId, reviewerId, reviewerName, isReply);
    }

    private void copyToClipboard(String content) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, content));
        ToastUtils.show(ArticleCommentActivity.this, "内容已复制");
        // The popup must already exist here, which holds because copyToClipboard is only called
        // from the copy item's click handler.
        menuPopup.dismiss();
    }

    private void initPopupMenu() {
        View view = LayoutInflater.from(this).inflate(R.layout.meun_arcitle_reply, null);
        replyItem = (LinearLayout) view.findViewById(R.id.ll_reply);
        copyItem = (LinearLayout) view.findViewById(R.id.ll_copy);

        menuPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set together with outside-touchable and focusable so that
        // touching outside the popup, or pressing back, dismisses it.
        menuPopup.setBackgroundDrawable(new BitmapDrawable());
        menuPopup.setOutsideTouchable(true);
        menuPopup.setFocusable(true);

        // 计算指定的 View 尺寸
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // 得到View的测量宽度。
        popupWidth = view.getMeasuredWidth();
        // 得到View的测量高度。
        popupHeight = view.getMeasuredHeight();

    }

    /**
     * 准备空页面/错误页面的容器
     */
    private void ensureEmptyLayout() {
        if (emptyLayout == null) {
            // The ViewStub can be inflated only once, so the inflated layout is kept and reused on
            // later calls.
            emptyLayout = (LinearLayout) ((ViewStub) findViewById(R.id.empty_viewgroup)).inflate();
        }
        // Clears the previous status view so that exactly one of the empty view or the error view
        // is shown at a time.
        emptyLayout.removeAllViews();
        emptyLayout.setVisibility(View.VISIBLE);
    }

    private void showEmptyView() {
        ensureEmptyLayout();
        // The empty view is built once and re-added to the cleared container whenever it is needed
        // again.
        if (emptyView == null) {
            emptyView = new StatusView(this);
            emptyView.setImageStatusResource(R.mipmap.not_content);
            emptyView.setStatusDecText("还没有点评");
            emptyView.setStatusClickText(getString(R.string.create_dream_list));
        }
        emptyLayout.addView(emptyView);
    }

    private void showErrorView(int imageId, String describe) {
        ensureEmptyLayout();
        // The error view is built once with a refresh action that reloads from the first page;
        // only its image and text change between calls.
        if (errorView == null) {
            errorView = new StatusView(this, true);
            errorView.setStatusClickText(getString(R.string.refersh));
            errorView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                @Override
                public void onStatusClick(View view) {
                    reloadComments();
                }
            });
        }
        errorView.setImageStatusResource(imageId);
        errorView.setStatusDecText(describe);

        emptyLayout.addView(errorView);
    }

    /**
     * 点赞相关
     */
    @Override
    public void onPraise(String objectId, CheckBox praiseBox) {
        // The adapter forwards like taps here; the result comes back through the AskView set up in
        // initListener.
        likePresenter.praise(objectId, praiseBox);
    }

    @Override
    public void onCancelPraise(String objectId, CheckBox praiseBox) {
        likePresenter.cancelPraise(objectId, praiseBox);
    }

    @Override
    public void refreshCommentList() {
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCommentActionListener(CommentActionListener praiseListener) {
        // The adapter registers itself so that like results can update or roll back the checkbox
        // it passed in.
        this.praiseListener = praiseListener;
    }

    /**
     * Set by commentSuccess and read by finish to decide whether to return RESULT_OK.
     */
    private boolean commentSucceeded;

    /**
     * 评论成功后的响应
     */
    @Override
    public void commentSuccess() {
        //刷新回链评论列表
        reloadComments();
        // A new comment triggers a full reload from the first page, so it appears in the list in
        // the order the server returns.
        commentSucceeded = true;
    }

    /**
     * 回复评论成功后的响应
     *
     * @param review 回复内容
     */
    @Override
    public void replyCommentSuccess(ReviewRepliesBean review, String commentId) {
        // A reply is added to the selected comment's reply list in place, without reloading.
        // Nothing changes if the review or that comment's reply list is null.
        if (review != null) {
            ArrayList<ReviewRepliesBean> replyList = commentAdapter.getDataList().get(selectedPosition)
                    .redstarReviewReplies;
            if (replyList != null) {
                replyList.add(review);
                commentAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The onCreate, onPostCreate, onPostResume, onStart and onStop overrides report lifecycle
        // events to the tracing agent.
        NBSTraceEngine.startTracing(getClass().getName());
    }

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

    /**
     * Completes the action that was interrupted by the login prompt.
     */
    private class LoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts are ignored unless this screen started the login. The flag is cleared
            // first so that a later broadcast cannot repeat the action.
            if (waitingForLogin) {
                waitingForLogin = false;
                // If the broadcast arrives but the user is still logged out, the pending action is
                // dropped.
                if (UserManager.isLogin()) {
                    ToastUtils.show(ArticleCommentActivity.this, "登录成功");
                    // commentAfterLogin chooses the action: true resumes a new comment, and false
                    // resumes a reply to the comment saved by onCommentClick.
                    if (commentAfterLogin) {
                        submitPraise();
                    } else {
                        submitReply();
                    }
                }
            }
        }
    }

    public static final int REPLY_LEVEL_ROOT = 0;

    public static final int REPLY_LEVEL_CHILD = 1;

    /**
     * Registered in initValue and unregistered in onDestroy.
     */
    public LoginReceiver loginReceiver;


}
