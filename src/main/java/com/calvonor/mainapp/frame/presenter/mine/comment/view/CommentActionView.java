package com.calvonor.mainapp.frame.presenter.mine.comment.view;

import android.view.View;

/**
 * Opens the action menu (reply, delete ...) of one comment row; type is the list it is in.
 */
public interface CommentActionView {
    void showItemMenu(View view, int position, int type);
}
