/*
 * Starts a union payment by passing the order info to APPayAssistEx.
 */
package com.calvonor.mainapp.frame.block.payblock;

import android.app.Activity;
import android.content.Context;

import com.allinpay.appayassistex.APPayAssistEx;
import com.calvonor.library.frame.utils.block.BaseBlock;

public class UnionBlock extends BaseBlock {
    public Context payContext;

    public final String version = "01";
    public String mode = "01";
    public UnionBlock(Context context) {
        super(context);
        this.payContext = context;
    }

    public void startUnionPay(String orderInfo) {
        // The base-class context is cast to Activity, so the block must be built with an Activity
        // or this throws ClassCastException.
        APPayAssistEx.c((Activity) context, orderInfo, "00");

    }
}
