/*
 * Calling load triggers class setup, which reads SessionReference.b once.
 */
package com.applovin.exoplayer2.dispatch;

public final class EmptySessionLoader {
  static {
    DrmSessionManager.SessionReference session = DrmSessionManager.SessionReference.b;
  }
  public static void load() {}
}
