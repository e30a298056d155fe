// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls; loads answer "no fill".
package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class AdRequest {
  private final Map<Class<?>, Bundle> extras;
  private final Set<String> keywords;
  private final String contentUrl;

  AdRequest(Builder b) {
    extras = b.extras;
    keywords = b.keywords;
    contentUrl = b.contentUrl;
  }

  public Bundle getNetworkExtrasBundle(Class<? extends MediationExtrasReceiver> adapterClass) {
    return extras.get(adapterClass);
  }

  public Set<String> getKeywords() {
    return keywords;
  }

  public String getContentUrl() {
    return contentUrl;
  }

  public static class Builder {
    final Map<Class<?>, Bundle> extras = new HashMap<>();
    final Set<String> keywords = new LinkedHashSet<>();
    String contentUrl;

    public Builder addNetworkExtrasBundle(Class<? extends MediationExtrasReceiver> adapterClass, Bundle bundle) {
      extras.put(adapterClass, bundle);
      return this;
    }

    public Builder addKeyword(String keyword) {
      keywords.add(keyword);
      return this;
    }

    public Builder setContentUrl(String url) {
      contentUrl = url;
      return this;
    }

    public AdRequest build() {
      return new AdRequest(this);
    }
  }
}
