package air.com.eu.inove.sss2;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "air.com.eu.inove.sss2";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2006071;
  public static final String VERSION_NAME = "3.2.11";
}
