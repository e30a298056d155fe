/*
 * Chooses and starts ad loads per placement. loadAd reads the placement's AdConfiguration from the
 * data source and returns a cached ad when the strategy accepts it. Otherwise it draws one ad unit
 * group at random by weight and builds one Maybe per unit whose network has a factory; the units
 * are tried in order and the first loaded ad wins. LoadListener and AdCallback reach back into the
 * public cache, source and reporter fields, so those fields are state shared by every load made
 * through one loader.
 */
package ads.loader2;

import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ads.config.AdConfiguration;
import ads.config.AdSlot;
import ads.config.AdUnit;
import ads.config.AdUnitGroup;
import ads.config.EnumCountVector;
import ads.config.FeatureFlags;
import ads.config.FrequencyCap;
import app.ads.AdDataSource;
import app.ads.AdListener2;
import app.ads.AdRequest2;
import app.ads.PlacementId;
import app.ads2.AdLoaderFactory;
import app.ads2.Expiring;
import app.ads2.NoOpConfig;
import app.errors.NoFillException;
import app.gated.FeatureGatedFactory;
import app.loader.LoadedAd;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import reactive.single.ContentLoadCallback;
import strings.StringDecoder;

// Reuses a still fresh cached ad for a placement, or picks an ad unit group by weight and loads its units.
public class AdLoader {

  public static class AdLoadException extends LinkageError {
    public AdLoadException(Throwable th) {
      super(StringDecoder.decode("") + th.getMessage(), th);
    }
  }

  /**
   * Per-format hooks: extract returns the cached entry only if it is the format's ad type, else
   * null, and show starts a load through the matching factory method, reporting progress to the
   * ResultHolder.
   */
  public interface AdStrategy<AD> {
    AD extract(@Nullable Expiring expiring);

    Single<AD> show(
        @NonNull AdLoaderFactory factory,
        @NonNull AdRequest2 adRequest,
        @NonNull ResultHolder<AD> resultHolder);
  }

  /**
   * Pairs a unit id with a start time in epoch millis; LoadListener.onStarted sets time and
   * onAdLoaded subtracts it to get the load duration.
   */
  public static class LoadTimer {
    public final String tag;
    public long time;

    public LoadTimer(String str) {
      this.tag = str;
    }
  }

  public final AdCache cache;

  @NonNull
  public final AdDataSource config;
  @NonNull
  public final Map<PlacementId, AdLoaderFactory> bidders;
  @NonNull
  public final AdListener2 reporter;

  public final EventRateLimiter source;

  public AdLoader(
      Context context,
      @NonNull Map<PlacementId, AdLoaderFactory> map,
      @Nullable AdDataSource adConfigs,
      @NonNull AdListener2 listener) {
    this.bidders = map;
    // A null data source is replaced by NoOpConfig, so config needs no null checks later.
    this.config = (adConfigs == null) ? new NoOpConfig() : adConfigs;
    this.reporter = listener;
    this.cache = new AdCache();
    com.google.gson.GsonBuilder limiterBuilder = new com.google.gson.GsonBuilder();
    limiterBuilder.enableComplexMapKeySerialization();
    com.google.gson.Gson limiter = limiterBuilder.create();
    ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
    this.source = new EventRateLimiter(context, limiter, singleExecutor);
  }

