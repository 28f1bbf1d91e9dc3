/*
 * Callback reporting which UIEditorPage a tab selection switched to.
 */
package com.calvonor.aliyun.demo.editor.view;

import com.calvonor.aliyun.demo.editor.effects.control.UIEditorPage;

public interface OnTabSelectListener {
    void onTabSelected(UIEditorPage currentPage);
}
