/*
 * Per-channel hooks that the game's lifecycle and menu calls are forwarded to; exit is answered
 * through an SFGameExitListener rather than by a return value.
 */
package com.belsanex.cn.ganga.offline.basic;

import android.content.Context;

import com.belsanex.cn.ganga.offline.helper.SFGameExitListener;

public interface SFBasicAdapter {
  boolean isMusicEnabled(Context context);

  void onDestroy(Context context);

  void onExit(Context context, SFGameExitListener listener);

  void onInit(Context context);

  void onPause(Context context);

  void onResume(Context context);

  void showUI(Context context);

  void viewMoreGames(Context context);
}
