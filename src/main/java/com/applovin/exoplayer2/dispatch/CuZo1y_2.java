package com.applovin.exoplayer2.dispatch;

public final class CuZo1y_2 {
  static {
    DrmSessionManager.SessionReference session = DrmSessionManager.SessionReference.b;
  }
  /**
   * Empty; calling it only forces the static initializer above to run.
   */
  public static void nl() {}
}
