package com.applovin.exoplayer2.dispatch;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class Sspmh_2 implements Runnable {
  public final int h;
  public final Object Ca4v;
  public final Object P;

  /**
   * kind 0 expects a g.EventDispatcher and a g; any other value expects a LevelPlayNativeAd and AdInfo.
   */
  public Sspmh_2(Object owner, Object info, int kind) {
    this.h=kind;
    this.Ca4v = owner;
    this.P = info;
  }

  @Override
  public final void run() {
    switch (h){
      case 0:
        g.EventDispatcher.DE9((g.EventDispatcher) Ca4v, (g) P)
        ;return;
      default:
        LevelPlayNativeAd levelPlayNativeAd = (LevelPlayNativeAd) Ca4v;
        AdInfo adInfo = (AdInfo) P;
        // Only the ad is checked; adInfo is passed on as it is, even if null.
        Checks.NullChecks.checkNotNull(levelPlayNativeAd, "this$0");
        LevelPlayNativeAdListener listener = levelPlayNativeAd.WF8;
        // With no listener set, the impression is dropped, not queued.
        if (listener != null) {
          listener.onAdImpression(levelPlayNativeAd, adInfo);
        }
    }


  }
}
