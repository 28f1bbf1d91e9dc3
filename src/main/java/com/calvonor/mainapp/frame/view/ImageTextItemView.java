/*
 * A composite row that inflates card_mine_item into itself, finds the left icon, title, content
 * and right icon views, and then applies the hxImageTextItem styled attributes to them. Each
 * optional attribute is applied only when it is present or, for sizes and colors, only when it
 * differs from its sentinel default.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvonor.mainapp.R;

public class ImageTextItemView extends LinearLayout {

    private ImageView leftIcon;
    private TextView titleView;
    private TextView contentView;
    private ImageView rightIcon;

    private RelativeLayout.LayoutParams leftIconParams;
    private RelativeLayout.LayoutParams rightIconParams;

    public ImageTextItemView(Context context) {
        super(context);
        initView(context, null);
    }

    public ImageTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ImageTextItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaches the inflated layout to this view, so the four ids must exist in that layout for
        // the lookups below to succeed.
        inflater.inflate(R.layout.card_mine_item, this);
        leftIcon = (ImageView) findViewById(R.id.left_icon);
        titleView = (TextView) findViewById(R.id.tv_title);
        contentView = (TextView) findViewById(R.id.tv_content);
        rightIcon = (ImageView) findViewById(R.id.right_icon);
        // Runs after the views are found; with the single-argument constructor attrs is null, and
        // only defaults come back.
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.hxImageTextItem);
        // A missing title or content returns null, and setText(null) shows empty text.
        String title = ta.getString(R.styleable.hxImageTextItem_title);
        titleView.setText(title);
        Drawable leftDrawable = ta.getDrawable(R.styleable.hxImageTextItem_left_icon);
        if (leftDrawable != null) {
            leftIcon.setImageDrawable(leftDrawable);
        }
        Drawable rightDrawable = ta.getDrawable(R.styleable.hxImageTextItem_right_icon);
        if (rightDrawable != null) {
            rightIcon.setImageDrawable(rightDrawable);
        }
        String content = ta.getString(R.styleable.hxImageTextItem_content);
        contentView.setText(content);
        // The -1 default marks the attribute as absent; only positive sizes are applied, in pixels
        // as getDimension returns.
        float titleSize = ta.getDimension(R.styleable.hxImageTextItem_title_textsize, -1);
        if (titleSize > 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        }
        float contentSize = ta.getDimension(R.styleable.hxImageTextItem_content_textsize, -1);
        if (contentSize > 0) {
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);
        }
        //ico_size
        int leftIconSize = (int) ta.getDimension(R.styleable.hxImageTextItem_left_icon_size, -1);
        if (leftIconSize > 0) {
            leftIconParams = new RelativeLayout.LayoutParams(leftIconSize, leftIconSize);
            leftIcon.setLayoutParams(leftIconParams);
        }
        int rightIconSize = (int) ta.getDimension(R.styleable.hxImageTextItem_right_icon_size, -1);
        if (rightIconSize > 0) {
            rightIconParams = new RelativeLayout.LayoutParams(rightIconSize, rightIconSize);
            rightIcon.setLayoutParams(rightIconParams);
        }
        //color
        int titleColor = ta.getColor(R.styleable.hxImageTextItem_title_color, 0);
        if (titleColor != 0) {
            titleView.setTextColor(titleColor);
        }
        int contentColor = ta.getColor(R.styleable.hxImageTextItem_content_color, 0);
        if (contentColor != 0) {
            contentView.setTextColor(contentColor);
        }
        ta.recycle();
    }
}
