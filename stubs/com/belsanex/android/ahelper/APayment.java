/* Stand-in for the billing service: it logs each call, reports every pay as Failure and knows no
 * paid item, unless a test's own call sets result or adds to paid; with a null result pay throws,
 * as an unreachable service would. */
package com.belsanex.android.ahelper;

import android.content.Context;
import android.util.Log;

import com.belsanex.a.a.p.APaymentResult;
import com.belsanex.a.a.p.IPaymentResultListener;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class APayment {
  static final String TAG = "APayment";

  public static APaymentResult result = APaymentResult.Failure;

  public static final Set<String> paid = new HashSet<String>();

  public static boolean isPaid(Context context, String id) {
    return paid.contains(id);
  }

  public static void onExit(Context context) {
    Log.i(TAG, "onExit");
  }

  public static void onInit(Context context) {
    Log.i(TAG, "onInit");
  }

  public static void pay(Context context, String id, IPaymentResultListener listener, String extra, Map<String, Object> params) {
    Log.i(TAG, "pay " + id + " " + params);
    if (result == null) {
      throw new IllegalStateException("billing unavailable");
    }
    listener.onPaymentCompleted(result);
  }

  public static void setPaid(Context context, String id, boolean isPaid) {
    Log.i(TAG, "setPaid " + id + " " + isPaid);
  }
}
