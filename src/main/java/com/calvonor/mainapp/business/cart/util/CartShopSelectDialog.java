package com.calvonor.mainapp.business.cart.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.calvonor.mainapp.business.cart.order.OrderConfirmActivity;
import com.calvonor.mainapp.frame.bean.cart.CartOrderBean;
import com.calvonor.mainapp.frame.utils.PriceFormatter;

import java.io.Serializable;
import java.util.List;

/**
 * When the selected goods of the cart belong to shops of several cities, one order is made per
 * city and the user picks which one to settle first. Each entry shows the city, the number of
 * pieces and the total; picking one opens the order confirm page with that city's shops.
 */
public class CartShopSelectDialog {

    private final Activity activity;
    private final List<CartOrderBean> orders;

    public CartShopSelectDialog(Activity activity, List<CartOrderBean> orders) {
        this.activity = activity;
        this.orders = orders;
    }

    public void showSelector() {
        if (activity == null || activity.isFinishing() || orders == null || orders.isEmpty()) {
            return;
        }
        String[] items = new String[orders.size()];
        for (int i = 0; i < orders.size(); i++) {
            CartOrderBean order = orders.get(i);
            String city = order.cityName == null ? "" : order.cityName;
            String price = order.pirce == null ? "0.00" : PriceFormatter.format(order.pirce);
            items[i] = city + "  共" + order.number + "件  ¥" + price;
        }
        new AlertDialog.Builder(activity)
                .setTitle("请选择结算的城市")
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.putExtra("cartList", (Serializable) orders.get(which).cartMainList);
                        intent.setClass(activity, OrderConfirmActivity.class);
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
