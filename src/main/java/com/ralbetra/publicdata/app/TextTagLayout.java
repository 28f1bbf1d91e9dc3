/*
 * A TextView that shows as many tags as fit on one line, joined by a separator, and drops the
 * rest. setTags stores the list and separator and tries to fill them right away. Before the view
 * has a width, no tag fits, so the text stays unchanged. onMeasure then records the first nonzero
 * width and fills again. From then on fillTags always fits against that cached width.
 */
package com.ralbetra.publicdata.app;

import android.content.Context;
import androidx.annotation.Nullable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/**
 * 同一行多个标签。
 */
public class TextTagLayout extends TextView {

    private List<String> tags;
    private String separator;
    /**
     * Holds the first nonzero measured width. It is never reset, so later size changes do not
     * refit the tags.
     */
    private int measuredWidth;

    public TextTagLayout(Context context) {
        super(context);
    }

    public TextTagLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextTagLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTags(List<String> tags, String separator) {
        this.tags = tags;
        this.separator = separator;
        if (tags != null) {
            fillTags(tags, separator);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The zero check makes the refill run only once, on the first measure pass that yields a
        // width.
        if (measuredWidth == 0) {
            measuredWidth = getMeasuredWidth();
            if (measuredWidth != 0 && tags != null && !tags.isEmpty()) {
                fillTags(tags, separator); // 重新调整标签数目
            }
        }
    }

    private void fillTags(List<String> tags, String separator) {
        if (tags == null || tags.isEmpty()) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        float tagTotal = 0;

        TextPaint textPaint = getPaint();
        float separatorWidth = textPaint.measureText(separator);
        for (int i = 0; i < tags.size(); i++) {
            String tag = tags.get(i);
            if (!TextUtils.isEmpty(tag)) {
                float tagWidth = textPaint.measureText(tag);
                float temp = tagTotal + tagWidth; // 加上当前标签后的总宽度
                // Only the candidate tag's width is checked, not a following separator. Example:
                // with 100 px free, tags of 40, 40 and 30 px and a 5 px separator, the totals go
                // 45, then 90, then 90 + 30 = 120 > 100, so only two tags show.
                if (temp <= measuredWidth - getCompoundPaddingLeft() - getCompoundPaddingRight()) {
                    tagTotal += tagWidth + separatorWidth;
                    stringBuilder.append(tag).append(separator);
                } else {
                    // Stops at the first tag that does not fit, so later, shorter tags are not
                    // tried.
                    break;
                }
            }
        }

        // If no tag fit, setText is skipped and the previous text remains.
        if (stringBuilder.length() > 0) {
            // Strips the separator that was appended after the last accepted tag.
            int lastIndex = stringBuilder.lastIndexOf(separator);
            stringBuilder.delete(lastIndex, lastIndex + separator.length());
            setText(stringBuilder.toString());
        }
    }
}
