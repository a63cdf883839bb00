/* Stand-in for the billing service's extended call: it is only logged. */
package com.belsanex.android.ahelper;

import android.content.Context;
import android.util.Log;

public class APaymentExtended {
  public static void call(Context context, byte[] data) {
    Log.i("APaymentExtended", "call " + context + " " + data.length);
  }
}
