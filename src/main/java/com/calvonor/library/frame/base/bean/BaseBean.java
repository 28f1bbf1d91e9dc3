/*
 * Extends the shared bean base with Serializable and a JSON toString; equals and toString each
 * first let PatchProxy return a patched result, and otherwise run their own body.
 */
package com.calvonor.library.frame.base.bean;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.utils.JsonUtil;

import java.io.Serializable;

public class BaseBean extends com.calvonor.middlelib.frame.base.bean.BaseBean implements Serializable {
    /**
     * Static hook that PatchProxy reads to decide whether a loaded patch replaces this class's
     * methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public boolean equals(@Nullable Object obj) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 8983,
                new Class[]{Object.class}, boolean.class);
        if (patch.isSupported) {
            return (Boolean) patch.result;
        }
        // Without a patch, equality falls back to the parent class's rule.
        return super.equals(obj);
    }

    @Override
    public String toString() {
        PatchProxyResult patch = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8982, new Class[0],
                String.class);
        // Kept as the initial value when JSON conversion throws, so toString prints the error
        // instead of propagating it.
        String json = "";
        if (patch.isSupported) {
            json = (String) patch.result;
        } else {
            try {
                json = JsonUtil.toJson(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return json;
    }
}
