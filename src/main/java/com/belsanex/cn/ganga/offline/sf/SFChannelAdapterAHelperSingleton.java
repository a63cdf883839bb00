/*
 * Holds the one process-wide SFChannelAdapterAHelper, created on the first instance() call, so
 * SFChannelAdapterFactory and other callers share the same basic and pay adapters.
 */
package com.belsanex.cn.ganga.offline.sf;

public class SFChannelAdapterAHelperSingleton {
  private static SFChannelAdapterAHelperSingleton instance;

  public static SFChannelAdapterAHelperSingleton instance() {
    if (instance == null) {
      instance = new SFChannelAdapterAHelperSingleton();
    }
    return instance;
  }

  private final SFChannelAdapterAHelper channelAdapterAHelper = new SFChannelAdapterAHelper();

  public SFChannelAdapterAHelper getChannelAdapterAHelper() {
    return channelAdapterAHelper;
  }
}
