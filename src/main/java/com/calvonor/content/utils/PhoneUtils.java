/*
 * Gathers device identifiers and the user agent string. The wlan0 MAC is read from sysfs or from
 * the network interface list, and a MAC is also read through WifiManager. The user agent is
 * escaped down to printable ASCII. The MAC readers report failure through a fixed fallback string,
 * an empty string or null rather than an exception, so callers must check for all three.
 */
package com.calvonor.content.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.XFoundation;
import com.mmall.jz.xf.utils.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PhoneUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 读取手机设备Mac
     */
    public static String readWlanMacFromSys() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8187, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String macSerial = null;
        // Only the first line of the sysfs file is read; an empty file leaves macSerial null.
        try (BufferedReader reader = new BufferedReader(new FileReader(new File("/sys/class/net/wlan0/address")))) {
            macSerial = reader.readLine();
        } catch (IOException e) {
            e.printStackTrace();
            // Any read failure, such as a missing file, returns the fixed fallback string instead.
            macSerial = "02:00:00:00:00:00";
        }
        return macSerial;
    }

    /**
     * 通过 WifiManager 获取MAC地址
     *
     * @param context 上下文
     */
    public static String getWifiMacAddress(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 8186, new Class[]{Context.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A missing context or WifiManager gives the fixed fallback, but a failed or null
        // getConnectionInfo gives null.
        if (context == null) {
            return "02:00:00:00:00:00";
        }
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            return "02:00:00:00:00:00";
        }
        WifiInfo info = null;
        try {
            info = wifi.getConnectionInfo();
        } catch (Exception e) {
        }
        if (info == null) {
            return null;
        }
        String macAddress = info.getMacAddress();
        if (!TextUtils.isEmpty(macAddress)) {
            // Locale.ENGLISH keeps the upper-casing independent of the device locale.
            macAddress = macAddress.toUpperCase(Locale.ENGLISH);
        }
        return macAddress;
    }

    public static String getUserAgent() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8185, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String userAgent = "";
        try {
            userAgent = WebSettings.getDefaultUserAgent(XFoundation.getContext());
        } catch (Exception e) {
            // Used when WebSettings can't supply a default agent.
            userAgent = System.getProperty("http.agent");
        }

        StringBuffer sb = new StringBuffer();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        LogUtil.logDebug("user_agent:", sb.toString());
        return sb.toString();
    }

    /**
     * 获取手机设备Mac
     */
    public static String getWlanMacAddress() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8188, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                String name = networkInterface.getName();
                // The first interface named wlan0, ignoring case, decides the result; all other
                // interfaces are passed over.
                if (name.equalsIgnoreCase("wlan0")) {
                    byte[] macByte = networkInterface.getHardwareAddress();
                    if (macByte == null) {
                        // A wlan0 without a hardware address returns "", unlike the fallback
                        // string returned when wlan0 isn't found.
                        return "";
                    } else {
                        StringBuilder macAddress = new StringBuilder();
                        for (byte b : macByte) {
                            // %02X prints each byte as two uppercase hex digits, negative bytes
                            // included: {0x1A, 0xFF} builds "1A:FF:", and removing the trailing
                            // colon gives "1A:FF".
                            macAddress.append(String.format("%02X:", b));
                        }

                        if (macAddress.length() > 0) {
                            macAddress.deleteCharAt(macAddress.length() - 1);
                        }
                        return macAddress.toString();
                    }

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reached when no wlan0 interface exists or the enumeration throws.
        return "02:00:00:00:00:00";
    }

    /**
     * Ignores context and always returns "".
     */
    public static String getPlaceholderId(Context context) {
        return "";
    }
}
