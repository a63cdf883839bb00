/*
 * Game-side purchase callback with one method per outcome, each receiving customParams.
 */
package com.belsanex.cn.ganga.offline.helper;

public abstract class SFIPayResultListener {
  public abstract void onCanceled(String customParams);

  public abstract void onFailed(String customParams);

  public abstract void onSuccess(String customParams);
}
