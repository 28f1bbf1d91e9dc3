/*
 * Supplies coupon rows to CouponFragment's list. It keeps the coupon type given at construction
 * and passes it to each CouponItemViewHolder it creates. Every row inflates the same item layout
 * whatever view type is requested, so any per-type display is left to the holder.
 */
package com.calvonor.mainapp.business.mine.coupon.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.coupon.CouponSubNewBean;

import java.util.List;

public class CouponItemAdapter extends BaseRecyclerAdapter {

    public static final int VIEW_TYPE_51 = 51;
    public static final int VIEW_TYPE_52 = 52;
    public static final int VIEW_TYPE_53 = 53;
    public static final int VIEW_TYPE_54 = 54;
    public static final int VIEW_TYPE_55 = 55;
    public static final int VIEW_TYPE_56 = 56;
    public static final int VIEW_TYPE_57 = 57;

    /**
     * Handed to each holder when it is created, so changing it later affects only holders created
     * afterwards.
     */
    public int couponType;

    public CouponItemAdapter(Context context, List<CouponSubNewBean> data, int couponType) {
        super(context, data);
        this.couponType = couponType;
    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup viewGroup, int i) {
        int layoutRid = R.layout.item_coupon_unused;

        return new CouponItemViewHolder(mContext, inflate(layoutRid, viewGroup), couponType);
    }

}
