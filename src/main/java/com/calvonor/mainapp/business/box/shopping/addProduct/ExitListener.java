package com.calvonor.mainapp.business.box.shopping.addProduct;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Button of the leave-without-saving dialog: closes the dialog and the screen.
 */
public class ExitListener implements DialogInterface.OnClickListener {

    private final Activity activity;

    public ExitListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
