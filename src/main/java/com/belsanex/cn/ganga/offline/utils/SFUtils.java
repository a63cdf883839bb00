/*
 * Process-wide static holders for the application context, which SFBasicAdapterBase.onInit sets,
 * and the Unity flag; getApplicationContext returns null until setApplicationContext has been
 * called.
 */
package com.belsanex.cn.ganga.offline.utils;

import android.content.Context;

public class SFUtils {
  private static boolean isUnity;

  private static Context applicationContext;

  public static Context getApplicationContext() {
    return applicationContext;
  }

  public static boolean isUnity() {
    return isUnity;
  }

  public static void setApplicationContext(Context applicationContext) {
    SFUtils.applicationContext = applicationContext;
  }

  public static void setIsUnity(boolean isUnity) {
    SFUtils.isUnity = isUnity;
  }
}
