package com.calvonor.mainapp.business.cart.settle;

import android.view.View;

/**
 * The after-sale screen's submit button: reads the amount, number and remark the user entered.
 */
class SubmitAfterSalesClickListener implements View.OnClickListener {

    private final SettleAfterSalesActivity activity;

    SubmitAfterSalesClickListener(SettleAfterSalesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkInputs();
    }
}
