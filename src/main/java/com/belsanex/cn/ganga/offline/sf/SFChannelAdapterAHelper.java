package com.belsanex.cn.ganga.offline.sf;

import android.app.Activity;

import com.belsanex.cn.ganga.offline.basic.SFBasicAdapter;
import com.belsanex.cn.ganga.offline.basic.SFPayAdapter;

/**
 * The AHelper channel: hands out the same basic and pay adapters on every call.
 */
public class SFChannelAdapterAHelper {
  private final SFBasicAdapter basicAdapter = new SFBasicAdapterAHelper();

  private final SFPayAdapter payAdapter = new SFPayAdapterAHelper();

  public SFBasicAdapter createBasicAdapter(Activity activity, String tag) {
    return basicAdapter;
  }

  public SFPayAdapter createPayAdapter(Activity activity, String tag) {
    return payAdapter;
  }
}