  @NonNull
  public final <AD extends LoadedAd & Expiring> ContentLoadCallback<AD> loadAd(
      String placement, @NonNull AdStrategy<AD> strategy) {
    AdSlot cacheSlot;
    AdUnitGroup adUnitGroup;
    AdCache cache2;
    Single just;
    Single flatMap;
    Map<String, AdConfiguration> loaders = this.config.getLoaders();
    FrequencyCap currentConfig = this.config.getCurrentConfig();
    AdConfiguration adConfig = loaders.get(placement);
    // An unknown placement ends with NoFillException, and so does a channel-user-only placement
    // whose config is not ready; the latter also reports onAdClose with an empty unit id.
    if (adConfig == null) {
      just =
          Single.error(new NoFillException());
    } else if (adConfig.getChannelUserOnly() && !this.config.isReady()) {
      this.reporter.onAdClose(new AdRequest2(placement, ""));
      just =
          Single.error(new NoFillException());
    } else {
      cache2 = this.cache;
      cacheSlot = adConfig.getTemp();
      Objects.requireNonNull(cache2);
      Expiring cached;
      if (cacheSlot != null) {
        int id = cacheSlot.getId();
        // Slot minutes become milliseconds, e.g. 30 minutes gives 1,800,000; an entry is dropped
        // once elapsedRealtime minus its getExpiryMillis value exceeds that.
        long maxAgeMillis = cacheSlot.getMinutes() * 1000L * 60L;
        Expiring cachedEntry = cache2.entries.get(id);
        if (cachedEntry == null
            || SystemClock.elapsedRealtime() - cachedEntry.getExpiryMillis()
                > maxAgeMillis) {
          cachedEntry = null;
        }
        cached = cachedEntry;
      } else {
        cached = null;
      }
      // The strategy returns null for a cached entry of another format, which falls through to a
      // fresh load.
      LoadedAd cacheAd = (AD) strategy.extract(cached);
      if (cacheAd != null) {
        cacheAd.attachTimer(null);
        this.reporter.onAdMessage(StringDecoder.decode(""));
        just = Single.just(cacheAd);
      } else {
        int[] weights = adConfig.getWeights();
        AdUnitGroup[] adUnitGroupArr = adConfig.getValueFlows();
        adUnitGroup = null;
        if (adUnitGroupArr != null && adUnitGroupArr.length > 0) {
          // Groups without an explicit weight share 100 evenly.
          int defaultWeight = 100 / adUnitGroupArr.length;
          // Cumulative weights are compared with a draw in 0..99: weights {70, 30} pick the first
          // group for draws 0 to 69 and the second for 70 to 99. With three unweighted groups each
          // gets 33, so the sums reach only 99, a draw of 99 selects none, and the load ends with
          // no fill.
          int nextInt = new Random().nextInt(100);
          int sum = 0;
          for (int index = 0; index < adUnitGroupArr.length; index++) {
            int weight =
                (weights == null || index >= weights.length) ? defaultWeight : weights[index];
            sum += weight;
            if (sum > nextInt) {
              adUnitGroup = adUnitGroupArr[index];
              break;
            }
          }
        }
        if (adUnitGroup == null || adUnitGroup.getValueEntities() == null) {
          just =
              Single.error(new NoFillException());
        } else {
          FeatureFlags boundEnable = adConfig.getBoundEnable();
          AdSource adSource =
              (boundEnable == null)
                  ? this.source
                  : new FeatureGatedFactory(this.source, boundEnable);
          // When canShow returns true for the current FrequencyCap, the whole load stops with no
          // fill and reports onAdStatus(null, -1).
          if (adSource.canShow(currentConfig)) {
            this.reporter.onAdStatus(null, -1);
            just =
                Single.error(new NoFillException());
          } else {
            ArrayList arrayList = new ArrayList();
            for (AdUnit adUnit : adUnitGroup.getValueEntities()) {
              String id2 = adUnit.getUnitId();
              PlacementId id3 = adUnit.getPlatform();
              AdLoaderFactory factory = this.bidders.get(id3);
              if (factory != null) {
                AdRequest2 adRequest = new AdRequest2(placement, id2);
                adRequest.listener = id3;
                adRequest.active = adUnit.getAutoSizeHeight();
                adRequest.weight = adUnit.getMediaClickableChange();
                Single<EnumCountVector> coverage =
                    adSource.fetch(id3);
                Objects.requireNonNull(coverage);
                // blockingGet waits on the source's fetch on the calling thread before the next
                // unit is examined.
                EnumCountVector counts = coverage.blockingGet();
                EnumCountVector dst =
                    (EnumCountVector) this.config.getSlots().get(id3);
                int countValues = counts.coverageScore(dst);
                // A score of zero or less starts a real load; a positive score instead queues a
                // LoadTask that reports the score and yields no ad.
                if (countValues <= 0) {
                  LoadTimer loadTimer = new LoadTimer(id2);
                  LoadListener loadListener =
                      new LoadListener(this, adRequest, loadTimer, adSource, id3, adConfig, null);
                  ResultHolder resultHolder = loadListener;
                  Single<AD> show =
                      strategy.show(factory, adRequest, resultHolder);
                  Objects.requireNonNull(show);
                  // onErrorComplete turns a failed unit into an empty result, so concat moves on
                  // to the next unit.
                  arrayList.add(show.toMaybe().onErrorComplete());
                } else {
                  LoadTask loadTask =
                      new LoadTask(this, adRequest, countValues);
                  arrayList.add(Maybe.fromCallable(loadTask).onErrorComplete());
                }
              }
            }
            // concat subscribes to the units in list order and stops at the first ad. If every
            // unit is empty, or the list is empty, firstOrError fails with NoSuchElementException.
            flatMap = Maybe.concat((ArrayList<MaybeSource<AD>>) arrayList).firstOrError();
            return wrap(flatMap);
          }
        }
      }
    }
    return wrap(just);
  }

  /**
   * Forwards every subscription of the returned callback to the given Single.
   */
  private static <T> ContentLoadCallback<T> wrap(Single<T> single) {
    return new ContentLoadCallback<T>() {
      @Override
      protected void subscribeActual(@NonNull SingleObserver<? super T> observer) {
        single.subscribe(observer);
      }
    };
  }
}
