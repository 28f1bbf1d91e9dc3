/*
 * Shows a live's pinned offer text and the shop it is valid at. initValue reads the LiveDetailBean
 * from the "info" argument, and initWidget fills the three text views from it.
 */
package com.calvonor.mainapp.business.main.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.live.LiveDetailBean;
import com.calvonor.mainapp.frame.bean.live.LiveShopInfoBean;
import com.calvonor.middlelib.frame.base.BaseFragment;

/**
 * 优惠: the offer pinned by the host (the manual top message) and the shop it is valid at, from
 * the "info" argument.
 */
public class LiveDiscountFragment extends BaseFragment {

    private LiveDetailBean liveDetail;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_live_discount;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // liveDetail stays null when there are no arguments.
            liveDetail = (LiveDetailBean) bundle.getSerializable("info");
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Without a bean, nothing is filled and the views keep their layout text.
        if (liveDetail == null) {
            return;
        }
        TextView topMsgView = (TextView) findViewById(R.id.tv_live_top_msg);
        String topMsg = liveDetail.getUserTopMsg();
        // A null or empty message shows the fixed no-offer text instead.
        topMsgView.setText(TextUtils.isEmpty(topMsg) ? "暂无优惠信息" : topMsg);
        TextView shopNameView = (TextView) findViewById(R.id.tv_live_shop_name);
        TextView shopAddressView = (TextView) findViewById(R.id.tv_live_shop_address);
        LiveShopInfoBean shop = liveDetail.getShopInfoBrief();
        // A missing shop or a shopId of 0 hides both shop lines. Otherwise, a null name or address
        // shows as empty text.
        if (shop == null || shop.shopId == 0) {
            shopNameView.setVisibility(View.GONE);
            shopAddressView.setVisibility(View.GONE);
            return;
        }
        shopNameView.setText(shop.shopName == null ? "" : shop.shopName);
        shopAddressView.setText(shop.address == null ? "" : shop.address);
    }
}
