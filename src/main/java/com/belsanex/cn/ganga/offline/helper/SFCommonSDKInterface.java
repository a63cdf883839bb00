/*
 * Starts the SDK from the game's activity via SFCommonInterfaceAdapter, with its boolean flag
 * false.
 */
package com.belsanex.cn.ganga.offline.helper;

import android.app.Activity;

import com.belsanex.cn.ganga.offline.channel.SFCommonInterfaceAdapter;

public class SFCommonSDKInterface {
  public static void onInit(Activity activity) {
    SFCommonInterfaceAdapter.onInit(activity, false);
  }
}
