/* Stand-in for the billing pay-service watcher that ABGPSvc starts: it does nothing. */
package com.belsanex.a.a.l;

import android.content.Context;

public class b {
  public b(Context context, Object listener) {
  }
}
