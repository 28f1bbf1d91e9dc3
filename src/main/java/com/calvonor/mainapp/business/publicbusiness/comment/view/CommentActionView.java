package com.calvonor.mainapp.business.publicbusiness.comment.view;

import android.widget.CheckBox;

import com.calvonor.mainapp.business.publicbusiness.comment.CommentActionListener;

/**
 * A comment list screen: praises and un-praises comments and refreshes its list. Implementers
 * override what they handle.
 */
public interface CommentActionView {

    default void praiseComment(String id, CheckBox view) {
    }

    default void cancelPraiseComment(String id, CheckBox view) {
    }

    default void refreshAdapter() {
    }

    default void setPraiseCallback(CommentActionListener callback) {
    }
}
