// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls; loads answer "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
  private AdListener listener;

  public AdView(Context context) {
    super(context);
  }

  public void setAdSize(AdSize size) {}

  public void setAdUnitId(String adUnitId) {}

  public void setOnPaidEventListener(OnPaidEventListener listener) {}

  public void setAdListener(AdListener listener) {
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

  public ResponseInfo getResponseInfo() {
    return null;
  }

  public void destroy() {}
}
