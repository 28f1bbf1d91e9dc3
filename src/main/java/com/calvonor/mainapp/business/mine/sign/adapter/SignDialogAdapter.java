/*
 * Shows a list of gift strings as single-TextView rows of one view type. Every position inflates
 * the same gift layout and displays the string at that index.
 */
package com.calvonor.mainapp.business.mine.sign.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;

import java.util.List;

public class SignDialogAdapter extends BaseRecyclerAdapter {
    /**
     * PatchProxy.proxy checks this redirect at the start of each method; when the redirect reports
     * the call as supported, its result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public SignDialogAdapter(Context context, List mData) {
        super(context, mData);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 11219, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Both creation entry points return the same kind of holder.
        return onCreateViewHolder_2(viewGroup, i);
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 11218, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHold.class);
        if (result.isSupported) {
            return (BaseViewHold) result.result;
        }
        // There is only one row kind, so the view type argument is never consulted.
        return new SignDialogGiftHolder(inflate(R.layout.holder_sign_dialog_gift, viewGroup));
    }

    public class SignDialogGiftHolder extends BaseViewHold<String> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public TextView tvGift;

        public SignDialogGiftHolder(View itemView) {
            super(itemView);
            this.tvGift = (TextView) itemView.findViewById(R.id.tv_gift);
        }

        @Override
        public void onBindViewHolder(int i, List<String> list) {
            if (PatchProxy.proxy(new Object[]{new Integer(i), list}, this, changeQuickRedirect, false, 11220, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
                return;
            }
            // The list must hold strings; each row shows exactly the entry at its own index.
            String gift = list.get(i);
            this.tvGift.setText(gift);
        }
    }
}
