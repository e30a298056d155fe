/*
 * Default static methods for a DrmSessionManager: one hands back a shared session reference, and
 * two do nothing.
 */
package com.applovin.exoplayer2.dispatch;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.v;

public final class DrmSessionManagerDefaults {
  public static DrmSessionManager.SessionReference getSessionReference(DrmSessionManager manager, Looper looper, @Nullable g.EventDispatcher registry, v format) {
    // Always returns the shared DrmSessionManager.SessionReference.b, whatever the arguments.
    return DrmSessionManager.SessionReference.b;
  }

  /**
   * The manager argument is never read.
   */
  public static void BD1Hn4(DrmSessionManager manager) {
  }

  /**
   * The same empty body as BD1Hn4.
   */
  public static void WF8(DrmSessionManager manager) {
  }
}
