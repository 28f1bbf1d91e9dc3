/*
 * A horizontal bar built in code from an edit field and a send button. A tap on the button hands
 * the typed text to the registered ChatInputMenuListener and clears the field; text that is empty
 * or only whitespace is ignored.
 */
package com.ralbetra.im.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 聊天输入栏：输入框和发送按钮
 */
public class EaseChatInputMenu extends LinearLayout {

    /**
     * 输入栏回调
     */
    public interface ChatInputMenuListener {
        void onSendMessage(String content);
    }

    public final EditText mEditText;
    public final Button mSendButton;
    public ChatInputMenuListener mListener;

    public EaseChatInputMenu(Context context) {
        this(context, null);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mEditText = new EditText(context);
        // Limits the field to four lines.
        mEditText.setMaxLines(4);
        // Width 0 with weight 1 lets the field take all width the button leaves.
        addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mSendButton = new Button(context);
        mSendButton.setText("发送");
        addView(mSendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mSendButton.setOnClickListener(v -> {
            String content = mEditText.getText().toString();
            // Whitespace-only text is ignored and kept in the field, but accepted text is passed
            // on with its spaces untouched.
            if (TextUtils.isEmpty(content.trim())) {
                return;
            }
            // The field is cleared before the listener runs, so with no listener set the text is
            // dropped.
            mEditText.setText("");
            if (mListener != null) {
                mListener.onSendMessage(content);
            }
        });
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        mListener = listener;
    }
}
