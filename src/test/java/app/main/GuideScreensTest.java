package app.main;

import static org.junit.Assert.assertTrue;

import com.belvedex.max.R;
import com.belvedex.max.func.NotifyGuideLottie;
import com.belvedex.max.func.WidgetIntroduce;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GuideScreensTest {
  @Test
  public void notificationPermissionGuideClosesOnTap() {
    NotifyGuideLottie guide = Robolectric.buildActivity(NotifyGuideLottie.class).setup().get();
    guide.binding.getRoot().performClick();
    assertTrue(guide.isFinishing());
  }

  @Test
  public void widgetGuideClosesFromItsCloseButton() {
    WidgetIntroduce intro = Robolectric.buildActivity(WidgetIntroduce.class).setup().get();
    intro.findViewById(R.id.d7).performClick();
    assertTrue(intro.isFinishing());
  }
}
