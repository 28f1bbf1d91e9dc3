/*
 * Stand-in for the Robust hot-fix SDK (not served here). Loading patch code into the running app
 * is not available: the executor never fetches or loads a patch. Its thread only tells the
 * callback that no patch list was fetched, so every method keeps running its own body.
 */
package com.meituan.robust;

import android.content.Context;

import java.util.Collections;

public class PatchExecutor extends Thread {
    protected final Context context;
    protected final PatchManipulate patchManipulate;
    protected final RobustCallBack robustCallBack;

    public PatchExecutor(Context context, PatchManipulate patchManipulate, RobustCallBack robustCallBack) {
        super("PatchExecutor");
        this.context = context;
        this.patchManipulate = patchManipulate;
        this.robustCallBack = robustCallBack;
    }

    @Override
    public void run() {
        if (robustCallBack == null) {
            return;
        }
        robustCallBack.logNotify("patch loading is not available", "PatchExecutor.run");
        robustCallBack.onPatchListFetched(false, false, Collections.<Patch>emptyList());
    }
}
