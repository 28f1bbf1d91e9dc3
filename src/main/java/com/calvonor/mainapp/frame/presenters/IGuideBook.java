/*
 * Declares the view contract for GuideBookPresenter's download outcome: content or a message.
 */
package com.calvonor.mainapp.frame.presenters;

public interface IGuideBook {

    void showContent();

    void showMessage(String message);
}
