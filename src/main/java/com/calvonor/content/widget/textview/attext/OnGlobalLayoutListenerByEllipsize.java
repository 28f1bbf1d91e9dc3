/*
 * Global-layout listener that trims a TextView's text to a fixed number of lines and adds "...".
 * The constructor lets the view lay out one extra line so that overflow can be detected. After
 * each layout with more than maxLines lines, the text is cut at the end of the last allowed line
 * and set again according to the view's ellipsize mode.
 */
package com.calvonor.content.widget.textview.attext;

import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Desc 超出行数时按省略方式截断显示
 */
public class OnGlobalLayoutListenerByEllipsize implements ViewTreeObserver.OnGlobalLayoutListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public TextView textView;

    public int maxLines;

    public OnGlobalLayoutListenerByEllipsize(TextView textView, int maxLines) {
        // Zero or negative counts are rejected, since maxLines - 1 below is used as the index of
        // the last kept line.
        if (maxLines <= 0) {
            throw new IllegalArgumentException("maxLines不能小于等于0");
        }
        this.textView = textView;
        this.maxLines = maxLines;
        this.textView.setMaxLines(this.maxLines + 1);
        this.textView.setSingleLine(false);
    }

    @Override
    public void onGlobalLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8547, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (textView.getLineCount() > maxLines) {
            int max = textView.getLayout().getLineEnd(maxLines - 1);
            CharSequence text = textView.getText();

            CharSequence sub;
            String append;
            try {
                // Throws when max is below 2; the fallback then keeps at most max - 1 characters
                // with the ellipsis.
                sub = text.subSequence(0, max - 2);
                append = "...";
            } catch (Exception e) {
                sub = text.subSequence(0, Math.max(max - 1, 0));
                append = "...";
            }

            TextUtils.TruncateAt truncateAt = textView.getEllipsize();
            // START keeps the last sub.length() characters of the full text after the ellipsis,
            // MIDDLE splits sub in half around it, and any other mode appends it at the end.
            if (truncateAt == TextUtils.TruncateAt.START) {
                textView.setText(append);
                textView.append(text.subSequence(text.length() - sub.length(), text.length()));
            } else if (truncateAt == TextUtils.TruncateAt.MIDDLE) {
                textView.setText(sub.subSequence(0, sub.length() / 2));
                textView.append(append);
                textView.append(sub.subSequence(sub.length() / 2, sub.length()));
            } else {
                textView.setText(sub);
                textView.append(append);
            }
        }
    }
}
