package com.calvonor.mainapp.frame.presenter.mine.userinfo;

/**
 * A field of the owner's home information was saved (key and value sent), refused by the server,
 * or could not be sent.
 */
public interface FieldUpdateCallback {

    void onFieldUpdated(String key, String value);

    void onSaveFailed(String code, String desc);

    void onSubmitFailed();
}
