package com.calvonor.content.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view for user-written text (comments, descriptions, mentions); emoji in the text
 * are drawn with the system's emoji font.
 */
public class HxEmojiTextView extends AppCompatTextView {

    public HxEmojiTextView(Context context) {
        super(context);
    }

    public HxEmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HxEmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
