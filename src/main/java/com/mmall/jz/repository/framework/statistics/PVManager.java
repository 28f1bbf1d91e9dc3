/*
 * Registers statistics parameters for activity and fragment pages. Callers fill the static
 * activityPages and fragmentPages arrays through the setters, then call init(), which creates the
 * single instance once; its constructor turns each PageConfig into a parameter map with
 * buildParams and hands it to UserDataManage under the page class's full name. Because the arrays
 * are read only inside the constructor, the setters must run before the first init(), and later
 * setter calls are not registered by init().
 */
package com.mmall.jz.repository.framework.statistics;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Arrays;
import java.util.HashMap;

public class PVManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Empty by default, so init() before any setter registers nothing; a null array passed to a
     * setter makes the constructor throw NullPointerException.
     */
    public static PageConfig[] activityPages = new PageConfig[0];
    public static PageConfig[] fragmentPages = new PageConfig[0];
    public static PVManager instance;

    public PVManager() {
        for (PageConfig config : activityPages) {
            HashMap<String, String> params = buildParams(config);
            // A config without pageClass is skipped after its params are built, since the class
            // name is the registration key.
            if (config.pageClass != null) {
                UserDataManage.addActivityParams(config.pageClass.getName(), params);
            }
        }
        for (PageConfig config : fragmentPages) {
            HashMap<String, String> params = buildParams(config);
            if (config.pageClass != null) {
                UserDataManage.addFragmentParams(config.pageClass.getName(), params);
            }
        }
    }

    public static void setActivityPages(PageConfig[] activityPages) {
        PVManager.activityPages = activityPages;
    }

    public static void setFragmentPages(PageConfig[] fragmentPages) {
        PVManager.fragmentPages = fragmentPages;
    }

    @Override
    public String toString() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 686, new Class[0], String.class);
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : "PVManager{mActivityP=" + Arrays.toString(activityPages) + ", mFragmentP=" + Arrays.toString(fragmentPages) + '}';
    }

    public static void init() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 684, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only the first call creates the instance; later calls do nothing.
        if (instance == null) {
            instance = new PVManager();
        }
    }

    @NonNull
    private HashMap<String, String> buildParams(PageConfig config) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{config}, this, changeQuickRedirect, false, 685, new Class[]{PageConfig.class}, HashMap.class);
        if (patchProxyResult.isSupported) {
            return (HashMap) patchProxyResult.result;
        }
        // A new map per config, so pages never share a parameter map.
        HashMap<String, String> params = new HashMap<String, String>();
        int typeCode = config.typeCode;
        // Zero counts as unset. For example, PageConfig(X.class, 12) yields only TYPE_CODE "12", and
        // SUBTYPE_CODE is omitted. A null or empty label is omitted the same way.
        if (typeCode != 0) {
            params.put(StatKey.Parameter.TYPE_CODE, String.valueOf(typeCode));
        }
        int subtypeCode = config.subtypeCode;
        if (subtypeCode != 0) {
            params.put(StatKey.Parameter.SUBTYPE_CODE, String.valueOf(subtypeCode));
        }
        String label = config.label;
        if (!TextUtils.isEmpty(label)) {
            params.put(StatKey.Parameter.LABEL, label);
        }
        return params;
    }

    public static class PageConfig {
        public Class pageClass;
        public int typeCode;
        public int subtypeCode;
        public String label;
        public String description;

        /**
         * Leaves subtypeCode 0 and label and description null, so only TYPE_CODE is reported.
         */
        public PageConfig(Class pageClass, int typeCode) {
            this(pageClass, typeCode, 0, null, null);
        }

        /**
         * The String here is the description, not the label; description is never copied into
         * params, and only the five-argument constructor sets label.
         */
        public PageConfig(Class pageClass, int typeCode, String description) {
            this(pageClass, typeCode, 0, null, description);
        }

        public PageConfig(Class pageClass, int typeCode, int subtypeCode) {
            this(pageClass, typeCode, subtypeCode, null);
        }

        public PageConfig(Class pageClass, int typeCode, int subtypeCode, String description) {
            this(pageClass, typeCode, subtypeCode, null, description);
        }

        public PageConfig(Class pageClass, int typeCode, int subtypeCode, String label, String description) {
            this.pageClass = pageClass;
            this.typeCode = typeCode;
            this.subtypeCode = subtypeCode;
            this.label = label;
            this.description = description;
        }
    }
}
