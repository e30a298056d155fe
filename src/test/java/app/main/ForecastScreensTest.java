package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import api.weather.CityWeather;
import app.binding.ForecastListBinding;
import app.binding.HomeContentBinding;
import app.binding.MainWeatherBinding;
import app.events3.ResourceCache;
import app.events3.WidgetAndNotificationTest;
import app.model.StoredItem;
import app.weather.model.DayGroup;
import app.weather.model.WeatherGroup;
import com.belvedex.max.R;
import com.belvedex.max.StormCardTest;
import com.belvedex.max.func.WeatherDailyAct;
import com.belvedex.max.func.WeatherHourlyAct;
import com.google.gson.Gson;

import ads.loader2.AdLoader;
import app.ads2.AdManager;
import app.log.AdEventLogger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import weather.view.TemperatureChartView;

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

/** Daily and hourly forecast, opened from a city page's cards with the city's cached weather. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ForecastScreensTest {
  private final List<Throwable> failures = new ArrayList<>();
  private final WidgetAndNotificationTest stores = new WidgetAndNotificationTest();
  private CityWeather weather;

  @Subscribe
  public void onSubscriberFailure(SubscriberExceptionEvent event) {
    failures.add(event.throwable);
  }

  @Before
  public void setUp() {
    // what the app's start sets up: app context, prefs, stores (in memory: the database name is hidden),
    // density helper, the ad loader (no ad networks: no fill)
    stores.setUp();
    display.DensityUtil.context = RuntimeEnvironment.getApplication();
    if (AdManager.Holder.INSTANCE.loader == null) {
      AdManager.Holder.INSTANCE.loader = new AdLoader(RuntimeEnvironment.getApplication(), new HashMap<>(), null, new AdEventLogger());
    }
    EventBus.getDefault().register(this);
  }

  @After
  public void tearDown() {
    EventBus.getDefault().unregister(this);
    EventBus.getDefault().removeAllStickyEvents();
    stores.tearDown();
  }

  /** A city page showing the weather ResourceCache holds for it; taps its daily or hourly card. */
  private Intent tapCard(boolean daily) {
    weather = new Gson().fromJson("{\"lyda\":[{\"items\":[{\"top\":" + System.currentTimeMillis() / 1000
        + "}]}],\"ohl\":[{}]}", CityWeather.class);
    StoredItem entry = new StoredItem();
    entry.ver = "c1";
    ResourceCache.getInstance().saveEntry(entry, weather);
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    StormCardTest.Page page = new StormCardTest.Page();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    // the page's arguments are read under hidden keys that collide (cityId reads null): set them as they'd read
    page.cityId = "c1";
    page.cityName = "Lyon";
    page.showWeather(ResourceCache.getInstance().loadResponse("c1"));
    MainWeatherBinding views = (MainWeatherBinding) page.binding;
    (daily ? views.dailyContainer : views.hourlyContainer).performClick();
    return shadowOf(host).getNextStartedActivity();
  }

  private boolean stoppedAtHiddenColour() {
    return failures.stream().anyMatch(t -> java.util.Arrays.stream(t.getStackTrace())
        .anyMatch(f -> f.getMethodName().equals("parseColor")));
  }

  @Test
  public void dailyCardOpensTheCitysDaysUpToTheHiddenHeaderColourAndCloses() {
    Intent next = tapCard(true);
    assertEquals(WeatherDailyAct.class.getName(), next.getComponent().getClassName());
    DayGroup posted = EventBus.getDefault().getStickyEvent(DayGroup.class);
    assertSame(weather.getDaily().get(0).getItems(), posted.items);
    // laid out before the temperature curves get their data: they measure without it
    WeatherDailyAct screen = Robolectric.buildActivity(WeatherDailyAct.class, next).setup().get();
    HomeContentBinding binding = (HomeContentBinding) screen.binding;
    assertSame(posted.items.get(0), screen.dayWeatherEvent.items.get(0));
    // the header colour is a hidden string: Color.parseColor("") stops the columns
    assertTrue(stoppedAtHiddenColour());
    assertEquals(0, binding.forecastRow.getChildCount());
    // ad stand-in: no fill, the slot stays empty
    assertEquals(0, binding.contentFrame.getChildCount());
    screen.findViewById(R.id.d7).performClick();
    assertTrue(screen.isFinishing());
  }

  /** The daily screen's temperature curve (the hidden colour stops the screen before it gives the curve data). */
  @Test
  public void temperatureCurveDrawsEachNewDataSetWithItsOwnPoints() {
    WeatherDailyAct screen = Robolectric.buildActivity(WeatherDailyAct.class, tapCard(true)).setup().get();
    TemperatureChartView curve = ((HomeContentBinding) screen.binding).tempLineHigh;
    // a month of highs with repeats: sorting them keeps the comparator's contract
    curve.setData(new ArrayList<>(Arrays.asList(4, 0, 4, 4, 1, 4, 4, 5, 4, 2, 4, 1, 5, 4, 0, 0,
        3, 5, 4, 3, 1, 2, 2, 2, 0, 3, 1, 1, 5, 4, 2, 4)), "°", 10, 20);
    assertEquals(5, curve.maxTemp);
    int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    layOutAndDraw(curve, width, View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
    // fewer days after layout: the curve measures its points again before it draws
    curve.setData(new ArrayList<>(Arrays.asList(7, 9, 8)), "°", 10, 20);
    layOutAndDraw(curve, width, View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
    assertEquals(3, curve.points.size());
    // a lower frame: the line holds only the new points
    layOutAndDraw(curve, width, View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
    RectF line = new RectF();
    curve.linePath.computeBounds(line, true);
    assertTrue(line.bottom <= 100);
    curve.setTempTextColor(Color.RED);
    assertEquals(Color.RED, curve.textPaint.getColor());
  }

  private static void layOutAndDraw(View view, int widthSpec, int heightSpec) {
    view.measure(widthSpec, heightSpec);
    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    view.draw(new Canvas(Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888)));
  }

  @Test
  public void hourlyCardOpensTheCitysHoursUpToTheHiddenBackgroundColourAndCloses() {
    Intent next = tapCard(false);
    assertEquals(WeatherHourlyAct.class.getName(), next.getComponent().getClassName());
    WeatherGroup posted = EventBus.getDefault().getStickyEvent(WeatherGroup.class);
    assertSame(weather.getHourly(), posted.entries);
    assertEquals("Lyon", posted.title);
    WeatherHourlyAct screen = Robolectric.buildActivity(WeatherHourlyAct.class, next).setup().get();
    ForecastListBinding binding = (ForecastListBinding) screen.binding;
    assertTrue(stoppedAtHiddenColour());
    assertNull(binding.list.getAdapter());
    // banner stand-in: no fill
    assertEquals(0, binding.container.getChildCount());
    screen.findViewById(R.id.d7).performClick();
    assertTrue(screen.isFinishing());
  }
}
