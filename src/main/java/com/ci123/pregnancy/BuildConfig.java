package com.ci123.pregnancy;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 161;
  public static final String APPLICATION_ID = "com.ci123.pregnancy";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "base";
  public static final String VERSION_NAME = "8.4.3";
  public static final boolean IS_DEBUG = false;
  public static final boolean LEAK_ENABLE = false;
}
