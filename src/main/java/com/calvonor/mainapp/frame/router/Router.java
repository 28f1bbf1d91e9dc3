package com.calvonor.mainapp.frame.router;

import com.calvonor.mainapp.business.chat.ChatSaleListActivity;

/**
 * Names of the pages that BaseActivity2.openPage opens, grouped by business.
 */
public class Router {

    /**
     * Order pages.
     */
    public static class Order {
        /** Contact record with the order's sales guide. */
        public static final Class<?> ORDER_SERVICE_RECORDE = ChatSaleListActivity.class;
    }
}
