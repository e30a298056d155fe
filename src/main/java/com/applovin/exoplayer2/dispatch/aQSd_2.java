package com.applovin.exoplayer2.dispatch;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.v;

public final class aQSd_2 {
  public static h_2.a_2 nl(h_2 manager, Looper looper, @Nullable g.a_2 registry, v format) {
    // Always returns the shared h_2.a_2.b, whatever the arguments.
    return h_2.a_2.b;
  }

  public static void BD1Hn4(h_2 manager) {
  }

  public static void WF8(h_2 manager) {
  }
}
