/*
 * A padded frame holding one centred, single-line text view that switches between a dark, bold 17
 * sp style when selected and a grey, regular 15 sp style otherwise. The index and count arguments
 * are ignored. Its text comes from the tab view model's title.
 */
package com.calvonor.mainapp.frame.view.pageindicator.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvonor.content.handler.vm.home.ItemTabViewModel;
import com.calvonor.mainapp.frame.utils.DisplayUtil;
import com.calvonor.mainapp.frame.view.pageindicator.abs.IPagerTitleView;

/**
 * A home tab title: the tab's title text, larger and bold while its page is selected.
 */
public class CustomPagerTitleView extends FrameLayout implements IPagerTitleView {

    /**
     * Parsed once and shared by every instance.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#333333");
    private static final int NORMAL_COLOR = Color.parseColor("#999999");

    private final TextView mTitleView;

    public CustomPagerTitleView(Context context) {
        super(context);
        // 10 dp of horizontal padding and none vertically; an indicator that keeps to the content
        // stops at this padding.
        int padding = DisplayUtil.dip2px(context, 10f);
        setPadding(padding, 0, padding, 0);
        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setSingleLine();
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // Starts in the unselected style, so a title that has not been told its state yet looks
        // normal.
        onDeselected(0, 0);
    }

    public void setItemTabViewModel(ItemTabViewModel viewModel) {
        // A null view model empties the text.
        mTitleView.setText(viewModel == null ? "" : viewModel.getTitle());
    }

    @Override
    public void onSelected(int index, int totalCount) {
        mTitleView.setTextColor(SELECTED_COLOR);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mTitleView.setTextColor(NORMAL_COLOR);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTitleView.setTypeface(Typeface.DEFAULT);
    }
}
