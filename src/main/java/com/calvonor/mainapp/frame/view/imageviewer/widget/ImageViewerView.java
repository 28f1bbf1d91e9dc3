/*
 * Builds a full-screen black layout in code: a translucent top bar with a back arrow and a
 * one-line title, and a translucent bottom bar with a page counter above a description of up to
 * four lines. The photo count given to setPhotoBrowserBean is kept in pageCount, and
 * setCurrentPage uses it as the total, so the bean should be set before pages are reported.
 * toggleBars hides or shows both bars together.
 */
package com.calvonor.mainapp.frame.view.imageviewer.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvonor.mainapp.frame.bean.photo.PhotoBrowserBean;

/**
 * Full-screen black frame for an image viewer. The pager goes in behind; on top it shows a back
 * control and the title, and at the bottom the page counter ("2/5") and the description.
 */
public class ImageViewerView extends FrameLayout {

    private final TextView titleText;
    private final TextView pageText;
    private final TextView descriptionText;
    private final LinearLayout topBar;
    private final LinearLayout bottomBar;
    /**
     * Photo count from the last setPhotoBrowserBean call, 0 when there is none; it is the total
     * shown after the slash.
     */
    private int pageCount;

    public ImageViewerView(Context context) {
        this(context, null);
    }

    public ImageViewerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        // 12 dp converted to pixels for the screen density, used as padding on every side of both
        // bars.
        int padding = dp(12);

        topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setPadding(padding, padding, padding, padding);
        // Black at roughly half alpha, so the image stays visible through the bar.
        topBar.setBackgroundColor(0x80000000);
        TextView backText = newText(context, 18);
        backText.setText("\u2190");
        backText.setPadding(0, 0, padding, 0);
        backText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes only when the view's context is an Activity; in any other context the
                // tap does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        topBar.addView(backText);
        titleText = newText(context, 16);
        titleText.setSingleLine(true);
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        // Width 0 with weight 1 gives the title whatever space the arrow leaves, so a long title
        // ends in an ellipsis instead of widening the bar.
        topBar.addView(titleText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        bottomBar = new LinearLayout(context);
        bottomBar.setOrientation(LinearLayout.VERTICAL);
        bottomBar.setPadding(padding, padding, padding, padding);
        bottomBar.setBackgroundColor(0x80000000);
        pageText = newText(context, 14);
        bottomBar.addView(pageText);
        descriptionText = newText(context, 13);
        // A long description is cut after four lines and ends in an ellipsis.
        descriptionText.setMaxLines(4);
        descriptionText.setEllipsize(TextUtils.TruncateAt.END);
        bottomBar.addView(descriptionText);
        addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Takes the photo count (for the page counter) and the album title from the bean; null clears them. */
    public void setPhotoBrowserBean(PhotoBrowserBean bean) {
        // A null bean or a null photo list counts as zero photos; five photos give pageCount 5.
        pageCount = bean == null || bean.photos == null ? 0 : bean.photos.size();
        titleText.setText(bean == null || bean.title == null ? "" : bean.title);
        // Starts the counter on the first page, for example "1/5"; with no photos the counter is
        // left blank.
        pageText.setText(pageCount == 0 ? "" : "1/" + pageCount);
    }

    /** Shows the 0-based position as a 1-based counter over the photo count. */
    public void setCurrentPage(int position) {
        // Converts the 0-based position to 1-based over the stored count: position 1 with five
        // photos shows "2/5".
        pageText.setText((position + 1) + "/" + pageCount);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setDescription(String description) {
        descriptionText.setText(description);
        // An empty or null description is hidden with GONE, so the bottom bar shrinks to the
        // counter alone.
        descriptionText.setVisibility(TextUtils.isEmpty(description) ? GONE : VISIBLE);
    }

    /** Shows or hides the top and bottom bars; the image stays. */
    public void toggleBars() {
        // The top bar's state decides for both, so after this call the two bars always share one
        // visibility.
        int visibility = topBar.getVisibility() == VISIBLE ? GONE : VISIBLE;
        topBar.setVisibility(visibility);
        bottomBar.setVisibility(visibility);
    }

    private TextView newText(Context context, int sp) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        // Sizes are in sp, so they follow the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return textView;
    }

    private int dp(int value) {
        // Truncates to whole pixels: 12 dp at a density of 2.75 gives 33.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
