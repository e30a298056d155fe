package ads.loader2;

import java.util.Objects;

import ads.config.AdSlot;
import app.loader.AdEvent;
import app.ads.AdRequest2;
import app.gated.LoadState;

public class AdCallback implements AdEvent {

  public final LoadListener loadListener;
  public final AdSlot AdSlot;
  public final AdRequest2.ClassNameHolder ClassNameHolder;

  public AdCallback(LoadListener loadListener, AdSlot AdSlot, AdRequest2.ClassNameHolder ClassNameHolder) {
    this.loadListener = loadListener;
    this.AdSlot = AdSlot;
    this.ClassNameHolder = ClassNameHolder;
  }

  @Override
  public void onReward(AdRequest2.AdTiming adTimings) {
    loadListener.loader.reporter.onAdTiming(loadListener.request, this.ClassNameHolder, adTimings);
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
    AdSlot AdSlot = this.AdSlot;
    Objects.requireNonNull(cache);
    if (AdSlot != null) {
      cache.entries.remove(Integer.valueOf(AdSlot.getId()));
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
    this.loadListener.loader.reporter.onAdSchedule(this.loadListener.request, this.ClassNameHolder, true, -1L);
  }

  @Override
  public void onShown() {
    this.loadListener.loader.reporter.onAdVisibility(this.loadListener.request, true);
  }

  @Override
  public void onClosed(boolean z) {
    this.loadListener.loader.reporter.onAdVisibility(this.loadListener.request, false);
    AdCache cache = this.loadListener.loader.cache;
    AdSlot AdSlot = this.AdSlot;
    Objects.requireNonNull(cache);
    if (AdSlot != null) {
      cache.entries.remove(Integer.valueOf(AdSlot.getId()));
    }
    this.loadListener.source.fetchWithState(this.loadListener.placement, LoadState.CLOSED).subscribe();
  }
}
