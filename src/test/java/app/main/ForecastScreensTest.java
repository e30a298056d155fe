package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.binding.ForecastListBinding;
import app.binding.HomeContentBinding;
import app.consent.ui.AppUtils;
import app.weather.model.DayGroup;
import app.weather.model.WeatherGroup;
import com.belvedex.max.R;
import com.belvedex.max.func.WeatherDailyAct;
import com.belvedex.max.func.WeatherHourlyAct;
import com.google.gson.Gson;

import ads.loader2.AdLoader;
import app.ads2.AdManager;
import app.log.AdEventLogger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Daily (J24-J26) and hourly (J27-J29) forecast: opened with the sticky data the main-page cards post. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ForecastScreensTest {
  private final List<Throwable> failures = new ArrayList<>();

  @Subscribe
  public void onSubscriberFailure(SubscriberExceptionEvent event) {
    failures.add(event.throwable);
  }

  @Before
  public void setUp() {
    // what the app's start sets up: app context, density helper, the ad loader (no ad networks: no fill)
    AppUtils.appContext = RuntimeEnvironment.getApplication();
    display.DensityUtil.context = AppUtils.appContext;
    if (AdManager.Holder.INSTANCE.loader == null) {
      AdManager.Holder.INSTANCE.loader = new AdLoader(AppUtils.appContext, new HashMap<>(), null, new AdEventLogger());
    }
    EventBus.getDefault().register(this);
  }

  @After
  public void tearDown() {
    EventBus.getDefault().unregister(this);
    EventBus.getDefault().removeAllStickyEvents();
  }

  private boolean stoppedAtHiddenColour() {
    return failures.stream().anyMatch(t -> java.util.Arrays.stream(t.getStackTrace())
        .anyMatch(f -> f.getMethodName().equals("parseColor")));
  }

  @Test
  public void dailyForecastTakesItsDaysUpToTheHiddenHeaderColourAndCloses() {
    api.weather.WeatherData today = new Gson().fromJson("{\"top\":" + System.currentTimeMillis() / 1000 + "}",
        api.weather.WeatherData.class);
    EventBus.getDefault().postSticky(new DayGroup("k", "k", true, Collections.singletonList(today)));
    // created only: with no data the temperature curves cannot be measured (first layout fails)
    WeatherDailyAct screen = Robolectric.buildActivity(WeatherDailyAct.class).create().get();
    HomeContentBinding binding = (HomeContentBinding) screen.binding;
    assertEquals(today, screen.dayWeatherEvent.items.get(0));
    // the header colour is a hidden string: Color.parseColor("") stops the columns
    assertTrue(stoppedAtHiddenColour());
    assertEquals(0, binding.forecastRow.getChildCount());
    // ad stand-in: no fill, the slot stays empty
    assertEquals(0, binding.contentFrame.getChildCount());
    screen.findViewById(R.id.d7).performClick();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void hourlyForecastTakesItsHoursUpToTheHiddenBackgroundColourAndCloses() {
    EventBus.getDefault().postSticky(new WeatherGroup(true, "City", "k",
        new ArrayList<>(Collections.singletonList(new forecast.HourlyItem()))));
    WeatherHourlyAct screen = Robolectric.buildActivity(WeatherHourlyAct.class).setup().get();
    ForecastListBinding binding = (ForecastListBinding) screen.binding;
    assertTrue(stoppedAtHiddenColour());
    assertNull(binding.list.getAdapter());
    // banner stand-in: no fill
    assertEquals(0, binding.container.getChildCount());
    screen.findViewById(R.id.d7).performClick();
    assertTrue(screen.isFinishing());
  }
}
