/*
 * Static hooks that each take a g manager, an int position and a nullable period id. Every body is
 * empty, so a call has no effect and reads none of its arguments.
 */
package com.applovin.exoplayer2.dispatch;

import androidx.annotation.Nullable;

public final class DrmEventDefaults {
  public static void Ap(g manager, int publisherPosition, @Nullable com.applovin.exoplayer2.h.MediaSource.PeriodId periodId) {
  }

  /**
   * The extra int is accepted and ignored like the rest.
   */
  public static void BD1Hn4(g manager, int publisherPosition, @Nullable com.applovin.exoplayer2.h.MediaSource.PeriodId periodId, int adPlacer) {
  }

  public static void DE9(g manager, int publisherPosition, @Nullable com.applovin.exoplayer2.h.MediaSource.PeriodId periodId) {
  }

  public static void NQ(g manager, int publisherPosition, @Nullable com.applovin.exoplayer2.h.MediaSource.PeriodId periodId) {
  }

  /**
   * The exception is neither thrown nor recorded; it is simply dropped.
   */
  public static void WF8(g manager, int publisherPosition, @Nullable com.applovin.exoplayer2.h.MediaSource.PeriodId periodId, Exception error) {
  }

  /**
   * Still marked deprecated, though it does the same nothing as the others.
   */
  @Deprecated
  public static void knR0(g manager, int publisherPosition, @Nullable com.applovin.exoplayer2.h.MediaSource.PeriodId periodId) {
  }

  public static void nl(g manager, int publisherPosition, @Nullable com.applovin.exoplayer2.h.MediaSource.PeriodId periodId) {
  }
}
