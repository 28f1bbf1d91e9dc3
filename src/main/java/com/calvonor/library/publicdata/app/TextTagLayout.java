/*
 * TextView that joins a list of tags with a separator into one line, keeping only as many leading
 * tags as fit its width. The width comes from the first nonzero measurement, after which onMeasure
 * rejoins any tags set earlier; with wrap content on, the layout width is shrunk to the joined
 * text.
 */
package com.calvonor.library.publicdata.app;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.List;

public class TextTagLayout extends TextView {
    /**
     * Zero until the first measurement, so tags set before layout are rejoined in onMeasure.
     */
    private int maxWidth;
    private List<String> tags;
    private String separator;
    private boolean wrapContent;

    public TextTagLayout(Context context) {
        super(context);
    }

    public TextTagLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextTagLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void joinTags(List<String> tips,String separator){
        if(tips == null || tips.isEmpty()){
            return;
        }
        StringBuilder sb = new StringBuilder();
        TextPaint paint = getPaint();
        float separatorWidth = paint.measureText(separator);
        float width = 0;
        int availableWidth = maxWidth - getCompoundPaddingLeft() - getCompoundPaddingRight();
        for (String tip : tips) {
            if(TextUtils.isEmpty(tip)){
                continue;
            }
            float tipWidth = paint.measureText(tip);
            // Stops at the first tag that does not fit, so shorter tags after it are dropped too;
            // width already counts each earlier separator, and the new tag's trailing one is left
            // out because the last separator is deleted below.
            if(width + tipWidth > availableWidth){
                break;
            }else {
                sb.append(tip);
                sb.append(separator);
                width = width + tipWidth + separatorWidth;
            }
        }
        if(sb.length() > 0){
            // Removes the final trailing separator, e.g. "a, b, " becomes "a, b" with separator ",
            // ".
            int index = sb.lastIndexOf(separator);
            sb.delete(index, index+separator.length());
            String result =sb.toString();
            if(wrapContent){
                ViewGroup.LayoutParams params = getLayoutParams();
                if(params != null){
                    float measureText = paint.measureText(result);
                    // Uses plain padding, while the fit check used compound padding, which also
                    // counts drawables.
                    params.width = (int)measureText + getPaddingLeft() + getPaddingRight();
                    setLayoutParams(params);
                }
            }
            setText(result);
        }else {
            setText("");
        }
    }

    public void setTags(List<String> tags,String separator){
        this.tags = tags;
        this.separator = separator;
        if(tags != null){
            joinTags(this.tags,this.separator);
        }
    }


    public void setWrapContent(boolean wrapContent) {
        this.wrapContent = wrapContent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the first nonzero measured width is kept, so later size changes do not rejoin the
        // tags.
        if(maxWidth == 0){
            maxWidth = getMeasuredWidth();
            if(maxWidth != 0 && tags != null && !tags.isEmpty()){
                joinTags(tags,separator);
            }
        }
    }
}
