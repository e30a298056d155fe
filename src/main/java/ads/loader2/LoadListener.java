/*
 * Tracks one ad unit load for AdLoader. onStarted stamps the start time and tags the request;
 * onAdLoaded measures the duration, caches the ad under the configuration's slot id and attaches
 * an AdCallback for later lifecycle events; onAdFailed reports the error. onStarted and onAdFailed
 * also record a LoadState through the shared AdSource, and all reporting goes to the loader's
 * reporter.
 */
package ads.loader2;

import java.util.Objects;

import ads.config.AdConfiguration;
import ads.config.AdSlot;
import app.loader.LoadedAd;
import app.ads.AdRequest2;
import app.ads.PlacementId;
import app.ads2.Expiring;
import app.errors.AdError;
import app.gated.LoadState;
import app.timing.AdTimer;
import app.timing.TimedEvent;

public class LoadListener implements ResultHolder {

  public final AdLoader loader;
  public final AdRequest2 request;
  public final AdLoader.LoadTimer timer;
  public final AdSource source;
  public final PlacementId placement;
  public final AdConfiguration config;
  public final AdTimer tracker;

  public LoadListener(
      AdLoader loader, AdRequest2 request, AdLoader.LoadTimer timer,
      AdSource source, PlacementId placement, AdConfiguration config,
      AdTimer tracker) {

    this.loader = loader;
    this.request = request;
    this.timer = timer;
    this.source = source;
    this.placement = placement;
    this.config = config;
    this.tracker = tracker;
  }

  @Override
  public void onStarted() {
    AdRequest2 adRequest = this.request;
    AdLoader.LoadTimer loadTimer = this.timer;
    Objects.requireNonNull(loadTimer);
    loadTimer.time = System.currentTimeMillis();
    // The tag joins the unit id with the start millis, so repeated loads of one unit get different
    // tags.
    adRequest.tag = loadTimer.tag + loadTimer.time;
    this.loader.reporter.onAdClick(this.request);
    this.source.fetchWithState(this.placement, LoadState.STARTED).subscribe();
  }

  public void onAdLoaded(Object obj) {
    LoadedAd ad = (LoadedAd) obj;
    AdLoader.LoadTimer loadTimer = this.timer;
    Objects.requireNonNull(loadTimer);
    // Depends on onStarted having set timer.time; the duration is the wall-clock gap since then.
    long currentTimeMillis = System.currentTimeMillis() - loadTimer.time;
    AdRequest2.ClassNameHolder ref = ad.getClassNameHolder();
    AdSlot tempConfig = this.config.getTemp();
    Expiring expiringAd = (Expiring) ad;
    expiringAd.refresh();
    AdCache cache = this.loader.cache;
    Objects.requireNonNull(cache);
    if (tempConfig != null) {
      // A later load for the same slot id replaces this entry in the map.
      cache.entries.put(tempConfig.getId(), expiringAd);
    }
    ad.notifyEvent(new TimedEvent(new AdCallback(this, tempConfig, ref), this.tracker));
    this.loader.reporter.onAdSchedule(this.request, ref, false, currentTimeMillis);
  }

  @Override
  public void onAdFailed(AdError error) {
    this.loader.reporter.onAdEvent(this.request, false, error.code, error.message);
    this.source.fetchWithState(this.placement, LoadState.FAILED).subscribe();
  }
}
