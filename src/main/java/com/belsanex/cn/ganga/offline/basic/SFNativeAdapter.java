package com.belsanex.cn.ganga.offline.basic;

import android.app.Activity;

public class SFNativeAdapter {
  private static Activity activity;

  private static SFActionCallback callback;

  // Keeps the game activity and the callback that runs SDK results on the GL thread.
  public static void init(Activity activity, SFActionCallback callback) {
    SFNativeAdapter.activity = activity;
    SFNativeAdapter.callback = callback;
  }
}
