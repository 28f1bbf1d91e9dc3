/*
 * Shows placeholder text in two stacked TextViews and swaps between them with an out animation and
 * an in animation. displayIndex records which view is to be shown next, and animateSwitch flips it
 * after each swap. setTexts loads both views according to that index and then animates unless the
 * two strings are equal. switchText replays the swap with the current strings, so repeated calls
 * alternate between them.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.mainapp.R;

/**
 * 占位文字滚动
 */
public class TextSwitchView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Filled by initView from the inflated layout. Both must exist before setTexts or an animation
     * runs.
     */
    public TextView text1View;
    public TextView text2View;
    public Context context;
    // 0: 下次切换显示 text1
    // 1: 当前显示 text1，下次切换显示 text2
    public int displayIndex = 0;

    /**
     * Kept so callers' last pair of strings stays on the view. The views themselves are what the
     * animation swaps.
     */
    public String firstText;
    public String secondText;

    public TextSwitchView(@NonNull Context context) {
        super(context);
        initView();
    }

    public TextSwitchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TextSwitchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15830, new Class[0], void.class).isSupported) {
            return;
        }
        inflate(getContext(), R.layout.layou_text_switch, this);
        // Cached for loading the animations in animateSwitch.
        context = getContext();
        text1View = findViewById(R.id.tv_text1);
        text2View = findViewById(R.id.tv_text2);
    }

    public void setText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 15831, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // Passing the same string twice fills both views and skips the animation.
        setTexts(text, text);
    }

    public void setTexts(String text1, String text2) {
        if (PatchProxy.proxy(new Object[]{text1, text2}, this, changeQuickRedirect, false, 15832,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        this.firstText = text1;
        this.secondText = text2;
        // Loads each view so that the swap below always brings in secondText. With index 0,
        // text1View gets secondText and is shown next. With index 1, text2View gets secondText and
        // is shown next. In both cases the outgoing view holds firstText.
        if (displayIndex == 0) {
            text1View.setText(secondText);
            text2View.setText(text1);
        } else {
            text1View.setText(firstText);
            text2View.setText(secondText);
        }
        // Equal strings leave the views updated in place with no animation. text1 must not be null
        // here.
        if (text1.equals(text2)) {
            return;
        }
        animateSwitch();
    }

    public void switchText() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15833, new Class[0], void.class).isSupported) {
            return;
        }
        // Does not change the texts, only swaps which view is visible.
        animateSwitch();
    }

    private void animateSwitch() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15834, new Class[0], void.class).isSupported) {
            return;
        }
        if (displayIndex == 0) {
            // The visible view plays the out animation and becomes GONE. The other view plays the
            // in animation and becomes VISIBLE. Then the index flips so the next call reverses the
            // swap.
            Animation animHideText2 = AnimationUtils.loadAnimation(context, R.anim.anim_text_out);
            text2View.startAnimation(animHideText2);
            text2View.setVisibility(GONE);
            Animation animshowText1 = AnimationUtils.loadAnimation(context, R.anim.anim_text_in);
            text1View.startAnimation(animshowText1);
            text1View.setVisibility(VISIBLE);
            displayIndex = 1;
        } else {
            Animation animHideText1 = AnimationUtils.loadAnimation(context, R.anim.anim_text_out);
            text1View.startAnimation(animHideText1);
            text1View.setVisibility(GONE);
            Animation animShowText2 = AnimationUtils.loadAnimation(context, R.anim.anim_text_in);
            text2View.startAnimation(animShowText2);
            text2View.setVisibility(VISIBLE);
            displayIndex = 0;
        }
    }
}
