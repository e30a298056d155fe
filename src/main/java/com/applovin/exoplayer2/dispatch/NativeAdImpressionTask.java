/*
 * Runnable that forwards a g to the dispatcher's DE9 when kind is 0. For a native ad, it instead
 * relays an impression and its AdInfo to the ad's listener.
 */
package com.applovin.exoplayer2.dispatch;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdImpressionTask implements Runnable {
  public final int kind;
  public final Object owner;
  public final Object payload;

  /**
   * kind 0 expects a g.EventDispatcher and a g; any other value expects a LevelPlayNativeAd and AdInfo.
   */
  public NativeAdImpressionTask(Object owner, Object info, int kind) {
    this.kind=kind;
    this.owner = owner;
    this.payload = info;
  }

  @Override
  public final void run() {
    switch (kind){
      case 0:
        g.EventDispatcher.DE9((g.EventDispatcher) owner, (g) payload)
        ;return;
      default:
        LevelPlayNativeAd levelPlayNativeAd = (LevelPlayNativeAd) owner;
        // adInfo gets no null check and goes to the listener as it is.
        AdInfo adInfo = (AdInfo) payload;
        Checks.NullChecks.checkNotNull(levelPlayNativeAd, "this$0");
        // The listener field is read when the task runs, not when it is built. A listener set or
        // cleared in between applies, and a null listener means the impression is ignored.
        LevelPlayNativeAdListener listener = levelPlayNativeAd.WF8;
        if (listener != null) {
          listener.onAdImpression(levelPlayNativeAd, adInfo);
        }
    }


  }
}
