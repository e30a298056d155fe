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
import app.adformat.BaseAd;
import app.adformat.LoadedAd;
import app.ads.AdDataSource;
import app.ads.AdListener2;
import app.ads.AdRequest2;
import app.ads.PlacementId;
import app.ads2.AdLoaderFactory;
import app.ads2.Expiring;
import app.ads2.NoOpConfig;
import app.errors.NoFillException;
import app.gated.FeatureGatedFactory;
import app.strings.StringDecoder;

// Reuses a still fresh cached ad for a placement, or picks an ad unit group by weight and loads its units.
public class AdLoader {

  public static class AdLoadException extends LinkageError {
    public AdLoadException(Throwable th) {
      super(StringDecoder.decode("") + th.getMessage(), th);
    }
  }

  public interface AdStrategy<AD> {
    AD extract(@Nullable Expiring expiring);

    k0SKy.knR0_2<AD> show(
        @NonNull AdLoaderFactory factory,
        @NonNull AdRequest2 adRequest,
        @NonNull ResultHolder<AD> resultHolder);
  }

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
    this.config = (adConfigs == null) ? new NoOpConfig() : adConfigs;
    this.reporter = listener;
    this.cache = new AdCache();
    dIs.Udb6i_2 limiterBuilder = new dIs.Udb6i_2();
    limiterBuilder.NMDwio = true;
    dIs.KMBM_2 limiter = limiterBuilder.nl();
    ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
    this.source = new EventRateLimiter(context, limiter, singleExecutor);
  }

  @NonNull
  public final <AD extends LoadedAd & Expiring> k0SKy.knR0_2<AD> loadAd(
      String placement, @NonNull AdStrategy<AD> strategy) {
    AdSlot cacheSlot;
    AdUnitGroup adUnitGroup;
    AdCache cache2;
    k0SKy.knR0_2 just;
    k0SKy.knR0_2 flatMap;
    Map<String, AdConfiguration> loaders = this.config.getLoaders();
    FrequencyCap currentConfig = this.config.getCurrentConfig();
    AdConfiguration adConfig = loaders.get(placement);
    if (adConfig == null) {
      just =
          new Uj43ii.Ap_2<>(new mHA0.nl.DE9_2<>(new NoFillException()));
    } else if (adConfig.getChannelUserOnly() && !this.config.isReady()) {
      this.reporter.onAdClose(new AdRequest2(placement, ""));
      just =
          new Uj43ii.Ap_2<>(new mHA0.nl.DE9_2<>(new NoFillException()));
    } else {
      cache2 = this.cache;
      cacheSlot = adConfig.getTemp();
      Objects.requireNonNull(cache2);
      Expiring cached;
      if (cacheSlot != null) {
        int id = cacheSlot.getId();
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
      BaseAd cacheAd = (AD) strategy.extract(cached);
      if (cacheAd != null) {
        cacheAd.bind(null);
        this.reporter.onAdMessage(StringDecoder.decode(""));
        just = new Uj43ii.DE9_2<>(cacheAd);
      } else {
        int[] weights = adConfig.getWeights();
        AdUnitGroup[] adUnitGroupArr = adConfig.getValueFlows();
        adUnitGroup = null;
        if (adUnitGroupArr != null) {
          // Groups without an explicit weight share 100 evenly.
          int defaultWeight = 100 / adUnitGroupArr.length;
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
              new Uj43ii.Ap_2<>(
                  new mHA0.nl.DE9_2<>(new NoFillException()));
        } else {
          FeatureFlags boundEnable = adConfig.getBoundEnable();
          AdSource adSource =
              (boundEnable == null)
                  ? this.source
                  : new FeatureGatedFactory(this.source, boundEnable);
          if (adSource.canShow(currentConfig)) {
            this.reporter.onAdStatus(null, -1);
            just =
                new Uj43ii.Ap_2<>(new mHA0.nl.DE9_2<>(new NoFillException()));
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
                k0SKy.knR0_2 coverage =
                    adSource.fetch(id3);
                Objects.requireNonNull(coverage);
                YTKdjl.nl observer = new YTKdjl.nl<>();
                coverage.nl(observer);
                if (observer.getCount() != 0L) {
                  try {
                    observer.await();
                  } catch (InterruptedException e) {
                    observer.nVolW = true;
                    mK.BD1Hn4_2 subscription = observer.P;
                    if (subscription != null) {
                      subscription.WF8();
                    }
                    throw rxutil.BD1Hn4_2.BD1Hn4(
                        e);
                  }
                }
                Throwable th = observer.Ca4v;
                if (th != null) {
                  throw rxutil.BD1Hn4_2.BD1Hn4(th);
                }
                EnumCountVector dst =
                    (EnumCountVector) this.config.getSlots().get(id3);
                int countValues = ((EnumCountVector) observer.h).coverageScore(dst);
                if (countValues <= 0) {
                  LoadTimer loadTimer = new LoadTimer(id2);
                  LoadListener loadListener =
                      new LoadListener(this, adRequest, loadTimer, adSource, id3, adConfig, null);
                  ResultHolder resultHolder = loadListener;
                  k0SKy.knR0_2<AD> show =
                      strategy.show(factory, adRequest, resultHolder);
                  Objects.requireNonNull(show);
                  Uj43ii.WF8_2 mapped = new Uj43ii.WF8_2<>(show, i.WF8_2.h);
                  arrayList.add(new Uj43ii.knR0_2(mapped, mHA0.nl.NQ));
                } else {
                  LoadTask loadTask =
                      new LoadTask(this, adRequest, countValues);
                  arrayList.add(
                      new eQaHS.Ap_2(new eQaHS.WF8_2<>(loadTask), mHA0.nl.NQ));
                }
              }
            }
            flatMap =
                new esjgk.BD1Hn4_2<>(
                    new eQaHS.BD1Hn4_2<>(arrayList), 0L, null);
            return flatMap;
          }
        }
      }
    }
    return just;
  }
}
