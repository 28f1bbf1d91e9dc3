/*
 * Sends a new comment or a reply for the target named by objType and objId, and keeps a per-target
 * draft of the comment text in CommentBlock. submitComment checks the text and builds a JSON
 * request that includes any @-mentioned users taken from the Editable. It hands the request to
 * ContentInteraction.addComment, whose callback drives the loading indicator, the toasts and
 * commentState. The draft helpers key their storage by commentId when it is set and by objId
 * otherwise, so the caller sets objType, objId and, for a reply, commentId first. After a
 * successful send the draft is removed, and commentResultId and commentContent hold the result.
 */
package com.calvonor.content.handler.vm;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.JsonUtil;
import com.mmall.jz.xf.utils.ToastUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.app.business.block.CommentBlock;
import com.calvonor.content.app.business.commentmodule.AddCommentState;
import com.calvonor.content.handler.framework.BaseModel;
import com.calvonor.content.handler.framework.BaseViewModel;
import com.calvonor.content.repository.interaction.ContentInteraction;
import com.calvonor.content.widget.textview.attext.AtUserBean;
import com.calvonor.content.widget.textview.attext.AtUtils;

import java.util.List;

/**
 * 底部评论viewModel，用于评论，回复评论
 *
 */
public class BottomCommentViewModel extends BaseViewModel<BaseModel> {
    /**
     * Hot-patch redirect passed to each PatchProxy.proxy call below; when that call reports
     * isSupported, the method returns the patch's result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fetched from Repository once, when the view model is created, and used only to post the
     * comment.
     */
    public ContentInteraction contentInteraction = Repository.get(ContentInteraction.class);
    public ObservableBoolean isSubmitting = new ObservableBoolean(false);
    //评论类型
    public String objType;
    //评论对象id
    public String objId;
    //评论id，回复评论时需要填写
    public String commentId;
    public String sourceId;
    //评论状态，成功为1，失败为0
    @AddCommentState
    public int commentState;

    //@的用户列表
    public List<AtUserBean> atUsers;

    //保存用户输入的评论内容
    public String commentContent;

    //点评成功返回的commentId
    public String commentResultId;

    public BottomCommentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Posts content as a comment on objId, or as a reply when commentId is set; object is passed
     * unchanged to addComment. Empty text only shows a prompt toast, and a missing objId or
     * objType shows a failure toast without sending any request.
     */
    public void submitComment(final Object object, final Editable content) {
        if (PatchProxy.proxy(new Object[]{object, content}, this, changeQuickRedirect, false, 7544, new Class[]{Object.class, Editable.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入评论内容");
            return;
        }
        if (!TextUtils.isEmpty(objId) && !TextUtils.isEmpty(objType)) {
            JsonObject params = new JsonObject();
            params.addProperty("objType", objType);
            params.addProperty("objId", objId);
            // commentId is added only when set, so a top-level comment request carries just
            // objType, objId, content and, if present, relUsers.
            if (!TextUtils.isEmpty(commentId)) {
                params.addProperty("commentId", commentId);
            }
            params.addProperty("content", content.toString());

            //@,提取出@信息，设置到请求参数中
            atUsers = AtUtils.getAtUserBeansFromEditable(content);
            if (CollectionUtils.isNotEmpty(atUsers)) {
                params.add("relUsers", JsonUtil.toJsonArray(atUsers));
            }
            // String.class is the requested result type, which is why onSuccess casts its result
            // to String.
            contentInteraction.addComment(object, params, String.class, new ICallback() {
                // Shared success path: records the sent text and the new comment id, sets
                // commentState to 1, hides the loader, refreshes bindings and removes the saved
                // draft.
                public void onCommentSucceeded(String commentResultId) {
                    if (PatchProxy.proxy(new Object[]{commentResultId}, this, changeQuickRedirect, false, 7549, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Copies the Editable's text into a String, so later edits to the input do not
                    // change the stored value.
                    BottomCommentViewModel.this.commentContent = String.valueOf(content);
                    BottomCommentViewModel.this.commentResultId = commentResultId;
                    ToastUtil.showToast("评论成功");
                    BottomCommentViewModel.this.commentState = 1;
                    hideLoading();
                    updateUI();
                    // The draft key is read when the callback runs, so changing commentId or objId
                    // while the request is in flight removes a different draft.
                    refreshCommentBlock();// 评论成功后清除保存的评论内容
                }

                @Override
                public void onBegin(Object object) {
                    if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 7548, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The loader is shown with empty text; the success, error and failure paths
                    // each hide it again.
                    showLoading("");
                }

                @Override
                public void onError(SimpleBean bean) {
                    if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 7551, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Error and failure are handled the same way, and neither removes the saved
                    // draft, so the user's text stays available for another attempt.
                    hideLoading();
                    ToastUtil.showBeanMessage(bean);
                    commentState = 0;
                }

                @Override
                public void onFailure(SimpleBean bean) {
                    if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 7550, new Class[]{SimpleBean.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    hideLoading();
                    ToastUtil.showBeanMessage(bean);
                    commentState = 0;
                }

                @Override
                public void onSuccess(Object result) {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 7552, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Unchecked cast that relies on addComment delivering the String type
                    // requested above.
                    onCommentSucceeded((String) result);
                }

                // Progress updates are ignored.
                @Override
                public void onProgress(int progress, int max) {
                }
            });
        } else {
            ToastUtil.showToast("评论失败");
        }
    }

    /**
     * Saves the draft under commentId for a reply or under objId for a top-level comment, the same
     * key rule used by getCommentNativeData and refreshCommentBlock.
     */
    public void setCommentBlockContent(Editable content) {
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 7546, new Class[]{Editable.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(commentId)) {//评论对象
            CommentBlock.saveComment(objId, content);
        } else { //评论的回复
            CommentBlock.saveComment(commentId, content);
        }
    }

    /**
     * Loads the draft for the current target with the same key rule as setCommentBlockContent;
     * what comes back when nothing was saved depends on CommentBlock.loadComment.
     */
    public CommentBlock.CommentNativeData getCommentNativeData() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7545, new Class[0], CommentBlock.CommentNativeData.class);
        if (proxy.isSupported) {
            return (CommentBlock.CommentNativeData) proxy.result;
        }
        if (TextUtils.isEmpty(commentId)) {//评论对象
            return CommentBlock.loadComment(objId);
        }
        //评论的回复
        return CommentBlock.loadComment(commentId);
    }

    /**
     * 清除已保存的评论内容
     */
    public void refreshCommentBlock() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7547, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The key rule matches the save and load methods, so only the current target's draft is
        // removed.
        if (TextUtils.isEmpty(commentId)) {//评论对象
            CommentBlock.removeComment(objId);
        } else {//评论的回复
            CommentBlock.removeComment(commentId);
        }
    }
}
