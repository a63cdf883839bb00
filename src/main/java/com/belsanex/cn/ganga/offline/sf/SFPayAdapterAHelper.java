/*
 * Pay adapter that sends purchases and recharges to APayment and receives the outcome itself as
 * IPaymentResultListener. It passes that outcome to the game's SFIPayResultListener, which is kept
 * in a single field. Each pay or recharge overwrites that field, so only the latest listener hears
 * a completion. The completion callback clears the paying flag that SFCommonInterfaceAdapter.pay
 * sets.
 */
package com.belsanex.cn.ganga.offline.sf;

import android.content.Context;
import android.util.Log;

import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;
import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;
import com.belsanex.cn.ganga.offline.utils.SFUtils;

import java.util.HashMap;
import java.util.Map;

public class SFPayAdapterAHelper implements com.belsanex.cn.ganga.offline.basic.SFPayAdapter, com.belsanex.a.a.p.IPaymentResultListener {

  private SFIPayResultListener payListener;

  @Override
  public byte[] call(final Context context, final byte[] data) {
    // Uses the application context instead of the one passed in, and always returns null,
    // discarding any reply.
    com.belsanex.android.ahelper.APaymentExtended.call(SFUtils.getApplicationContext(), data);
    return null;
  }

  @Override
  public boolean isPaid(final Context context, final String id) {
    return com.belsanex.android.ahelper.APayment.isPaid(context, id);
  }

  @Override
  public void onPaymentCompleted(com.belsanex.a.a.p.APaymentResult result) {
    // With no listener set, the result is dropped and the pay flag is not reset.
    if (payListener != null) {
    	SFUtilsInterface.setPaying(false);
      switch (result) {
      case Success:
        payListener.onSuccess("");
        break;
      case Canceled:
        payListener.onCanceled("");
        break;
      case Failure:
        payListener.onFailed("");
        break;
      // Out of balance is reported as an ordinary failure. customParams is always empty.
      case OutOfBanance:
        payListener.onFailed("");
        break;
      default:
      }
    }
  }

  @Override
  public void pay(final Context context, final String id, final SFIPayResultListener payListener) {
    Log.e("sfdebug", " id=" + id);
    try {
      this.payListener = payListener;
      com.belsanex.android.ahelper.APayment.pay(context, id, this, null, null);
    } catch (Throwable t) {
    	// On a throw, the pay flag is reset but the listener is never called.
    	SFUtilsInterface.setPaying(false);
    }
  }

  @Override
  public boolean recharge(final Context context, final String id, final int price, final String chargeDesc, final String appUser, final SFIPayResultListener payListener) {
    boolean result = false;
    try {
      this.payListener = payListener;
      Map<String, Object> map = new HashMap<String, Object>();
      // Charge details go into a map under keys that start with @, and the item id is fixed to
      // "0".
      map.put("@CHARGE", price);
      map.put("@DESC", chargeDesc);
      map.put("@APPUSER", appUser);
      com.belsanex.android.ahelper.APayment.pay(context, "0", this, null, map);
      // True means the request was handed over, not that payment succeeded. A throw leaves false,
      // which the caller reports as "no support".
      result = true;
    } catch (Throwable t) {
    }
    return result;
  }

  @Override
  public void setPaid(final Context context, final String id) {
    // Unity builds use APaymentUnity; the flag is set by SFCommonInterfaceAdapter.onInit.
    if (!SFUtils.isUnity()) {
      com.belsanex.android.ahelper.APayment.setPaid(context, id, true);
    } else {
      com.belsanex.android.ahelper.APaymentUnity.setPaid(context, id, true);
    }
  }

  @Override
  public void showUI(final Context context) {
  }
}
