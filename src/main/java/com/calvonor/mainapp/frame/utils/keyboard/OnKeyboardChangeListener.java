package com.calvonor.mainapp.frame.utils.keyboard;

/**
 * 软键盘弹出/收起的回调
 */
public interface OnKeyboardChangeListener {

    /**
     * @param keyboardHeight 键盘高度（px），收起时为 0
     * @param minOffset      键盘弹出时为 0；收起时为刚收起的键盘高度
     */
    void onKeyBoardShown(int keyboardHeight, int minOffset);
}
