/*
 * Supplies row holders for a RecyclerView: every view type gets a ProReviewComListVh inflated from
 * holder_pro_review_com_list, and the list given to the constructor goes straight to
 * BaseRecyclerAdapter. RecyclerView calls onCreateViewHolder, which hands off to
 * onCreateViewHolder_2, and each of them first asks Robust's PatchProxy whether a patch registered
 * on changeQuickRedirect takes the call.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.product.adapter;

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

public class ProAdditionComListAdapter extends BaseRecyclerAdapter {
    /**
     * Robust redirect slot read by each PatchProxy.proxy call below; when the returned result is
     * not supported, the method's own code runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ProAdditionComListAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup viewGroup, int i) {
        // The int id and the parameter and return class arrays tell Robust which method this is;
        // the view type i plays no part in the holder built below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 11392, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHold.class);
        if (result.isSupported) {
            return (BaseViewHold) result.result;
        }
        return new ProReviewComListVh(inflate(R.layout.holder_pro_review_com_list, viewGroup));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 11393, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return onCreateViewHolder_2(viewGroup, i);
    }
}
