package com.calvonor.mainapp.business.reservation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;

import java.util.List;

/**
 * Adapter for the reservation progress stages. Every row uses the same layout, so the view type
 * argument is not used.
 */
public class ReservationProgressAdapter extends BaseRecyclerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ReservationProgressAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // If a patch is installed for this method, its holder is returned. Otherwise creation goes
        // to onCreateViewHolder_2.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 11708, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        return result.isSupported ? (RecyclerView.ViewHolder) result.result : onCreateViewHolder_2(viewGroup, i);
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 11707, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHold.class);
        // The layout is inflated against the parent for its layout params but not attached,
        // because RecyclerView attaches rows itself.
        return result.isSupported ? (BaseViewHold) result.result : new ReservationProgressViewHolder(this.mInflater.inflate(R.layout.item_reservation_progress, viewGroup, false));
    }
}
