package com.mmall.jz.xf;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.mmall.jz.xf";
  @Deprecated
  public static final String APPLICATION_ID = "com.mmall.jz.xf";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 88;
  public static final String VERSION_NAME = "5.5.6_xf";
}
