package com.belvedex.max;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.belvedex.max.func.StormDetailAct;
import com.belvedex.max.func.StormView;
import com.belvedex.max.func.WeatherRadarDetail;
import com.belvedex.max.func.WeatherRadarView;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.annotation.Config;

import java.util.Collections;

import app.binding.MainWeatherBinding;
import app.main.ScreenTestSupport;
import app.ui.WeatherHomeFragment;
import app.ui2.ItemDetails;
import app.ui2.LockableCardView;
import viewmodel.MainViewModel;
import weather.Channel;
import weather.Observation;

/** A city page watches the current storms and ForecastObserver fills its storm card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StormCardTest {
  /**
   * The city page with the views its init touches made directly: main_weather itself cannot be inflated
   * here (its sun view parses a hidden colour).
   */
  public static class Page extends WeatherHomeFragment {
    @Override
    public ViewBinding createBinding() {
      Context context = requireContext();
      try {
        java.lang.reflect.Constructor<?> make = MainWeatherBinding.class.getConstructors()[0];
        Object[] views = new Object[make.getParameterCount()];
        views[0] = new ConstraintLayout(context);
        views[3] = new WeatherRadarView(context, null);
        views[4] = new StormView(context, null);
        views[8] = new TextView(context);
        views[9] = new TextView(context);
        views[11] = new LinearLayout(context);
        views[15] = new LinearLayout(context);
        views[36] = new SwipeRefreshLayout(context);
        views[41] = new TextView(context);
        return (ViewBinding) make.newInstance(views);
      } catch (ReflectiveOperationException e) {
        throw new AssertionError(e);
      }
    }
  }

  @Test
  public void stormCardShowsTheStormWithItsWindAndDistanceAndOpensItsScreen() {
    ScreenTestSupport.initApp();
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    Gson gson = new Gson();
    ItemDetails storms = new ItemDetails();
    storms.channels = Collections.singletonList(gson.fromJson("{\"nm\":\"Ana\",\"bId\":\"s1\"}", Channel.class));
    storms.observations = Collections.singletonMap("s1", Collections.singletonList(gson.fromJson(
        "{\"pos\":{\"lat\":1.0,\"lon\":0.0},\"mxwd\":{\"mtc\":{\"v\":120,\"ut\":\"km/h\"}}}", Observation.class)));
    new ViewModelProvider(host).get(MainViewModel.class).storms.setValue(storms);

    Page page = new Page();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

    LockableCardView card = ((MainWeatherBinding) page.binding).stormView;
    assertEquals(View.GONE, card.binding.loadingView.getVisibility());
    assertEquals(View.VISIBLE, card.binding.contentView.getVisibility());
    assertEquals("Ana", card.binding.firstRow.nameText.getText().toString());
    assertEquals("120 km/h, 111 km", card.binding.firstRow.detailText.getText().toString());
    assertEquals(View.GONE, card.binding.secondRow.root.getVisibility());

    // the storm card opens the storm detail screen, the radar card the radar page
    card.performClick();
    ShadowActivity shadow = Shadows.shadowOf(host);
    assertEquals(StormDetailAct.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    ((MainWeatherBinding) page.binding).radarView.performClick();
    assertEquals(WeatherRadarDetail.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
  }
}
