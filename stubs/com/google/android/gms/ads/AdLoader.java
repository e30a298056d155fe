// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls; loads answer "no fill".
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
  private final AdListener listener;

  AdLoader(AdListener listener) {
    this.listener = listener;
  }

  /** Answers "no fill" on the main thread after this call returns. */
  public void loadAd(AdRequest request) {
    LoadAdError.postNoFill(error -> {
      if (listener != null) {
        listener.onAdFailedToLoad(error);
      }
    });
  }

  public static class Builder {
    private AdListener listener;

    public Builder(Context context, String adUnitId) {}

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoaded) {
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      this.listener = listener;
      return this;
    }

    public AdLoader build() {
      return new AdLoader(listener);
    }
  }
}
