package com.belsanex.cn.ganga.offline.basic;

public class SFUtilsInterface {
  // True while a pay is in flight.
  private static boolean inPay;

  public static boolean ip() {
    return inPay;
  }

  public static void sp(boolean inPay) {
    SFUtilsInterface.inPay = inPay;
  }
}
