/*
 * A recycler adapter for the market popup. Each row shows a market name, an optional distance and
 * a check mark on the selected market, and a tap on a row is posted on the event bus rather than
 * handled here. Rows are inflated from holder_item_shopping_pop and bound from the adapter's list
 * of MarketPositionBean.DataBean items.
 */
package com.calvonor.mainapp.business.shopstore.goshopping.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.utils.easypermissions.EasyPermissions;
import com.calvonor.mainapp.R;
import com.calvonor.content.repository.bean.market.MarketPositionBean;
import com.calvonor.mainapp.frame.utils.StringUtils;

import java.util.List;

public class GoShoppingPopAdapter extends BaseRecyclerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public GoShoppingPopAdapter(Context mContext, List mData) {
        super(mContext,mData);
    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 11911, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHold.class);
        if (proxy.isSupported) {
            return (BaseViewHold) proxy.result;
        }
        // Every row uses the same layout, so the view type i is not consulted.
        return new GoShoppingPopViewHolder(inflate(R.layout.holder_item_shopping_pop,viewGroup));
    }

    public class GoShoppingPopViewHolder extends BaseViewHold<MarketPositionBean.DataBean> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public View rootView;
        public TextView nameView;
        public TextView distanceView;
        public ImageView checkedView;

        /**
         * Child views are looked up once here and reused on every bind.
         */
        public GoShoppingPopViewHolder(View view) {
            super(view);
            this.rootView = view;
            nameView = view.findViewById(R.id.tv_name);
            distanceView = view.findViewById(R.id.tv_distance);
            checkedView = view.findViewById((R.id.iv_checked));
        }

        @Override
        public void onBindViewHolder(int i, List<MarketPositionBean.DataBean> appLableBeans) {
            // A null list or a null item returns early and leaves the row showing whatever it was
            // last bound to.
            if (PatchProxy.proxy(new Object[]{new Integer(i), appLableBeans}, this, changeQuickRedirect, false, 11913, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported || appLableBeans == null || appLableBeans.get(i) == null) {
                return;
            }

            MarketPositionBean.DataBean bean = appLableBeans.get(i);
            // The check mark compares the row position with the bean's own choicePosition; for
            // example, an item at index 2 whose choicePosition is 2 shows its check.
            if (i == bean.choicePosition) {
                checkedView.setVisibility(View.VISIBLE);
            } else {
                checkedView.setVisibility(View.GONE);
            }
            nameView.setText(StringUtils.nullToEmpty(bean.getMarket_name()));
            float bestDistance = bean.getDistance();
            if (bestDistance > 0) {
                // The raw distance is divided by 1000 before being formatted with the distance
                // string; for example, 2350 becomes 2.35.
                distanceView.setText(String.format(mContext.getString(R.string.distance), bestDistance / 1000));
                distanceView.setVisibility(View.VISIBLE);
            } else {
                distanceView.setVisibility(View.GONE);
            }
            // 显示距离
            final String[] PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION"};
            // This check decides the final visibility, overriding the one set just above. The
            // distance stays visible only when it is positive and fine location permission is
            // granted.
            if (bestDistance > 0 && EasyPermissions.hasPermissions(mContext, PERMISSIONS)) {
                distanceView.setVisibility(View.VISIBLE);
            } else {
                distanceView.setVisibility(View.GONE);
            }

            // The listener captures the position i from bind time and posts it on the
            // event_click_change_market channel, where observers of that key handle the market
            // change.
            itemView.setOnClickListener(v -> {
                if (PatchProxy.proxy(new Object[]{new Integer(i), v}, null, changeQuickRedirect, true, 11914, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
                    return;
                }
                LiveEventBus.get("event_click_change_market").post(i);
            });


        }
    }
}
