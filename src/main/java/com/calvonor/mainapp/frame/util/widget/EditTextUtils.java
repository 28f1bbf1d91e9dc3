/*
 * Reads an EditText's text with leading and trailing whitespace trimmed, giving "" for a null view
 * or null text.
 */
package com.calvonor.mainapp.frame.util.widget;

import android.widget.EditText;

/**
 * 输入框取值
 */
public class EditTextUtils {

    /**
     * @return 去掉首尾空白的输入内容；输入框为空（null）时为 ""
     */
    public static String getInputText(EditText editText) {
        if (editText == null || editText.getText() == null) {
            return "";
        }
        return editText.getText().toString().trim();
    }
}
