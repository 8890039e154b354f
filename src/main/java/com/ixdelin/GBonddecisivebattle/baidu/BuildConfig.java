package com.ixdelin.GBonddecisivebattle.baidu;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixdelin.GGBonddecisivebattle.mi";
  public static final String BUILD_TYPE = "小米";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 148;
  public static final String VERSION_NAME = "1.4.8";
}
