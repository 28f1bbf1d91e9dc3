/*
 * Placeholder row holder for an empty-content state that only wraps the given view.
 */
package com.calvonor.library.frame.base.adapter.baserecycleradapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.adapter.BaseViewHold;

import java.util.List;

public class DefaultNothingHolder extends BaseViewHold {
    public static ChangeQuickRedirect changeQuickRedirect;

    public DefaultNothingHolder(View itemView) {
        super(itemView);
    }

    /**
     * Nothing is bound, so the view shows exactly as inflated.
     */
    @Override
    public void onBindViewHolder(int position, List payloads) {

    }
}
