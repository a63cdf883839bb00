/*
 * Exchanges one byte-array request for one byte-array reply.
 */
package com.belsanex.a.a.p;

public interface IABGPSvc {
  byte[] rpc(byte[] request);
}
