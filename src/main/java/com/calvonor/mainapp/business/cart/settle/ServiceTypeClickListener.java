/*
 * On a tap, shows the after-sale service-type picker and writes the chosen text into
 * SettleAfterSalesActivity's refundType field and service-type view.
 */
package com.calvonor.mainapp.business.cart.settle;

import android.view.View;

/**
 * The after-sale screen's service-type row: picks the kind of service asked for and shows it.
 */
class ServiceTypeClickListener implements View.OnClickListener {

    /**
     * refundType stores the chosen string itself, so once something is picked it holds one of
     * these three values.
     */
    static final String[] SERVICE_TYPES = {"退货退款", "仅退款", "换货"};

    private final SettleAfterSalesActivity activity;

    ServiceTypeClickListener(SettleAfterSalesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The picker is created on the first tap and kept on the activity, so later taps reuse it
        // rather than building a new one.
        if (activity.serviceTypePicker == null) {
            activity.serviceTypePicker = new OptionPicker(activity, "申请服务", SERVICE_TYPES,
                    new OptionPicker.OnOptionPickListener() {
                        @Override
                        public void onOptionPicked(int index, String option) {
                            // Both the field and the view are set, so the service type shown and
                            // the one stored stay the same.
                            activity.refundType = option;
                            activity.serviceTypeView.setText(option);
                        }
                    });
        }
        activity.serviceTypePicker.show();
    }
}
