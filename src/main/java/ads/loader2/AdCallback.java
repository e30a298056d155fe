/*
 * Receives the lifecycle events of one shown ad and forwards each to the owning loader's reporter,
 * using the request held by the LoadListener that created it. The cancel and close paths also
 * evict the ad's slot entry from the shared AdCache, so AdLoader.loadAd will not hand the same ad
 * out again. The close and reward-dismiss paths also record a LoadState for the network through
 * the LoadListener's AdSource.
 */
package ads.loader2;

import java.util.Objects;

import ads.config.AdSlot;
import app.loader.AdEvent;
import app.ads.AdRequest2;
import app.gated.LoadState;

public class AdCallback implements AdEvent {

  public final LoadListener loadListener;
  public final AdSlot adSlot;
  public final AdRequest2.ClassNameHolder classNameHolder;

  public AdCallback(LoadListener loadListener, AdSlot adSlot, AdRequest2.ClassNameHolder classNameHolder) {
    this.loadListener = loadListener;
    this.adSlot = adSlot;
    this.classNameHolder = classNameHolder;
  }

  @Override
  public void onReward(AdRequest2.AdTiming adTimings) {
    loadListener.loader.reporter.onAdTiming(loadListener.request, this.classNameHolder, adTimings);
  }

  @Override
  public void onEvent(String code, String message) {
    this.loadListener.loader.reporter.onAdEvent(this.loadListener.request, true, code, message);
  }

  @Override
  public void onError(int code, String message) {
  }

  @Override
  public void onCancel() {
    AdCache cache = this.loadListener.loader.cache;
    AdSlot adSlot = this.adSlot;
    Objects.requireNonNull(cache);
    // A null slot means the configuration had no cache slot, so LoadListener stored nothing under
    // an id and there is nothing to remove.
    if (adSlot != null) {
      cache.entries.remove(Integer.valueOf(adSlot.getId()));
    }
  }

  @Override
  public void onDismiss() {
    this.loadListener.loader.reporter.onAdComplete(this.loadListener.request);
  }

  @Override
  public void onRewardDismiss() {
    this.loadListener.source.fetchWithState(this.loadListener.placement, LoadState.REWARD_DISMISSED).subscribe();
    this.loadListener.loader.reporter.onAdRewarded(this.loadListener.request);
  }

  @Override
  public void onLoaded() {
    // Reports the scheduled state with true and -1, whereas LoadListener reports false together
    // with the measured load duration.
    this.loadListener.loader.reporter.onAdSchedule(this.loadListener.request, this.classNameHolder, true, -1L);
  }

  @Override
  public void onShown() {
    this.loadListener.loader.reporter.onAdVisibility(this.loadListener.request, true);
  }

  @Override
  public void onClosed(boolean z) {
    this.loadListener.loader.reporter.onAdVisibility(this.loadListener.request, false);
    AdCache cache = this.loadListener.loader.cache;
    AdSlot adSlot = this.adSlot;
    Objects.requireNonNull(cache);
    if (adSlot != null) {
      cache.entries.remove(Integer.valueOf(adSlot.getId()));
    }
    this.loadListener.source.fetchWithState(this.loadListener.placement, LoadState.CLOSED).subscribe();
  }
}
