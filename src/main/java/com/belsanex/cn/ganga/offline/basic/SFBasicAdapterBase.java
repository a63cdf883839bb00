/*
 * Gives channel adapters empty defaults for the lifecycle hooks, except that init stores the
 * application context in SFUtils and exit at once tells the game true; isMusicEnabled and
 * viewMoreGames stay abstract.
 */
package com.belsanex.cn.ganga.offline.basic;

import android.content.Context;

import com.belsanex.cn.ganga.offline.helper.SFGameExitListener;
import com.belsanex.cn.ganga.offline.utils.SFUtils;

public abstract class SFBasicAdapterBase implements SFBasicAdapter {
  @Override
  public void onDestroy(Context context) {
  }

  @Override
  public void onExit(Context context, SFGameExitListener listener) {
    listener.onGameExit(true);
  }

  @Override
  public void onInit(Context context) {
    SFUtils.setApplicationContext(context.getApplicationContext());
  }

  @Override
  public void onPause(Context context) {
  }

  @Override
  public void onResume(Context context) {
  }

  @Override
  public void showUI(Context context) {
  }
}
