/*
 * Holds mutable static screen metrics, starting at 800x640 pixels and 240 dpi, plus the device
 * model and SDK level read from Build.
 */
package com.ralbetra.chat.util;

import android.os.Build;

public class IMDeviceInfo {
    public static int WIDTHPIXELS = 800;
    public static int HEIGHTPIXELS = 640;
    public static int DENSITYDPI = 240;
    public static float DENSITY = 1.5f;

    ///设备型号
    public static String DEVICE_MODEL = Build.MODEL;

    //系统版本
    public static String SYSTEM_SDK_VERSION = String.valueOf(Build.VERSION.SDK_INT);
}
