/*
 * Stand-in for the Robust hot-fix SDK (not served here): what a patch run reports.
 */
package com.meituan.robust;

import java.util.List;

public interface RobustCallBack {
    /** The patch list was (result) or was not fetched; isNet tells whether it came from the network. */
    void onPatchListFetched(boolean result, boolean isNet, List<Patch> patches);

    /** A patch was (result) or was not applied. */
    void onPatchApplied(boolean result, Patch patch);

    void logNotify(String log, String where);

    void exceptionNotify(Throwable throwable, String where);
}
