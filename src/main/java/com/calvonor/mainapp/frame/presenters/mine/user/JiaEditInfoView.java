/*
 * Callbacks for an edit's outcome; failure returns the edited key and the extra value.
 */
package com.calvonor.mainapp.frame.presenters.mine.user;

public interface JiaEditInfoView {
    void onEditInfoSuccess();
    void onEditInfoFailure(String attr, String value);
}
