package com.calvonor.mainapp.frame.block.pay;

import android.content.Context;

import com.calvonor.mainapp.frame.block.payblock.UnionBlock;

/**
 * Starts a bank card payment with the signed order info from the server; the result comes back
 * to the activity's onActivityResult.
 */
public class UnionPayLauncher {

    private final UnionBlock unionBlock;

    public UnionPayLauncher(Context context) {
        this.unionBlock = new UnionBlock(context);
    }

    public void pay(String orderInfo) {
        unionBlock.startUnionPay(orderInfo);
    }
}
