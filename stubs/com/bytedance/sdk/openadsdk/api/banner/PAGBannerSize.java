// Stand-in for the Pangle SDK (not served here): only the members the app calls; init succeeds, loads answer "no fill".
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerSize {
  public static final PAGBannerSize BANNER_W_320_H_50 = new PAGBannerSize(320, 50);

  public PAGBannerSize(int width, int height) {}
}
