package com.belvedex.max;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.belvedex.max.func.FeedBackAct;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.binding.MainDrawerBinding;
import app.feedback.FeedbackDialog;
import app.main.MainActivity;
import app.ui.ForecastPagerFragment;
import model.CityItem;

/** The main screen's joins: the pager's page event reaches the header, the drawer's rating row opens the rating dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class MainScreenJoinsTest {
  private MainActivity start() {
    return new MainScreenTest().start(); // stops at the hidden header colour
  }

  /** Selecting a city page (PageSelectedEvent) shows its name in the main screen's header. */
  @Test
  public void selectedPageNamesTheHeader() {
    MainActivity activity = start();
    // BaseActivity registers after the init hooks, which stop earlier at the hidden header colour
    EventBus.getDefault().register(activity);
    try {
      CityItem city = new CityItem();
      city.name = "Lyon";
      ForecastPagerFragment pager = new ForecastPagerFragment();
      pager.cityList = Collections.singletonList(city);
      pager.onPageSelected(0);
      assertEquals("Lyon", ((MainDrawerBinding) activity.binding).headerTitle.getText().toString());
    } finally {
      EventBus.getDefault().unregister(activity);
    }
  }

  /** The drawer's rating row opens the rating dialog; fewer than five stars lead to the feedback screen. */
  @Test
  public void ratingRowOpensTheRatingDialog() {
    MainActivity activity = start();
    View row = new View(activity);
    row.setId(R.id.yw);
    activity.onClick(row);
    FeedbackDialog dialog = activity.locationDialog;
    assertTrue(dialog.isShowing());
    dialog.findViewById(R.id.z4).performClick();
    dialog.findViewById(R.id.yx).performClick();
    assertFalse(dialog.isShowing());
    assertEquals(FeedBackAct.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }
}
