/*
 * Drives a single comment or reply input dialog for a host activity and sends the submitted text
 * through a presenter. showCommentDialog or showReplyDialog first records the mode and target
 * fields, then adds a ReplyDialogFragment that calls back onCommentSubmit. That method reads those
 * fields to pick the presenter. The presenter answers through the IKnowledgeAsk or IReplyComment
 * methods here, which hide the loading dialog, show a toast and report to the CommentCallback.
 * Each show call overwrites the fields, so a submit uses the values from the latest call.
 */
package com.calvonor.mainapp.frame.block;

import android.text.TextUtils;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.publicbusiness.comment.ReplyDialogFragment;
import com.calvonor.mainapp.frame.bean.mine.comment.ReviewRepliesBean;
import com.calvonor.mainapp.frame.presenters.mine.comment.CommentAddPresenter;
import com.calvonor.mainapp.frame.presenters.publicbusiness.ReplyCommentPresenter;
import com.calvonor.mainapp.frame.presenters.view.IKnowledgeAsk;
import com.calvonor.mainapp.frame.presenters.view.commnet.IReplyComment;
import com.calvonor.middlelib.frame.base.BaseActivity;

/**
 * 描述：公用评论接口的库
 */

public class CommentBlock implements ReplyDialogFragment.CommentInputListener, IKnowledgeAsk, IReplyComment {

    /**
     * Lets the host react to a new entry. onReplyAdded receives the reply bean from the presenter
     * together with the submitted text.
     */
    public interface CommentCallback {
        void onCommentAdded();

        void onReplyAdded(ReviewRepliesBean replyBean, String content);
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    public FragmentActivity activity;
    public CommentCallback callback;
    public CommentAddPresenter commentAddPresenter;
    public ReplyCommentPresenter replyCommentPresenter;
    public ReplyDialogFragment replyDialog;
    /**
     * Holds addMode or replyMode. Any other value, including the initial 0, makes onCommentSubmit
     * do nothing.
     */
    public int commentMode;
    public final int addMode = 1;  //评论模式
    public final int replyMode = 2; //回复模式

    //评论时需要的数据;
    public String targetId; //对应的知识或版块的id
    public String targetType;
    //回复时需要的数据;
    public int commentId;// 回复对应的评论的Id;
    public int replyToId;//回复的id，没有则为0；
    public String replyUserName;//回复用户名
    public boolean hasReplyTarget;//输入框是否有回复人，如有回复人，评论时要在评论之前添加回复人

    public CommentBlock(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * The loading dialog belongs to the activity's base class: the current HxBaseActivity or the
     * older middlelib BaseActivity.
     */
    private void showLoadingDialog() {
        // If the activity extends neither base class, no loading dialog is shown, and
        // dismissLoadingDialog likewise does nothing.
        if (activity instanceof HxBaseActivity) {
            ((HxBaseActivity) activity).showDialog();
        } else if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showDialog();
        }
    }

    private void dismissLoadingDialog() {
        if (activity instanceof HxBaseActivity) {
            ((HxBaseActivity) activity).dismissDialog();
        } else if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissDialog();
        }
    }

    public void setCallback(CommentCallback callback) {
        this.callback = callback;
    }

