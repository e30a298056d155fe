package app.weather.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import alert.AlertGroup;
import app.config.IntervalConfig;
import app.consent.ui.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import forecast.HourlyItem;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlertRulesTest {
  static final long NOW = 1_700_000_000_000L;
  final IntervalConfig config = new IntervalConfig();
  AlertRule chain;

  @Before
  public void setUp() {
    AppUtils.appContext = RuntimeEnvironment.getApplication();
    // the chain WeatherNotifyTask builds
    AlertRule.RuleChain rules = new AlertRule.RuleChain();
    rules.append(new AlertRules.RangeRule()).append(new AlertRules.AlertCodeRule30()).append(new AlertRules.AlertCodeRule31())
        .append(new AlertRules.ActiveWindowRule()).append(new AlertRules.FreezingRule()).append(new AlertRules.SevereRule());
    chain = rules.head;
  }

  static HourlyItem hour(long minutesAhead, int code, int severity) {
    return new Gson().fromJson("{\"time\":" + (NOW / 1000 + minutesAhead * 60) + ",\"code\":" + code
        + ",\"description\":\"Rain\",\"severity\":" + severity + "}", HourlyItem.class);
  }

  @Test
  public void rainRangeWindowPastHoursAndKindsNotifiedToday() {
    AlertRule.AlertResult r = chain.evaluate(Arrays.asList(hour(150, 13, 0)), NOW, null, Collections.emptySet(), config);
    assertEquals(AlertType.Code.SEVERE_RANGE, r.type);
    assertEquals("Rain is expected in 3 hours.", r.message); // 2.5 h rounds up
    assertNull(chain.evaluate(Arrays.asList(hour(240, 13, 0)), NOW, null, Collections.emptySet(), config));
    // an hour already gone never counts; the next one has a moderate code
    assertEquals(AlertType.Code.MODERATE,
        chain.evaluate(Arrays.asList(hour(-30, 13, 0), hour(60, 22, 0)), NOW, null, Collections.emptySet(), config).type);
    // a kind already notified today is skipped: the later severe rule decides
    assertEquals(AlertType.Code.SEVERE, chain.evaluate(Arrays.asList(hour(30, 13, 6)), NOW, null,
        Collections.singleton(AlertType.Code.SEVERE_RANGE.code), config).type);
  }

  @Test
  public void activeWindowNeedsNowInsideAndText() {
    long s = NOW / 1000;
    List<AlertGroup> groups = new Gson().fromJson("[{\"items\":[{\"start\":" + (s - 60) + ",\"end\":" + (s + 60) + ",\"text\":\"\"}]},"
        + "{\"items\":[{\"start\":" + (s + 10) + ",\"end\":" + (s + 60) + ",\"text\":\"Later\"}]},"
        + "{\"items\":[{\"start\":" + (s - 60) + ",\"end\":" + (s + 60) + ",\"text\":\"Storm\"}]}]",
        new TypeToken<List<AlertGroup>>() {}.getType());
    AlertRule.AlertResult r = chain.evaluate(Arrays.asList(hour(600, 1, 0)), NOW, groups, Collections.emptySet(), config);
    assertEquals(AlertType.Code.ACTIVE_WINDOW, r.type);
    assertEquals("Storm", r.message);
  }
}
