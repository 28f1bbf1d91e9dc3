/*
 * Drives the list of reservation progress stages, with one ReservationProgressViewHolder per
 * stage. When the list has no stage, it swaps in a single empty row or load-failed row. Callers
 * pick that row with showNothing or showFailed. stateType then steers getItemCount,
 * getItemViewType and the holder factory together, so all three depend on the same showsState
 * check.
 */
package com.calvonor.mainapp.business.reservation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.DefaultNothingHolder;
import com.calvonor.mainapp.R;

import java.util.List;

public class ReservationProgressAdapter extends BaseRecyclerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /** Row types shown in place of the stages while the list is empty. */
    public static final int TYPE_NOTHING = 101;
    public static final int TYPE_FAILED = 102;

    /** TYPE_NOTHING or TYPE_FAILED once set; shown only while there is no stage. */
    private int stateType;

    public ReservationProgressAdapter(Context context, List list) {
        super(context, list);
    }

    /** Shows the empty row while the list has no stage, and redraws. */
    public void showNothing() {
        this.stateType = TYPE_NOTHING;
        notifyDataSetChanged();
    }

    /** Shows the load-failed row while the list has no stage, and redraws. */
    public void showFailed() {
        this.stateType = TYPE_FAILED;
        notifyDataSetChanged();
    }

    /**
     * True only after showNothing or showFailed has run and the data list is empty. The chosen
     * state persists, so if stages load and are later cleared, the same row comes back. For
     * example, after showFailed with no stages this yields true, and the adapter reports one row
     * of type 102.
     */
    private boolean showsState() {
        return this.stateType != 0 && this.mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        return showsState() ? 1 : super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Stage rows use type 0, which matches neither state constant, so onCreateViewHolder_2
        // falls through to the stage holder.
        return showsState() ? this.stateType : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 11708, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        // Unless PatchProxy supplies a holder, creation goes through onCreateViewHolder_2, where
        // the choice per view type is made.
        return result.isSupported ? (RecyclerView.ViewHolder) result.result : onCreateViewHolder_2(viewGroup, i);
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 11707, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHold.class);
        if (result.isSupported) {
            return (BaseViewHold) result.result;
        }
        // Both state rows reuse DefaultNothingHolder and differ only in the layout they inflate.
        if (i == TYPE_NOTHING) {
            return new DefaultNothingHolder(inflate(R.layout.xf_empty_view, viewGroup));
        }
        if (i == TYPE_FAILED) {
            return new DefaultNothingHolder(inflate(R.layout.xf_server_error_view, viewGroup));
        }
        return new ReservationProgressViewHolder(this.mInflater.inflate(R.layout.item_reservation_progress, viewGroup, false));
    }
}
