// Stand-in for the IronSource SDK (not served here): only the members the app calls; init succeeds, loads answer "no fill".
package com.ironsource.mediationsdk;

public class ISBannerSize {
  public static final ISBannerSize BANNER = new ISBannerSize(320, 50);
  public static final ISBannerSize RECTANGLE = new ISBannerSize(300, 250);

  private final int width;
  private final int height;
  private boolean adaptive;

  public ISBannerSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public void setAdaptive(boolean adaptive) {
    this.adaptive = adaptive;
  }
}
