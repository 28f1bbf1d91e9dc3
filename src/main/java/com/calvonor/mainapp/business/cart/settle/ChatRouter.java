package com.calvonor.mainapp.business.cart.settle;

import android.content.Context;
import android.content.Intent;

import com.calvonor.mainapp.frame.router.Router;

/**
 * Opens the chat about an order: the list of its sales people to talk to, as the order detail's
 * consult button does.
 */
public final class ChatRouter {

    private ChatRouter() {
    }

    public static void startKouBeiChat(Context context, String orderId) {
        context.startActivity(new Intent(context, Router.Order.ORDER_SERVICE_RECORDE).putExtra("id", orderId));
    }
}
