package com.mmall.jz.xf.widget.swipebacklayout;

import android.app.Application;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Set-up of the swipe-back gesture of the screens: the application and the view classes that
 * must not start a swipe (for example horizontal scrolling views).
 */
public class BGASwipeBackHelper {
    public static Application application;
    public static final List<Class<? extends View>> problemViewClassList = new ArrayList<>();

    public static void init(Application app, List<Class<? extends View>> problemViewClasses) {
        application = app;
        problemViewClassList.clear();
        if (problemViewClasses != null) {
            problemViewClassList.addAll(problemViewClasses);
        }
    }
}
