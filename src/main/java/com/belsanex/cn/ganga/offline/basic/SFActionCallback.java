/*
 * Hands a Runnable to whatever decides where and when it runs.
 */
package com.belsanex.cn.ganga.offline.basic;

public interface SFActionCallback {
  void callback(Runnable r);
}
