/* Stand-in for the billing service's Unity side: setPaid is only logged. */
package com.belsanex.android.ahelper;

import android.content.Context;
import android.util.Log;

public class APaymentUnity {
  public static void setPaid(Context context, String id, boolean isPaid) {
    Log.i("APaymentUnity", "setPaid " + id + " " + isPaid);
  }
}
