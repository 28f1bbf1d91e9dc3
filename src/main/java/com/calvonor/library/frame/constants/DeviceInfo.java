/*
 * Holds process-wide display metrics with preset defaults, public and non-final so other code can
 * overwrite them, plus the device model and SDK level read from Build.
 */
package com.calvonor.library.frame.constants;

import android.os.Build;

public class DeviceInfo {
    public static float DENSITY = 1.5f;
    public static int DENSITYDPI = 240;

    public static int WIDTHPIXELS = 800;
    public static int HEIGHTPIXELS = 640;

    //手机型号
    public static String DEVICE_MODEL = Build.MODEL;
    public static String SYSTEM_SDK_VERSION = String.valueOf(Build.VERSION.SDK_INT);
}
