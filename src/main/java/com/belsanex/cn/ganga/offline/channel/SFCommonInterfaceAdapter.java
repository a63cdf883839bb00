/*
 * Static facade that the game calls for lifecycle events, purchases, recharges and the more-games
 * page, mostly by posting work onto the activity's UI thread with runOnUiThread. Lifecycle calls
 * go to the factory's basic adapter first, then to the helper singleton's adapter, unless both are
 * the same object. Purchases go to the factory's pay adapter. A shared paying flag in
 * SFUtilsInterface lets only one pay run at a time: pay sets the flag, and the result callbacks
 * clear it.
 */
package com.belsanex.cn.ganga.offline.channel;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.offline.basic.SFBasicAdapter;
import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;
import com.belsanex.cn.ganga.offline.helper.SFGameExitListener;
import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;
import com.belsanex.cn.ganga.offline.sf.SFChannelAdapterAHelperSingleton;
import com.belsanex.cn.ganga.offline.utils.SFUtils;

public class SFCommonInterfaceAdapter {
  private static final String TAG = "SFCommonInterfaceAdapter";

  /**
   * The helper path uses the adapter held by SFChannelAdapterAHelperSingleton, and the other path
   * uses the factory's adapter; both are created with TAG.
   */
  static SFBasicAdapter getBasicAdapter(Activity activity, boolean isAHelper) {
    return isAHelper ? SFChannelAdapterAHelperSingleton.instance().getChannelAdapterAHelper().createBasicAdapter(activity, TAG) : SFChannelAdapterFactory.instance().createBasicAdapter(activity, TAG);
  }

  /**
   * Compares the two adapters by reference, not with equals. The lifecycle methods use this to
   * avoid calling one adapter twice when the factory already returns the helper's adapter.
   */
  static boolean isAHelper(Activity activity) {
    return SFChannelAdapterFactory.instance().createBasicAdapter(activity, TAG) == SFChannelAdapterAHelperSingleton.instance().getChannelAdapterAHelper().createBasicAdapter(activity, TAG);
  }

  public static boolean isMusicEnabled(Activity activity) {
    SFBasicAdapter adapter = getBasicAdapter(activity, false);
    // A missing adapter counts as music enabled.
    return (adapter != null) ? adapter.isMusicEnabled(activity) : true;
  }

  public static boolean isPaid(Activity activity, String id) {
    // Unlike most methods here, this runs on the caller's thread and returns the pay adapter's
    // answer directly.
    return SFChannelAdapterFactory.instance().createPayAdapter(activity, TAG).isPaid(activity, id);
  }

  public static void onDestroy(final Activity activity) {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // The factory adapter always runs first; the helper adapter runs only when it is a
        // separate object.
        getBasicAdapter(activity, false).onDestroy(activity);
        if (!isAHelper(activity)) {
          getBasicAdapter(activity, true).onDestroy(activity);
        }
      }
    });
  }

  public static void onExit(final Activity activity, final SFGameExitListener listener) {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        try {
          // The game listener always receives true, whatever value the adapter reports. It also
          // receives true if the adapter throws, including when no adapter exists. The game gets
          // no callback only if the adapter never answers.
          getBasicAdapter(activity, false).onExit(activity, new SFGameExitListener() {
            @Override
            public void onGameExit(boolean isCalledExit) {
              listener.onGameExit(true);
            }
          });
        } catch (Throwable e) {
          listener.onGameExit(true);
        }
      }
    });
  }

  public static void onInit(final Activity activity, final boolean isUnity) {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // The Unity flag is set before any adapter starts, so later checks such as
        // SFPayAdapterAHelper.setPaid pick the Unity call.
        SFUtils.setIsUnity(isUnity);
        getBasicAdapter(activity, false).onInit(activity);
        if (!isAHelper(activity)) {
          getBasicAdapter(activity, true).onInit(activity);
        }
      }
    });
  }

  public static void onPause(final Activity activity) {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        getBasicAdapter(activity, false).onPause(activity);
        if (!isAHelper(activity)) {
          getBasicAdapter(activity, true).onPause(activity);
        }
      }
    });
  }

  public static void onResume(final Activity activity) {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        getBasicAdapter(activity, false).onResume(activity);
        if (!isAHelper(activity)) {
          getBasicAdapter(activity, true).onResume(activity);
        }
      }
    });
  }

  public static void pay(final Activity activity, final String id, final SFIPayResultListener payListener) {
    Log.e("sfdebug", "id=" + id);
  	// When isPaying() is true, pay returns without calling the listener at all. Otherwise the flag
  	// is set here and the result callbacks clear it with setPaying(false).
  	if(SFUtilsInterface.isPaying()){
  		return;
  	}
    // The flag is set on the caller's thread before the Runnable is posted, so a second pay that
    // arrives before the first one runs is already rejected.
    SFUtilsInterface.setPaying(true);
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        SFChannelAdapterFactory.instance().createPayAdapter(activity, TAG).pay(activity, id, payListener);
      }
    });
  }

  public static void recharge(final Activity activity, final String id, final int price, final String chargeDesc, final String sign, final SFIPayResultListener payListener) {
    Log.e("sfdebug", "id=" + id + "price=" + price);
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // A false return is reported to the listener as a failure with the text "no support".
        // Recharge neither checks nor sets the paying flag.
        if (!SFChannelAdapterFactory.instance().createPayAdapter(activity, TAG).recharge(activity, id, price, chargeDesc, sign, payListener)) {
          payListener.onFailed("no support");
        }
      }
    });
  }

  public static void setPaid(final Activity activity, final String id) {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        SFChannelAdapterFactory.instance().createPayAdapter(activity, TAG).setPaid(activity, id);
      }
    });
  }

  public static void viewMoreGames(final Activity activity) {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Unlike the lifecycle methods, a null adapter is skipped and the helper adapter is never
        // called.
        SFBasicAdapter adapter = getBasicAdapter(activity, false);
        if (adapter != null) {
          adapter.viewMoreGames(activity);
        }
      }
    });
  }
}
