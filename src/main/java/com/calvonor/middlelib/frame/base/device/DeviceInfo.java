package com.calvonor.middlelib.frame.base.device;

import android.os.Build;

/**
 * 设备信息
 */
public class DeviceInfo {
    /**
     * 手机厂商, e.g. "SMARTISAN"
     */
    public static String manufacturer = Build.MANUFACTURER;
}
