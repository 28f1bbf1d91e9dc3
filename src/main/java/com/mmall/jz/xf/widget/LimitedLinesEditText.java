package com.mmall.jz.xf.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ObservableInt;

/**
 * EditText that counts how many of its {@link #MAX_INPUT_LINES} lines are still free
 * ({@link #mIndex}, updated after each change of the text once it is laid out).
 */
public class LimitedLinesEditText extends AppCompatEditText {
    /**
     * Lines the text may take.
     */
    public int MAX_INPUT_LINES = 10;
    /**
     * Lines still free: MAX_INPUT_LINES less the lines the text takes.
     */
    public final ObservableInt mIndex = new ObservableInt(-1);

    public LimitedLinesEditText(Context context) {
        super(context);
        init();
    }

    public LimitedLinesEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LimitedLinesEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        mIndex.set(MAX_INPUT_LINES - getLineCount());
                    }
                });
            }
        });
    }
}
