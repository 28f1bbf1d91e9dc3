/*
 * Base screen callbacks for reporting errors and showing or hiding a dialog.
 */
package com.calvonor.library.frame.view;

public interface MvpView {

    void loadError(String code, String msg);

    void showDialog();

    void dismissDialog();
}
