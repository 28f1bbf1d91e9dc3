package com.calvonor.mainapp.business.cart.util;

import android.app.Activity;
import android.widget.TextView;

import com.calvonor.mainapp.frame.bean.cart.CartShopBean;
import com.calvonor.mainapp.frame.bean.cart.OrderDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup to choose how a shop's goods reach the buyer: home delivery or pick-up. The choice is
 * written into the shop (deLiverKey / deLiverValue), shown in the bound text view and passed to
 * the {@link DeliverTypeListener}.
 */
public class DeliverTypePicker extends AfterSalePop {

    /** Key of pick-up at the shop; home delivery is {@link CartUtils#DELIVER_HOME}. */
    public static final String DELIVER_SELF = "DELIVER_SELF";

    public interface DeliverTypeListener {
        void onDeliverTypeChanged(OrderDataBean orderDataBean);
    }

    private CartShopBean shop;
    private TextView deliverTypeView;
    private DeliverTypeListener listener;

    public DeliverTypePicker(Activity activity, CartShopBean shop) {
        super(activity);
        this.shop = shop;
        titleView.setText("配送方式");
        List<OrderDataBean> options = new ArrayList<>();
        options.add(new OrderDataBean(CartUtils.DELIVER_HOME, "送货上门", CartUtils.DELIVER_HOME.equals(shop.deLiverKey)));
        options.add(new OrderDataBean(DELIVER_SELF, "上门自提", !CartUtils.DELIVER_HOME.equals(shop.deLiverKey)));
        setItems(options);
        setOnCheckedListener(new OnCheckedListener() {
            @Override
            public void onChecked(OrderDataBean item) {
                applyChoice(item);
            }
        });
    }

    /** Shows the shop's current delivery type in the view and updates it on each choice. */
    public void bind(TextView view, CartShopBean shop) {
        this.deliverTypeView = view;
        this.shop = shop;
        view.setText(shop.deLiverValue);
    }

    public void setListener(DeliverTypeListener listener) {
        this.listener = listener;
    }

    private void applyChoice(OrderDataBean item) {
        for (OrderDataBean option : getItems()) {
            option.setChecked(option == item);
        }
        adapter.notifyDataSetChanged();
        shop.deLiverKey = item.getKey();
        shop.deLiverValue = item.getValue();
        if (deliverTypeView != null) {
            deliverTypeView.setText(item.getValue());
        }
        if (listener != null) {
            listener.onDeliverTypeChanged(item);
        }
        dismissPopup();
    }
}
