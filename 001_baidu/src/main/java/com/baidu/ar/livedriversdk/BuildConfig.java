package com.baidu.ar.livedriversdk;

public final class BuildConfig {
  public final static boolean DEBUG = false;
  public final static String APPLICATION_ID = "com.baidu.ar.livedriversdk";
  public final static String BUILD_TYPE = "release";
  public final static String FLAVOR = "";
  public final static int VERSION_CODE = 30200;
  public final static String VERSION_NAME = "3.2.0";
}
