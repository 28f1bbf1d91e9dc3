/*
 * Declares liking, unliking and resetting likes on comments identified by id, each tied to a
 * CheckBox, plus a nested listener for like clicks and count changes.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.inter;

import android.widget.CheckBox;

public interface CommentInter {

    public void setLikingListener(MyLikingListener listener);

    public void likeComment(String commentId, CheckBox cblike);

    public void unlikeComment(String commentId, CheckBox cblike);
   public void resetLikes();


    interface MyLikingListener {
        public void onLikeClicked(CheckBox cblike);
        public void onLikeCountChanged(CheckBox cblike,int isLike);


    }

}
