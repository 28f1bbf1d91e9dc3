package com.calvonor.mainapp.business.publicbusiness.comment;

import android.widget.CheckBox;

/**
 * Told when a praise on a comment has gone through or has to be undone on the check box.
 */
public interface CommentActionListener {

    void onPraiseChanged(CheckBox view, int likeType);

    void onPraiseReset(CheckBox view);
}
