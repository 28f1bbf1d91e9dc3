package com.calvonor.mainapp.business.mine.shoppinglist;

import android.content.DialogInterface;

/**
 * Close of the dialog that says the goods item is off the shelf: leaves the screen.
 */
class ProductOffClickListener implements DialogInterface.OnClickListener {
    private final GuidPriceDetailsActivity activity;

    ProductOffClickListener(GuidPriceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
