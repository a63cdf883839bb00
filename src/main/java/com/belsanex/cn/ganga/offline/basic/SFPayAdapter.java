/*
 * Per-channel billing operations: purchases and recharges report their outcome through an
 * SFIPayResultListener, paid state is read and set by item id, and call passes raw bytes through.
 */
package com.belsanex.cn.ganga.offline.basic;

import android.content.Context;

import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;

public interface SFPayAdapter {
  byte[] call(Context context, byte[] data);

  boolean isPaid(Context context, String id);

  void pay(Context context, String id, SFIPayResultListener payListener);

  boolean recharge(Context context, String id, int price, String chargeDesc, String appUser, SFIPayResultListener payListener);

  void setPaid(Context context, String id);

  void showUI(Context context);
}
