// Stand-in for the Pangle SDK (not served here): only the members the app calls; init succeeds, loads answer "no fill".
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerRequest {
  public PAGBannerRequest(PAGBannerSize size) {}
}
