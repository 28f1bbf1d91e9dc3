/*
 * A horizontal row of tags inflated from item_decoration_tag, each holding a tvTag text and a
 * tagLine separator, fitted on one line with no spacing between items. maxWidth is captured on the
 * first measure pass with a non-zero width, and setTags builds children immediately only after
 * that. Before then, onMeasure builds them and sets its own measured size. Tags are added in order
 * while their summed unconstrained widths stay within maxWidth.
 */
package com.calvonor.mainapp.frame.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;

import java.util.ArrayList;
import java.util.List;

public class SingleTagWithLineLayout extends LinearLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    public List<String> tags;
    public int maxWidth;
    /**
     * Holds a dimension resource id, not a pixel size; addTags resolves it to pixels for every
     * tag.
     */
    public int fontSize = R.dimen.font_13sp;

    public SingleTagWithLineLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public SingleTagWithLineLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public SingleTagWithLineLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /**
     * Takes a dimension resource id; only tags built by a later addTags pick it up.
     */
    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 15808, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (maxWidth == 0) {
            maxWidth = getMeasuredWidth();
            // On this first pass the measured size becomes maxWidth wide and as tall as a freshly
            // inflated, empty tag item measured unconstrained; later passes keep LinearLayout's
            // own measurement.
            if (maxWidth != 0 && tags != null && !tags.isEmpty()) {
                addTags(tags);
                setMeasuredDimension(maxWidth, measureHeight(getChildView()));
            }
        }
    }

    /**
     * Wraps one tag in a list; a null or empty tag leads to an empty row, since addTags clears the
     * children and then skips it.
     */
    public void setTags(String tag) {
        if (PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 15809, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        List<String> tags = new ArrayList<>();
        tags.add(tag);
        setTags(tags);
    }

    public void setTags(List<String> tags) {
        if (PatchProxy.proxy(new Object[]{tags}, this, changeQuickRedirect, false, 15810, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.tags = tags;
        if (maxWidth != 0) {
            addTags(tags);
        }
    }

    @SuppressLint("InflateParams")
    private void addTags(List<String> tags) {
        if (PatchProxy.proxy(new Object[]{tags}, this, changeQuickRedirect, false, 15811, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Children are replaced on each call, so calling again does not duplicate tags, and a null
        // or empty list clears them.
        removeAllViews();
        if (tags == null || tags.isEmpty()) {
            return;
        }
        int totalWidth = 0;
        // Example with maxWidth 200 and item widths 90, 80, 50: totals 90 and 170 fit, 220 does
        // not, so two items are shown and the loop ends.
        for (int i = 0; i < tags.size(); i++) {
            String tagText = tags.get(i);
            if (TextUtils.isEmpty(tagText)) {
                continue;
            }
            RelativeLayout rtView = getChildView();
            TextView tagTextView = rtView.findViewById(R.id.tvTag);
            View line = rtView.findViewById(R.id.tagLine);
            // The separator is hidden only for the entry at the list's last index; a shown tag
            // keeps its line when later entries are empty or do not fit.
            if (i == tags.size() - 1) {
                line.setVisibility(GONE);
            } else {
                line.setVisibility(VISIBLE);
            }
            tagTextView.setGravity(Gravity.CENTER);
            // getDimension already converts the resource to pixels, hence the pixel unit.
            tagTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(fontSize));
            tagTextView.setText(tagText);
            // Measured after the text and line visibility are set, so a hidden separator adds no
            // width.
            int itemWidth = measureWidth(rtView);
            totalWidth += itemWidth;
            if (totalWidth > maxWidth) {
                return;
            }
            addView(rtView);
        }
    }

    /**
     * Inflates with this layout as root but without attaching, so the item gets layout params
     * built for this LinearLayout.
     */
    private RelativeLayout getChildView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15812, new Class[0], RelativeLayout.class);
        if (result.isSupported) {
            return (RelativeLayout) result.result;
        }
        RelativeLayout rootView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout
                .item_decoration_tag, this, false);

        return rootView;
    }

    private int measureWidth(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 15813, new Class[]{View.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        try {
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            return view.getMeasuredWidth();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Measures the view unconstrained and returns its natural height, or 0 if measuring throws.
     */
    private int measureHeight(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 15814, new Class[]{View.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        try {
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            return view.getMeasuredHeight();
        } catch (Exception e) {
            return 0;
        }
    }
}
