/*
 * Lazily created singleton that Unity uses as the payment result listener. It turns each outcome
 * into a JSON string and sends it with UnitySendMessage to the game object and method stored by
 * the last pay or recharge. Each callback clears the paying flag first. Result codes are "0" for
 * success, "1" for failure and "2" for cancel.
 */
package com.belsanex.cn.ganga.offline.channel;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;
import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

public class SFUnityPayDelegate extends SFIPayResultListener {
  private static SFUnityPayDelegate instance;

  /**
   * Created on first use without any locking.
   */
  public static SFUnityPayDelegate instance() {
    if (instance == null) {
      instance = new SFUnityPayDelegate();
    }
    return instance;
  }

  /**
   * For example, toPayResultString("0", "") gives an object with result "0" and customParams "".
   * If a put throws, whatever was added so far is still returned.
   */
  public static String toPayResultString(String result, Object customParams) {
    JSONObject payResult = new JSONObject();
    try {
      payResult.put("result", result);
      payResult.put("customParams", customParams);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return payResult.toString();
  }

  /**
   * Shared by all requests, so a later pay or recharge redirects the result of an earlier request
   * that has not finished.
   */
  public String gameObject;

  public String runtimeScriptMethod;

  @Override
  public void onCanceled(String customParams) {
  	SFUtilsInterface.setPaying(false);
    UnityPlayer.UnitySendMessage(gameObject, runtimeScriptMethod, toPayResultString("2", customParams));
  }

  @Override
  public void onFailed(String customParams) {
  	SFUtilsInterface.setPaying(false);
    UnityPlayer.UnitySendMessage(gameObject, runtimeScriptMethod, toPayResultString("1", customParams));
  }

  @Override
  public void onSuccess(String customParams) {
  	SFUtilsInterface.setPaying(false);
    UnityPlayer.UnitySendMessage(gameObject, runtimeScriptMethod, toPayResultString("0", customParams));
  }

  public void pay(final Activity activity, final String id, final String gameObject, final String runtimeScriptMethod) {
    Log.e("sfdebug", "id=" + id);
    this.gameObject = gameObject;
    this.runtimeScriptMethod = runtimeScriptMethod;
    SFCommonInterfaceAdapter.pay(activity, id, this);
  }

  public void recharge(final Activity activity, final int price, final String chargeDesc, final String appUser, final String gameObject, final String runtimeScriptMethod) {
    Log.e("sfdebug", "price=" + price);
    this.gameObject = gameObject;
    this.runtimeScriptMethod = runtimeScriptMethod;
    // The id is passed as empty, and appUser goes into the sign parameter, which
    // SFPayAdapterAHelper stores under @APPUSER.
    SFCommonInterfaceAdapter.recharge(activity, "", price, chargeDesc, appUser, this);
  }
}
