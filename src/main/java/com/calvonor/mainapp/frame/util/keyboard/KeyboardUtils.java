/*
 * Splits the single callback of the frame.utils keyboard helper into show and hide. A positive
 * keyboard height calls show with that height, and anything else calls hide with the reported
 * minOffset. The returned layout listener must be passed back to removeKeyboardListener to stop
 * listening.
 */
package com.calvonor.mainapp.frame.util.keyboard;

import android.app.Activity;
import android.view.ViewTreeObserver;

import com.calvonor.mainapp.frame.utils.keyboard.EditTextUtils;
import com.calvonor.mainapp.frame.utils.keyboard.OnKeyboardChangeListener;

/**
 * 软键盘弹出/收起监听，分成 show/hide 两个回调
 */
public class KeyboardUtils {

    public interface KeyBoardListener {
        void show(int keyboardHeight);

        void hide(int keyboardHeight);
    }

    public static ViewTreeObserver.OnGlobalLayoutListener addKeyboardListener(Activity activity, final KeyBoardListener listener) {
        return EditTextUtils.addKeyboardListener(activity, new OnKeyboardChangeListener() {
            @Override
            public void onKeyBoardShown(int keyboardHeight, int minOffset) {
                if (keyboardHeight > 0) {
                    listener.show(keyboardHeight);
                } else {
                    // hide receives minOffset here, not a keyboard height.
                    listener.hide(minOffset);
                }
            }
        });
    }

    public static void removeKeyboardListener(Activity activity, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        EditTextUtils.removeKeyboardListener(activity, layoutListener);
    }
}
