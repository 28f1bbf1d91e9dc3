/*
 * Stand-in for the Robust hot-fix SDK (not served here): what an app supplies to find, check and
 * fetch its patches. The stand-in PatchExecutor never calls it.
 */
package com.meituan.robust;

import android.content.Context;

import java.util.List;

public abstract class PatchManipulate {
    protected abstract List<Patch> fetchPatchList(Context context);

    protected abstract boolean verifyPatch(Context context, Patch patch);

    protected abstract boolean ensurePatchExist(Patch patch);
}
