/*
 * View callback for a like action. Its three overloads carry the outcome, the like count, a bean,
 * or a mix of these.
 */
package com.calvonor.mainapp.frame.presenters.view;

public interface ILikeCountView {
    void onLikeResult(Boolean isSuccess, int likeCount);
    void onLikeResult(Boolean isSuccess, int likeCount, Object bean);
    void onLikeResult(Object bean);
}
