package ads.loader2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;


import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import ads.config.AdConfiguration;
import ads.config.EnumCountVector;
import ads.config.FrequencyCap;
import ads.loader.AdMobAdapter2;
import ads.stub.StubAd;
import app.ads.AdDataSource;
import app.ads.AdListener2;
import app.ads.AdRequest2;
import app.ads.PlacementId;
import app.ads.TimedAdController;
import app.ads2.AdLoaderFactory;
import app.ads2.AdapterLoader;
import app.errors.AdError;
import app.errors.NoFillException;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.TestObserver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdLoaderTest {

  private static final String TWO_UNITS = "{\"valueFlows\":[{\"valueEntities\":["
      + "{\"platform\":\"ADMOB_PRIMARY\",\"unitId\":\"u1\"},{\"platform\":\"AD_SDK\",\"unitId\":\"u2\"}]}]}";

  private final List<String> events = new ArrayList<>();
  private final AdListener2 reporter = (AdListener2) Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class<?>[] {AdListener2.class}, (proxy, method, args) -> {
        events.add(method.getName());
        return null;
      });

  private static AdDataSource config(String json, FrequencyCap cap) {
    return config(json, cap, Collections.emptyMap());
  }

  private static AdDataSource config(String json, FrequencyCap cap, Map<PlacementId, EnumCountVector> limits) {
    AdConfiguration placement = new Gson().fromJson(json, AdConfiguration.class);
    return new AdDataSource() {
      @Override public FrequencyCap getCurrentConfig() { return cap; }
      @Override public Map<PlacementId, EnumCountVector> getSlots() { return limits; }
      @Override public void loadImage(String key, ImageView container) { }
      @Override public Map<PlacementId, AdLoaderFactory> getSlotStates() { return null; }
      @Override public boolean isReady() { return true; }
      @Override public Map<String, AdConfiguration> getLoaders() { return Collections.singletonMap("p", placement); }
    };
  }

  /** A network that answers u1 with "no fill" and u2 with an ad, and records the units asked for. */
  private static AdLoaderFactory network(List<String> asked, TimedAdController ad) {
    return (AdLoaderFactory) Proxy.newProxyInstance(AdLoaderTest.class.getClassLoader(),
        new Class<?>[] {AdLoaderFactory.class}, (proxy, method, args) -> {
          AdRequest2 request = (AdRequest2) args[1];
          ResultHolder<?> holder = (ResultHolder<?>) args[args.length - 1];
          return Single.defer(() -> {
            asked.add(request.adUrl);
            holder.onStarted();
            if (request.adUrl.equals("u1")) {
              AdError error = new AdError("3", "no fill");
              holder.onAdFailed(error);
              return Single.error(error);
            }
            return Single.just(ad);
          });
        });
  }

  private AdLoader loader(AdDataSource config, AdLoaderFactory admob, AdLoaderFactory other) {
    Map<PlacementId, AdLoaderFactory> bidders = new EnumMap<>(PlacementId.class);
    bidders.put(PlacementId.ADMOB_PRIMARY, admob);
    if (other != null) bidders.put(PlacementId.AD_SDK, other);
    return new AdLoader(RuntimeEnvironment.getApplication(), bidders, config, reporter);
  }

  @Test
  public void anInterstitialThatNoNetworkFillsEndsInAnErrorAfterTheLoadCallReturns() {
    String oneUnit = "{\"valueFlows\":[{\"valueEntities\":[{\"platform\":\"ADMOB_PRIMARY\",\"unitId\":\"u1\"}]}]}";
    AdLoader loader = loader(config(oneUnit, null), new AdMobAdapter2(), null);

    TestObserver<TimedAdController> observer = loader.loadAd("p", new RewardStrategy(loader, null)).test();
    observer.assertNotComplete().assertNoErrors();
    shadowOf(Looper.getMainLooper()).idle();

    observer.assertNoValues().assertError(Throwable.class);
    assertTrue(events.contains("onAdClick"));   // load started
    assertTrue(events.contains("onAdEvent"));   // load failed
  }

  @Test
  public void theWaterfallAsksTheNextUnitOnlyAfterTheOneBeforeFailed() {
    List<String> asked = new ArrayList<>();
    AdapterLoader ad = new AdapterLoader(new StubAd());
    AdLoaderFactory network = network(asked, ad);
    AdLoader loader = loader(config(TWO_UNITS, null), network, network);

    TestObserver<TimedAdController> observer = loader.loadAd("p", new RewardStrategy(loader, null)).test();

    assertEquals(List.of("u1", "u2"), asked);
    assertSame(ad, observer.values().get(0));
  }

  @Test
  public void theFrequencyCapStopsTheSecondLoadWithoutAskingANetwork() {
    FrequencyCap cap = new FrequencyCap();
    cap.setCount(1);
    cap.setMinutes(60);
    cap.setAfterMinutes(60);
    List<String> asked = new ArrayList<>();
    AdLoaderFactory network = network(asked, new AdapterLoader(new StubAd()));
    String secondFills = "{\"valueFlows\":[{\"valueEntities\":[{\"platform\":\"AD_SDK\",\"unitId\":\"u2\"}]}]}";
    AdLoader loader = loader(config(secondFills, cap), network, network);

    loader.loadAd("p", new RewardStrategy(loader, null)).test().assertValueCount(1);
    events.clear();
    TestObserver<TimedAdController> second = loader.loadAd("p", new RewardStrategy(loader, null)).test();

    second.assertError(NoFillException.class);
    assertEquals(List.of("u2"), asked);
    assertEquals(List.of("onAdStatus"), events);
    assertFalse(loader.source.timestamps.isEmpty());
  }

  @Test
  public void aPlacementWithoutConfigOrWithoutGroupsIsNoFill() {
    AdLoader loader = loader(config(TWO_UNITS, null), new AdMobAdapter2(), null);
    loader.loadAd("other", new RewardStrategy(loader, null)).test().assertError(NoFillException.class);
    loader = loader(config("{\"valueFlows\":[]}", null), new AdMobAdapter2(), null);
    loader.loadAd("p", new RewardStrategy(loader, null)).test().assertError(NoFillException.class);
  }

  /**
   * Daily per-network counts against the configured limits: a network at its limit is skipped (reported, not asked).
   * The counts and their date are kept under one hidden key name, so the date overwrites the counts and the next
   * read of the counts stops on the date (ClassCastException).
   */
  @Test
  public void aNetworkAtItsDailyLimitIsSkippedAndTheCountsStopAtTheHiddenKey() {
    Map<PlacementId, EnumCountVector> limits = new EnumMap<>(PlacementId.class);
    limits.put(PlacementId.ADMOB_PRIMARY, new Gson().fromJson("{\"values\":[1]}", EnumCountVector.class));
    limits.put(PlacementId.AD_SDK, new Gson().fromJson("{\"values\":[0]}", EnumCountVector.class));
    List<String> asked = new ArrayList<>();
    AdLoaderFactory network = network(asked, new AdapterLoader(new StubAd()));
    AdLoader loader = loader(config(TWO_UNITS, null, limits), network, network);

    loader.loadAd("p", new RewardStrategy(loader, null)).test().assertNoValues();

    assertEquals(List.of("u1"), asked);  // u2's network has no starts left today
    assertTrue(events.contains("onAdStatus"));
    Map<?, ?> stored = loader.source.dataStore.data().blockingFirst().asMap();
    assertEquals(1, stored.size());
    assertTrue(stored.values().iterator().next() instanceof Long);
    assertThrows(ClassCastException.class, () -> loader.loadAd("p", new RewardStrategy(loader, null)));
  }
}
