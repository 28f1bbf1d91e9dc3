/*
 * Lazily creates one shared CommonActionService that carries an ICommonAction implementation; one
 * side registers it with setICommonAction, and callers reach it through
 * getInstance().getICommonAction().
 */
package com.calvonor.communication_core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CommonActionService {

    public static ChangeQuickRedirect changeQuickRedirect;
    public ICommonAction mICommonAction;
    public static CommonActionService sCommonActionService;

    public static CommonActionService getInstance() {
        // Hot-patch hook: a loaded patch may replace this method's result
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4461,
                new Class[0], CommonActionService.class);
        if (result.isSupported) {
            return (CommonActionService) result.result;
        }
        // The unlocked check skips the lock once the instance exists, and the second check inside
        // the lock stops two racing threads from each creating one.
        if (sCommonActionService == null) {
            synchronized (CommonActionService.class) {
                if (sCommonActionService == null) {
                    sCommonActionService = new CommonActionService();
                }
            }
        }
        return sCommonActionService;
    }

    /**
     * Null until setICommonAction is called.
     */
    public ICommonAction getICommonAction() {
        return mICommonAction;
    }

    public void setICommonAction(ICommonAction ICommonAction) {
        this.mICommonAction = ICommonAction;
    }
}
