package com.applovin.exoplayer2.dispatch;

public final class CuZo1y_2 {
  static {
    h_2.a_2 session = h_2.a_2.b;
  }
  /**
   * Empty; calling it only forces the static initializer above to run.
   */
  public static void nl() {}
}
