/*
 * Checks that ABGPSvc starts sticky and that its binder relays byte requests to the service held
 * in com.belsanex.a.a.l.a.
 */
package com.belsanex.a.a.s;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Service;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ABGPSvcTest {
  static byte[] send(IBinder binder, byte[] request) throws Exception {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    data.writeByteArray(request);
    // FIRST_CALL_TRANSACTION is the only code ABGPSvcBinder answers itself; other codes go to
    // Binder.onTransact.
    binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
    return reply.createByteArray();
  }

  @Test
  public void binderForwardsRequestsToThePayService() throws Exception {
    ABGPSvc svc = Robolectric.buildService(ABGPSvc.class).create().get();
    assertEquals(Service.START_STICKY, svc.onStartCommand(null, 0, 1));
    IBinder binder = svc.onBind(null);
    // With a.service still null, the reply array is expected to be null.
    assertNull(send(binder, new byte[] {1}));
    // This service adds one to the first byte, so request {1} must come back as {2}.
    com.belsanex.a.a.l.a.service = request -> new byte[] {(byte) (request[0] + 1)};
    try {
      assertArrayEquals(new byte[] {2}, send(binder, new byte[] {1}));
    } finally {
      // service is static, so it is cleared in finally to keep it out of later tests.
      com.belsanex.a.a.l.a.service = null;
    }
  }
}
