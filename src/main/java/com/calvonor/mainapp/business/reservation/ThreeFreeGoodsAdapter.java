/*
 * Recycler adapter that always reports ten rows, each built from the holder_track_pic layout. Its
 * holder's bind step is empty, so every row looks the same no matter which list the constructor
 * received.
 */
package com.calvonor.mainapp.business.reservation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;

import java.util.List;

public class ThreeFreeGoodsAdapter extends BaseRecyclerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ThreeFreeGoodsAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 11651, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHold.class);
        if (result.isSupported) {
            return (BaseViewHold) result.result;
        }
        return new GoodsVH(inflate(R.layout.holder_track_pic, viewGroup));
    }

    @Override
    public int getItemCount() {
        // Fixed at 10 rows; the list passed to the constructor does not change this count.
        return 10;
    }

    public class GoodsVH extends BaseViewHold {
        public GoodsVH(View view) {
            super(view);
        }

        @Override
        public void onBindViewHolder(int i, List list) {
        }
    }
}
