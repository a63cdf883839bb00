package com.belsanex.cn.ganga.offline.basic;

public class SFUtilsInterface {
  // True while a pay is in flight.
  private static boolean paying;

  public static boolean isPaying() {
    return paying;
  }

  public static void setPaying(boolean paying) {
    SFUtilsInterface.paying = paying;
  }
}
