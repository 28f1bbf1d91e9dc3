/*
 * Works out which vendor ROM the device runs, and its version string, by reading system properties
 * through the getprop command and, failing that, Build fields. Detection runs once inside check,
 * which stores the outcome in sName and sVersion. The is* tests and getName/getVersion all reach
 * check and afterwards only compare or return the cached values. Each method first calls
 * PatchProxy.proxy with changeQuickRedirect; when the result reports isSupported, that result is
 * returned and the method's own body is skipped.
 */
package com.calvonor.library.frame.utils;

import android.os.Build;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RomUtils {
    /**
     * Keys check reads in the order MIUI, EMUI, OPPO, VIVO, SMARTISAN; the first non-empty value
     * decides the ROM and becomes its version.
     */
    public static final String KEY_VERSION_MIUI = "ro.miui.ui.version.name";
    public static final String KEY_VERSION_EMUI = "ro.build.version.emui";
    public static final String KEY_VERSION_OPPO = "ro.build.version.opporom";
    public static final String KEY_VERSION_SMARTISAN = "ro.smartisan.version";
    public static final String KEY_VERSION_VIVO = "ro.vivo.os.version";
    /**
     * Names sName can take, besides the upper-cased manufacturer. check never assigns QIKU itself,
     * so is360 matches only through the manufacturer value.
     */
    public static final String ROM_MIUI = "MIUI";
    public static final String ROM_EMUI = "EMUI";
    public static final String ROM_OPPO = "OPPO";
    public static final String ROM_FLYME = "FLYME";
    public static final String ROM_VIVO = "VIVO";
    public static final String ROM_SMARTISAN = "SMARTISAN";
    public static final String ROM_QIKU = "QIKU";
    public static final String TAG = "Rom";
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until the first check; once set it is never reset, so property changes are not seen
     * later.
     */
    public static String sName;
    public static String sVersion;

    public static boolean is360() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9148, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The first check runs detection if needed and the second only compares, so this is true
        // when the upper-cased manufacturer is "QIKU" or "360".
        return check(ROM_QIKU)||check("360");
    }

    public static boolean isMiui() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9144, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return check(ROM_MIUI);
    }

    public static boolean isEmui() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9143, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return check(ROM_EMUI);
    }

    public static boolean isOppo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9146, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return check(ROM_OPPO);
    }

    public static boolean isFlyme() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9147, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return check(ROM_FLYME);
    }

    public static boolean isVivo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9145, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return check(ROM_VIVO);
    }

    public static boolean isSmartisan() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9149, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return check(ROM_SMARTISAN);
    }

    public static String getName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9150, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // check runs only to fill sName and sVersion; its boolean result is discarded.
        if (sName == null) {
            check("");
        }
        return sName;
    }

    public static String getVersion() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9151, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (sVersion == null) {
            check("");
        }
        return sVersion;
    }

    public static boolean check(String rom) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rom}, null, changeQuickRedirect, true, 9152, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Once detected, no property is read again; equals is case-sensitive, so check("miui") is
        // false even on MIUI.
        if (sName != null) {
            return sName.equals(rom);
        }

        // Each condition stores the property value in sVersion before testing it, so a matching
        // branch already has its version. A null from a failed read counts as empty and moves on
        // to the next key. If both the MIUI and EMUI keys are set, MIUI wins because it is tried
        // first.
        if (!TextUtils.isEmpty(sVersion = getProp(KEY_VERSION_MIUI))) {
            sName = ROM_MIUI;
        } else if (!TextUtils.isEmpty(sVersion = getProp(KEY_VERSION_EMUI))) {
            sName = ROM_EMUI;
        } else if (!TextUtils.isEmpty(sVersion = getProp(KEY_VERSION_OPPO))) {
            sName = ROM_OPPO;
        } else if (!TextUtils.isEmpty(sVersion = getProp(KEY_VERSION_VIVO))) {
            sName = ROM_VIVO;
        } else if (!TextUtils.isEmpty(sVersion = getProp(KEY_VERSION_SMARTISAN))) {
            sName = ROM_SMARTISAN;
        } else {
            // Reached only when all five properties are empty; e.g. "Flyme 6.2" upper-cases to
            // "FLYME 6.2" and matches, keeping the whole display string as the version.
            sVersion = Build.DISPLAY;
            if (sVersion.toUpperCase().contains(ROM_FLYME)) {
                sName = ROM_FLYME;
            } else {
                sVersion = "unknown";
                // A manufacturer "Abc" gives the name "ABC", so sName is set on every path.
                sName = Build.MANUFACTURER.toUpperCase();
            }
        }
        return sName.equals(rom);
    }

    public static String getProp(String name) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name}, null, changeQuickRedirect, true, 9153, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Returns the first output line of "getprop <name>", or null when there is no output or
        // starting or reading the process throws.
        String line = null;
        BufferedReader input = null;
        java.lang.Process p = null;
        try {
            p = Runtime.getRuntime().exec("getprop " + name);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (Exception ex) {
            LogUtil.makeLog("tag", "Unable to read prop " + name + " " + ex.getMessage());
            // The finally block still runs before this return, closing the reader and destroying
            // the process.
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (p != null) {
                // Runs on success and failure alike, so the child process ends after its one line
                // is read.
                p.destroy();
            }
        }
        return line;
    }
}
