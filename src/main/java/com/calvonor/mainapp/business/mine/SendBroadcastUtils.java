/*
 * Sends app-internal broadcasts for login, logout, cancelled login, order-list changes and cart
 * changes, and registers or unregisters receivers for them. Every broadcast is pinned to this
 * app's package. On newer Android, registration marks the receiver as not exported, so these
 * actions stay inside the app. postRefreshOrderList is the exception: it posts an EventBus event
 * instead of a broadcast.
 */
package com.calvonor.mainapp.business.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.calvonor.mainapp.frame.bean.mine.order.OrderEvent;

import org.greenrobot.eventbus.EventBus;

public class SendBroadcastUtils {

    public static final String ACTION_RESULT_GOODS_CART = "result_goods_cart";

    public static final String ACTION_REFRESH_ORDER_LIST = "refresh_order_list";
    /**
     * Used as the extra key for the tab type in sendRefreshOrderListBroadcast, not as an action.
     */
    public static final String ACTION_RESULT_REFRESH_ORDER_LIST = "result_refresh_order_list";

    public static final String ACTION_BROAD_CANCEL_LOGIN = "broad_cancel_login";
    public static final String ACTION_BROAD_LOGIN_OUT = "broad_login_out";
    public static final String ACTION_BROAD_LOGIN = "broad_login";

    /**
     * Both parameters are ignored; subscribers get only OrderEvent.REFRESH_LIST, with no tab type.
     */
    public static void postRefreshOrderList(Context context, int type) {
        EventBus.getDefault().post(OrderEvent.REFRESH_LIST);
    }


    public static void sendCancelLoginBroadcast(Context context) {
        Intent it = new Intent(ACTION_BROAD_CANCEL_LOGIN);
        // setPackage limits delivery to receivers inside this app.
        it.setPackage(context.getPackageName());
        context.sendBroadcast(it);
    }

    public static void sendLoginOutBroadcast(Context context) {
        Intent it = new Intent(ACTION_BROAD_LOGIN_OUT);
        it.setPackage(context.getPackageName());
        context.sendBroadcast(it);
    }

    public static void sendLoginBroadcast(Context context) {
        Intent it = new Intent(ACTION_BROAD_LOGIN);
        it.setPackage(context.getPackageName());
        context.sendBroadcast(it);
    }


    /**
     * Tells the order list to refresh; type is the tab (OrderActivity.TAB_*) that changed.
     */
    public static void sendRefreshOrderListBroadcast(Context context, int type) {
        Intent it = new Intent(ACTION_REFRESH_ORDER_LIST);
        it.putExtra(ACTION_RESULT_REFRESH_ORDER_LIST, type);
        it.setPackage(context.getPackageName());
        context.sendBroadcast(it);
    }

    /**
     * Tells the screens that show the cart that its goods changed.
     */
    public static void sendCartRefreshBroadcast(Context context) {
        Intent it = new Intent(ACTION_RESULT_GOODS_CART);
        it.setPackage(context.getPackageName());
        context.sendBroadcast(it);
    }

    public static void registerActionReceiver(Context context,
                                              BroadcastReceiver broadcastReceiver, String... actions) {
        IntentFilter intentFilter = new IntentFilter();
        // Null or empty actions are skipped; if none are left, the filter lists no actions.
        if (actions != null && actions.length > 0) {
            for (String action : actions) {
                if (!TextUtils.isEmpty(action)) {
                    intentFilter.addAction(action);
                }
            }
        }
        // RECEIVER_NOT_EXPORTED exists from API 33 (TIRAMISU); older versions use the two-argument
        // call without an export flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(broadcastReceiver, intentFilter);
        }
    }

    public static void unregisterActionReceiver(Context cotext,
                                                BroadcastReceiver broadcastReceiver) {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. Catching it lets this be called twice, or before registering, without
        // crashing. A null receiver is ignored.
        try {
            if (null != broadcastReceiver) {
                cotext.unregisterReceiver(broadcastReceiver);
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }
}
