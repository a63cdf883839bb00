/*
 * Receives the exit decision; SFBasicAdapterBase's default onExit passes true.
 */
package com.belsanex.cn.ganga.offline.helper;

public interface SFGameExitListener {
  void onGameExit(boolean isCalledExit);
}
