package com.calvonor.business;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.calvonor.business";
  @Deprecated
  public static final String APPLICATION_ID_LEGACY = "com.calvonor.business";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 88;
  public static final String VERSION_NAME = "5.5.6";
}
