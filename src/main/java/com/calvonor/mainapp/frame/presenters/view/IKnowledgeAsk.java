package com.calvonor.mainapp.frame.presenters.view;

import android.widget.CheckBox;

/**
 * The two onCheckResult overloads differ in their parameters, and onFailure carries no message.
 */
public interface IKnowledgeAsk {
    void onCheckResult(String userName, CheckBox checkBox, int count);
    void onCheckResult(String token, String telphone, CheckBox checkBox);
    void onFailure();
}
