// Stand-in for the IronSource SDK (not served here): only the members the app calls; init succeeds, loads answer "no fill".
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public class IronSourceBannerLayout extends FrameLayout {
  LevelPlayBannerListener listener;

  public IronSourceBannerLayout(Activity activity) {
    super(activity);
  }

  public void setLevelPlayBannerListener(LevelPlayBannerListener listener) {
    this.listener = listener;
  }
}
