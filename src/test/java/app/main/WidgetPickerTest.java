package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belvedex.max.R;
import com.belvedex.max.func.NotifyGuideLottie;
import com.belvedex.max.func.WidgetIntroduce;
import com.belvedex.max.func.WidgetPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WidgetPickerTest {
  @Test
  public void pickerPinsAWidgetOpensTheGuideAndCloses() {
    WidgetPage picker = Robolectric.buildActivity(WidgetPage.class).setup().get();

    // the widget service's name is a hidden string, so the picker falls back to its pin dialog
    picker.findViewById(R.id.vn).performClick();
    assertTrue(picker.pinDialog.isShowing());

    picker.findViewById(R.id.gg).performClick();
    Intent guide = shadowOf(picker).getNextStartedActivity();
    assertEquals(WidgetIntroduce.class.getName(), guide.getComponent().getClassName());

    WidgetIntroduce intro = Robolectric.buildActivity(WidgetIntroduce.class, guide).setup().get();
    intro.findViewById(R.id.d7).performClick();
    assertTrue(intro.isFinishing());

    picker.findViewById(R.id.d7).performClick();
    assertTrue(picker.isFinishing());
  }

  @Test
  public void notificationPermissionGuideClosesOnTap() {
    NotifyGuideLottie guide = Robolectric.buildActivity(NotifyGuideLottie.class).setup().get();
    guide.binding.getRoot().performClick();
    assertTrue(guide.isFinishing());
  }
}
