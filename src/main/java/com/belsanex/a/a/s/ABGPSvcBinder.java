package com.belsanex.a.a.s;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder of ABGPSvc: a call carries a byte request and gets the service's reply back.
 */
class ABGPSvcBinder extends Binder {
  private final ABGPSvc svc;

  ABGPSvcBinder(ABGPSvc svc) {
    this.svc = svc;
  }

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code != FIRST_CALL_TRANSACTION) {
      return super.onTransact(code, data, reply, flags);
    }
    reply.writeByteArray(svc.rpc(data.createByteArray()));
    return true;
  }
}
