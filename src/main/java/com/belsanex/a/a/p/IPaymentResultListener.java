/*
 * Receives the APaymentResult with which a pay call completes.
 */
package com.belsanex.a.a.p;

public interface IPaymentResultListener {
  void onPaymentCompleted(APaymentResult result);
}
