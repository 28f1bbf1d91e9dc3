/*
 * Row holder for a failed-load state: its refresh button asks the hosting activity to request its
 * data again, and it binds nothing per position.
 */
package com.calvonor.library.frame.base.adapter.baserecycleradapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.R;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.base.adapter.BaseViewHold;

import java.util.List;

public class DefaultFailedHolder extends BaseViewHold {
    public static ChangeQuickRedirect changeQuickRedirect;

    public DefaultFailedHolder(Context mContext, View itemView) {
        super(itemView);

        // The layout passed in must contain bt_refresh, or setOnClickListener fails on null.
        Button btRefresh = (Button) itemView.findViewById(R.id.bt_refresh);
        btRefresh.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                // Unless PatchProxy takes the click, the context is cast to HxBaseActivity, so a
                // holder built with any other context throws ClassCastException on tap.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 8981, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                ((HxBaseActivity) mContext).reRequestData();
            }
        });
    }

    /**
     * Position and payloads are ignored.
     */
    @Override
    public void onBindViewHolder(int position, List payloads) {

    }
}
