/*
 * A centered hint text shown while voice is being recorded; the view starts hidden and the caller
 * must make it visible.
 */
package com.ralbetra.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 按住说话时显示的录音提示，平时隐藏
 */
public class EaseVoiceRecorderView extends FrameLayout {

    public final TextView mHintText;

    public EaseVoiceRecorderView(Context context) {
        this(context, null);
    }

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHintText = new TextView(context);
        mHintText.setText("手指上滑，取消发送");
        addView(mHintText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Hidden from creation, so it takes no space until the caller shows it.
        setVisibility(GONE);
    }
}
