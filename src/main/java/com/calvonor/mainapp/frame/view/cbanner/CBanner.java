package com.calvonor.mainapp.frame.view.cbanner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.ralbetra.convenientbanner.ConvenientBanner;

/**
 * The banner of the designer booking screen: a ConvenientBanner whose page turn can be
 * animated and whose page on screen can be read.
 */
public class CBanner<T> extends ConvenientBanner<T> {

    public CBanner(Context context) {
        super(context);
    }

    public CBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageTransformer(ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(true, transformer);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }
}
