/*
 * Makes ClickableSpans in a TextView respond to taps. For down and up events it maps the touch
 * point to a character offset in the text layout and looks up the spans at that offset. On up it
 * runs the first span's onClick; other actions go to LinkMovementMethod.
 */
package com.calvonor.content.widget.textview.attext;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Lets the mentions (ClickableSpans) in a text view be tapped. A tap outside any mention is not
 * consumed, so the text view's own click listener still gets it.
 */
public class AtLinkMovementMethod extends LinkMovementMethod {
    /**
     * One instance shared by every text view that uses it, created on the first getInstance call.
     */
    private static AtLinkMovementMethod instance;

    public static AtLinkMovementMethod getInstance() {
        if (instance == null) {
            instance = new AtLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return super.onTouchEvent(widget, buffer, event);
        }
        // Converts view coordinates to layout coordinates. Example: touch x 60 with total left
        // padding 16 and scrollX 0 gives 44.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        // There is no layout before the first layout pass; the touch is then left unconsumed.
        if (layout == null) {
            return false;
        }
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] links = buffer.getSpans(offset, offset, ClickableSpan.class);
        if (links.length == 0) {
            return false;
        }
        if (action == MotionEvent.ACTION_UP) {
            links[0].onClick(widget);
        }
        // Returning true on down as well claims the gesture, so the up arrives here.
        return true;
    }
}
