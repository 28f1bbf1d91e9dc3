package com.calvonor.mainapp.business.demo;

import android.content.Context;

import com.calvonor.mainapp.frame.view.CustomRatingbar;
import com.calvonor.middlelib.frame.utils.ToastUtils;

/**
 * Shows the new star count of the demo rating bar as a toast.
 */
public class RatingChangeListener implements CustomRatingbar.OnRatingChangeListener {
    private final Context context;

    public RatingChangeListener(Context context) {
        this.context = context;
    }

    @Override
    public void onRatingChanged(int newRatingCount) {
        ToastUtils.show(context, String.valueOf(newRatingCount));
    }
}
