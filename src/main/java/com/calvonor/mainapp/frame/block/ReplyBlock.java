/*
 * Keeps the older comment and reply calls working by delegating to a CommentBlock, which shows the
 * input, submits it and reports back. The constructor registers this object as the CommentBlock's
 * callback, and the two success events are passed on to the ReplyListener if one is set. The show,
 * start and reply variants are aliases that do the same thing.
 */
package com.calvonor.mainapp.frame.block;

import androidx.fragment.app.FragmentActivity;

import com.calvonor.mainapp.frame.bean.mine.comment.ReviewRepliesBean;

/**
 * 描述：评论/回复输入块，供旧版页面使用；输入框、提交和结果提示都交给 CommentBlock。
 */
public class ReplyBlock implements CommentBlock.CommentCallback {

    /**
     * Told only after the server accepts a comment or a reply.
     */
    public interface ReplyListener {
        void commentSuccess();

        void replyCommentSuccess(ReviewRepliesBean bean, String content);
    }

    /**
     * Each ReplyBlock creates and owns its own CommentBlock, tied to the activity it was given.
     */
    private final CommentBlock commentBlock;
    /**
     * May stay null; an event that arrives while it is null is dropped rather than queued.
     */
    private ReplyListener replyListener;

    public ReplyBlock(FragmentActivity activity) {
        commentBlock = new CommentBlock(activity);
        // Registered in the constructor, so events reach this object even before any listener has
        // been set.
        commentBlock.setCallback(this);
    }

    public void setReplyListener(ReplyListener listener) {
        this.replyListener = listener;
    }

    /**
     * Writes the same field as setReplyListener, so whichever call comes last wins.
     */
    public void setListener(ReplyListener listener) {
        setReplyListener(listener);
    }

    /**
     * 评论：打开输入框，提交后评论到 targetId/targetType 对应的内容上。
     */
    public void comment(String targetId, String targetType) {
        commentBlock.showCommentDialog(targetId, targetType);
    }

    /**
     * Alias of comment.
     */
    public void show(String targetId, String targetType) {
        comment(targetId, targetType);
    }

    /**
     * Alias of comment.
     */
    public void startComment(String targetId, String targetType) {
        comment(targetId, targetType);
    }

    /**
     * 回复：reviewId 为被回复的评论，replyId 为被回复的回复；isReply 为 true 时输入内容前加上被回复人的名字。
     */
    public void replyComment(int reviewId, int replyId, String userName, boolean isReply) {
        commentBlock.showReplyDialog(reviewId, replyId, userName, isReply);
    }

    /**
     * Alias of replyComment.
     */
    public void reply(int reviewId, int replyId, String userName, boolean isReply) {
        replyComment(reviewId, replyId, userName, isReply);
    }

    public void startReply(int reviewId, int replyId, String userName, boolean isReply) {
        replyComment(reviewId, replyId, userName, isReply);
    }

    @Override
    public void onCommentAdded() {
        // The null check lets pages skip setting a listener.
        if (replyListener != null) {
            replyListener.commentSuccess();
        }
    }

    @Override
    public void onReplyAdded(ReviewRepliesBean replyBean, String content) {
        if (replyListener != null) {
            replyListener.replyCommentSuccess(replyBean, content);
        }
    }
}
