/*
 * On a tap, shows the after-sale reason picker and writes the chosen text into
 * SettleAfterSalesActivity's reasonText field and reason view.
 */
package com.calvonor.mainapp.business.cart.settle;

import android.view.View;

/**
 * The after-sale screen's reason row: picks why the goods are returned and shows it.
 */
class ReasonClickListener implements View.OnClickListener {

    /**
     * The stored reason is the chosen string itself, so reasonText always holds one of these
     * values once something is picked.
     */
    static final String[] REASONS = {"商品质量问题", "商品与描述不符", "发错货", "商品破损", "不想要了", "其他"};

    private final SettleAfterSalesActivity activity;

    ReasonClickListener(SettleAfterSalesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The picker is created on the first tap and kept on the activity, so later taps reuse the
        // same dialog settings.
        if (activity.reasonPicker == null) {
            activity.reasonPicker = new OptionPicker(activity, "申请原因", REASONS,
                    new OptionPicker.OnOptionPickListener() {
                        @Override
                        public void onOptionPicked(int index, String option) {
                            // Both the field and the view are set, so the reason shown and the
                            // reason stored stay the same.
                            activity.reasonText = option;
                            activity.reasonView.setText(option);
                        }
                    });
        }
        activity.reasonPicker.show();
    }
}
