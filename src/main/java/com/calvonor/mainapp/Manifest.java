/*
 * Holds the app's custom permission names as string constants, so code can refer to them instead
 * of repeating literals. Each name starts with the application id and covers push messaging or
 * push provider access.
 */
package com.calvonor.mainapp;

public final class Manifest {
  public static final class permission {
    public static final String PUSH_MESSAGE = "com.calvonor.mainapp.push.permission.MESSAGE";

    public static final String C2D_MESSAGE = "com.calvonor.mainapp.permission.C2D_MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.calvonor.mainapp.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "com.calvonor.mainapp.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "com.calvonor.mainapp.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER = "com.calvonor.mainapp.permission.PUSH_WRITE_PROVIDER";

    public static final String JPUSH_MESSAGE = "com.calvonor.mainapp.permission.JPUSH_MESSAGE";
  }
}
