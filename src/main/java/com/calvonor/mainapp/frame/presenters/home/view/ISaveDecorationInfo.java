/*
 * View contract reporting a save success, or the failure's code and message.
 */
package com.calvonor.mainapp.frame.presenters.home.view;

public interface ISaveDecorationInfo {

    void onSaveSuccess();

    void onSaveError(String code, String message);
}
