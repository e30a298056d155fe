// Stand-in for the Pangle SDK (not served here): only the members the app calls; init succeeds, loads answer "no fill".
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {
  public static class Builder {
    public Builder supportMultiProcess(boolean support) {
      return this;
    }

    public Builder appId(String appId) {
      return this;
    }

    public PAGConfig build() {
      return new PAGConfig();
    }
  }
}
