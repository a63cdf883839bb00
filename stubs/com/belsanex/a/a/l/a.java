/* Stand-in for the billing pay-service lookup: no pay service is found unless a test's own call
 * sets service. */
package com.belsanex.a.a.l;

import android.content.Context;

import com.belsanex.a.a.p.IABGPSvc;

public class a {
  public static IABGPSvc service;

  public static a a(Context context) {
    return new a();
  }

  public IABGPSvc a() {
    return service;
  }
}
