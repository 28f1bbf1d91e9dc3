/*
 * Popup that shows a shop's name, address, phone and distance, opens the phone dialer when the
 * phone row is tapped, and dismisses itself when the close text is tapped. bindViews looks up the
 * views and wires the close action, and setShopInfo fills those views and wires the phone row, so
 * it relies on bindViews having found them.
 */
package com.calvonor.mainapp.business.cart.order.group;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.base.BasePopupWindow;
import com.calvonor.mainapp.frame.bean.cart.ShopAddressBean;

import java.text.DecimalFormat;

public class ShopPop extends BasePopupWindow {

    public static int layoutId = R.layout.order_shop_pop;

    public TextView shopNameText;
    public TextView distanceText;
    public TextView addressText;
    public TextView phoneText;
    public TextView closeText;
    public RelativeLayout shopTelLayout;

    public ShopPop(Activity context) {
        super(context, layoutId, false);
        initPopupWindow();
    }

    public void setShopInfo(final ShopAddressBean shopInfo) {
        shopNameText.setText(shopInfo.shopName);
        addressText.setText(shopInfo.shopAddress);
        phoneText.setText(shopInfo.shopTel);

        // "#0.00" always prints two decimals and at least one integer digit, e.g. 1.5 gives
        // "1.50km" and 0.456 gives "0.46km".
        DecimalFormat format = new DecimalFormat("#0.00");
        // A null or exactly zero distance hides the distance text instead of showing it.
        if (null != shopInfo.distance && 0 != shopInfo.distance) {
            distanceText.setVisibility(View.VISIBLE);
            distanceText.setText(format.format(shopInfo.distance) + "km");
        } else {
            distanceText.setVisibility(View.GONE);
            distanceText.setText("0km");
        }

        // Set again on each call, so the listener dials the phone number of the shop passed most
        // recently.
        shopTelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopInfo != null && !TextUtils.isEmpty(shopInfo.shopTel)) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the call is not
                    // placed, and nothing happens when the number is empty.
                    Intent mIntent = new Intent(Intent.ACTION_DIAL);
                    mIntent.setData(Uri.parse("tel:" + shopInfo.shopTel));
                    activity.startActivity(mIntent);
                }

            }
        });
    }

    @Override
    public void bindViews(View view) {
        shopNameText = (TextView) view.findViewById(R.id.tv_shop_name);
        distanceText = (TextView) view.findViewById(R.id.tv_distance);
        addressText = (TextView) view.findViewById(R.id.tv_address);
        phoneText = (TextView) view.findViewById(R.id.tv_phone);
        closeText = (TextView) view.findViewById(R.id.tv_close);
        shopTelLayout = (RelativeLayout)view.findViewById(R.id.rl_shop_tel);
        // The close text dismisses the popup through the base class's dismissWindow.
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWindow();
            }
        });
    }

}
