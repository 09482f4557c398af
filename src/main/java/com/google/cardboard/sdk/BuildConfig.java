package com.google.cardboard.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.google.cardboard.sdk";
  @Deprecated
  public static final String APPLICATION_ID = "com.google.cardboard.sdk";
  public static final String BUILD_TYPE = "debug";
  public static final boolean DEBUG = true;
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.6.0";

  public static final String FLAVOR = "";
}