    public void showCommentDialog(String targetId, String targetType) {
        if (PatchProxy.proxy(new Object[]{targetId, targetType}, this, changeQuickRedirect, false, 13841, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.commentMode = addMode;
        this.targetId = targetId;
        this.targetType = targetType;
        // An empty name opens the dialog with no reply target, unlike showReplyDialog, which
        // passes the user name.
        replyDialog = ReplyDialogFragment.newInstance("");
        replyDialog.setCommentInputListener(this);
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(replyDialog, "replyDialog");
        // Allowing state loss avoids an exception when this runs after the activity saved its
        // state, but the added dialog can then be lost if the activity is restored from that
        // state.
        ft.commitAllowingStateLoss();
    }

    /**
     * hasReplyTarget is read at submit time to decide whether userName is prefixed to the text and
     * which type is sent.
     */
    public void showReplyDialog(int commentId, int replyToId, String userName, boolean hasReplyTarget) {
        if (PatchProxy.proxy(new Object[]{commentId, replyToId, userName, hasReplyTarget ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 13842, new Class[]{Integer.TYPE, Integer.TYPE, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.commentMode = replyMode;
        this.commentId = commentId;
        this.replyToId = replyToId;
        this.replyUserName = userName;
        this.hasReplyTarget = hasReplyTarget;
        replyDialog = ReplyDialogFragment.newInstance(userName);
        replyDialog.setCommentInputListener(this);
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(replyDialog, "replyDialog");
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onCommentSubmit(String content) {
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 13843, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (commentMode) {
            case addMode: {
                showLoadingDialog();
                // Each presenter is built on first use and reused for later submissions from this
                // block.
                if (commentAddPresenter == null) {
                    commentAddPresenter = new CommentAddPresenter(activity, (IKnowledgeAsk) this);
                }
                commentAddPresenter.addComment(targetId, targetType, content);
                break;
            }
            case replyMode: {
                if (replyCommentPresenter == null) {
                    replyCommentPresenter = new ReplyCommentPresenter(this.activity, this);
                }
                //如有回复的人，输入消息的要加上"回复人:"前缀,如张三回复李四，输入的消息为 "李四："+输入内容
                String realContent = hasReplyTarget ? new StringBuilder(replyUserName).append(": ").append(content).toString() : content;
                // Example: with replyUserName "A", content "ok" and hasReplyTarget true, the text
                // sent is "A: ok" with type 2. With hasReplyTarget false, "ok" goes unchanged with
                // type 0.
                int type = hasReplyTarget ? 2 : 0;
                // Falls back to an empty string when the logged-in user has no nickname.
                String name = !TextUtils.isEmpty(LoginBlock.getUserNickName()) ? LoginBlock.getUserNickName() : "";
                showLoadingDialog();
                replyCommentPresenter.submitReply(realContent, commentId, type, name, replyToId);
                break;
            }
        }
    }

    //生成评论成功
    @Override
    public void onCommentSuccess(String result, CheckBox checkBox, int index) {
        if (PatchProxy.proxy(new Object[]{result, checkBox, Integer.valueOf(index)}, this, changeQuickRedirect, false, 13844, new Class[]{String.class, CheckBox.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // On success, both the loading dialog and the input dialog close before the toast and the
        // callback.
        dismissLoadingDialog();
        dismissReplyDialog();
        ToastUtil.makeIconToat(activity, R.string.comment_success);
        if (callback != null) {
            callback.onCommentAdded();
        }
    }

    //评论失败
    @Override
    public void onCommentError(String code, String message, CheckBox checkBox) {
        if (PatchProxy.proxy(new Object[]{code, message, checkBox}, this, changeQuickRedirect, false, 13845, new Class[]{String.class, String.class, CheckBox.class}, Void.TYPE).isSupported) {
            return;
        }
        // Failure hides only the loading dialog and leaves the input dialog open.
        dismissLoadingDialog();
        ToastUtil.makeToast(activity, message);
    }

    @Override
    public void onCancel() {

    }

    //回复成功
    @Override
    public void showReplies(ReviewRepliesBean bean, String content) {
        if (PatchProxy.proxy(new Object[]{bean, content}, this, changeQuickRedirect, false, 13846, new Class[]{ReviewRepliesBean.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reply success closes the input dialog and notifies the callback before the loading
        // dialog is dismissed and the toast is shown.
        dismissReplyDialog();
        if (callback != null) {
            callback.onReplyAdded(bean, content);
        }
        dismissLoadingDialog();
        ToastUtil.makeIconToat(activity, R.string.comment_success);
    }

    //回复失败
    @Override
    public void showReplyError(String code, String message) {
        if (PatchProxy.proxy(new Object[]{code, message}, this, changeQuickRedirect, false, 13847, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        dismissLoadingDialog();
        ToastUtil.makeToast(activity, message);
    }

    private void dismissReplyDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13848, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Nulling the field makes a repeated call a no-op until a show method creates a new
        // dialog.
        if (replyDialog != null) {
            replyDialog.dismiss();
            replyDialog = null;
        }
    }
}
