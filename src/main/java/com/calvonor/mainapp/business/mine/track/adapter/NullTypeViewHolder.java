/*
 * A list view holder whose bind step does nothing. The item view keeps whatever its layout shows,
 * whatever the position or payloads.
 */
package com.calvonor.mainapp.business.mine.track.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.adapter.BaseViewHold;

import java.util.List;

public class NullTypeViewHolder extends BaseViewHold {
    public static ChangeQuickRedirect changeQuickRedirect;

    public NullTypeViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindViewHolder(int position, List payloads) {

    }
}
