package com.calvonor.content.widget.textview;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.calvonor.content.widget.textview.attext.AtLinkMovementMethod;
import com.calvonor.content.widget.textview.attext.AtTextView;
import com.calvonor.content.widget.textview.attext.AtUtils;
import com.calvonor.content.widget.textview.attext.DataBindingSpan;
import com.calvonor.content.widget.textview.attext.OnAtTextClickListener;

import java.util.List;

/**
 * Comment text with tappable mentions; a reply ("回复name  ：content") also makes the replied-to
 * name tappable, reported to the listener set with setOnCusClickListenenr.
 */
public class SpanTextView extends AtTextView {

    /**
     * Told when the replied-to name of a reply is tapped.
     */
    public interface OnCusClickListener {
        void onCusClick(String clickText);
    }

    public OnCusClickListener cusClickListener;

    public SpanTextView(Context context) {
        super(context);
    }

    public SpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpanTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCusClickListenenr(OnCusClickListener listener) {
        this.cusClickListener = listener;
    }

    /**
     * A plain comment: the text with its mentions highlighted, each mention reporting its user
     * open id to the listener.
     */
    public void setCommentText(String content, List<DataBindingSpan<String>> spans, OnAtTextClickListener<String> listener) {
        setAtText(content, spans, listener);
    }

    /**
     * A reply: like setCommentText, and the first occurrence of replyName in text (the name after
     * "回复") is highlighted and reported to the OnCusClickListener.
     */
    public void setReplyText(String text, final String replyName, List<DataBindingSpan<String>> spans, OnAtTextClickListener<String> listener) {
        SpannableString spannable = AtUtils.buildAtSpannableWithTypeface(text, spans, highLightColor, atTypeface, listener);
        if (spannable == null) {
            setText(null);
            return;
        }
        int start = replyName == null ? -1 : text.indexOf(replyName);
        if (start > -1 && replyName.length() > 0) {
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (cusClickListener != null) {
                        cusClickListener.onCusClick(replyName);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(highLightColor);
                    ds.setTypeface(atTypeface);
                }
            }, start, start + replyName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setMovementMethod(AtLinkMovementMethod.getInstance());
        setText(spannable);
    }
}
