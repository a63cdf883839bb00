/*
 * Lists the outcomes a pay call reports to its IPaymentResultListener.
 */
package com.belsanex.a.a.p;

public enum APaymentResult {
  Success, Canceled, Failure, OutOfBanance
}
