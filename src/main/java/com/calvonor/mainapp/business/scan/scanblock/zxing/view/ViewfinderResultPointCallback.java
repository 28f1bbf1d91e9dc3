/*
 * Forwards each candidate point the decoder reports to the ViewfinderView, whose
 * addPossibleResultPoint queues it for the next drawn frame. When PatchProxy reports a supported
 * replacement, that replacement takes the call instead.
 */
package com.calvonor.mainapp.business.scan.scanblock.zxing.view;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ViewfinderResultPointCallback implements ResultPointCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ViewfinderView view;

    public ViewfinderResultPointCallback(ViewfinderView view) {
        this.view = view;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        if (PatchProxy.proxy(new Object[]{point}, this, changeQuickRedirect, false, 11902, new Class[]{ResultPoint.class}, Void.TYPE).isSupported) {
            return;
        }
        view.addPossibleResultPoint(point);
    }

}
