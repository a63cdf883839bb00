/*
 * Bound service that passes byte-array requests to an IABGPSvc taken from com.belsanex.a.a.l.a,
 * and hands each client an ABGPSvcBinder built around itself. The service reference is fetched
 * once in onCreate and again before every rpc call, so rpc uses the latest reference or returns
 * null.
 */
package com.belsanex.a.a.s;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.belsanex.a.a.p.IABGPSvc;

public class ABGPSvc extends Service {
  /**
   * Overwritten on each bindPayService call and may be null.
   */
  IABGPSvc payService;

  final void bindPayService() {
    payService = com.belsanex.a.a.l.a.a(this).a();
  }

  // Rebinds the pay service before forwarding the request; null when no service is available.
  byte[] rpc(byte[] request) {
    bindPayService();
    return payService != null ? payService.rpc(request) : null;
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Each bind returns a new binder holding a reference to this service.
    return new ABGPSvcBinder(this);
  }

  @Override
  public void onCreate() {
    bindPayService();
    new com.belsanex.a.a.l.b(this, null);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    return super.onStartCommand(intent, Service.START_STICKY, startId);
  }
}
