/*
 * Single shared entry point that hands out a channel's basic and pay adapters. The channel is
 * resolved on the first adapter request and then reused for every later call, whatever activity or
 * tag that call passes.
 */
package com.belsanex.cn.ganga.offline.channel;

import android.app.Activity;

import com.belsanex.cn.ganga.offline.basic.SFBasicAdapter;
import com.belsanex.cn.ganga.offline.basic.SFPayAdapter;
import com.belsanex.cn.ganga.offline.sf.SFChannelAdapterAHelper;
import com.belsanex.cn.ganga.offline.sf.SFChannelAdapterAHelperSingleton;

public class SFChannelAdapterFactory {
  private static SFChannelAdapterFactory instance;

  public static SFChannelAdapterFactory instance() {
    if (instance == null) {
      instance = new SFChannelAdapterFactory();
    }
    return instance;
  }

  private SFChannelAdapterAHelper channel;

  /**
   * Creates once the channel that the string resource sf_class_name names; the AHelper channel is
   * the singleton's own, so that both sides give the same adapters.
   */
  private SFChannelAdapterAHelper channel(Activity activity) {
    if (channel == null) {
      // getIdentifier returns 0 when no such string resource exists, and getString(0) then throws
      // Resources.NotFoundException.
      String name = activity.getString(activity.getResources().getIdentifier("sf_class_name", "string", activity.getPackageName()));
      channel = SFChannelAdapterAHelperSingleton.instance().getChannelAdapterAHelper();
      // Compares fully qualified names; a resource value of
      // com.belsanex.cn.ganga.offline.sf.SFChannelAdapterAHelper keeps the shared instance and
      // skips reflection.
      if (!channel.getClass().getName().equals(name)) {
        try {
          // Any other name must be a class extending SFChannelAdapterAHelper with an accessible
          // no-argument constructor.
          channel = (SFChannelAdapterAHelper) Class.forName(name).newInstance();
        } catch (Exception e) {
          // Lookup, construction and cast failures are all wrapped alike, with the resource value
          // as the message.
          throw new IllegalStateException(name, e);
        }
      }
    }
    return channel;
  }

  public SFBasicAdapter createBasicAdapter(Activity activity, String tag) {
    // The AHelper channel ignores activity and tag and returns the same adapter each time.
    return channel(activity).createBasicAdapter(activity, tag);
  }

  public SFPayAdapter createPayAdapter(Activity activity, String tag) {
    return channel(activity).createPayAdapter(activity, tag);
  }
}
