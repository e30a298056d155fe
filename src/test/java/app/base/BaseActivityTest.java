package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.belvedex.max.R;
import com.belvedex.max.func.NetAct;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseActivityTest {
  public static class SubscribingScreen extends BaseActivity {
    int received;

    @Override
    public ViewBinding createBinding() {
      FrameLayout root = new FrameLayout(this);
      return () -> root;
    }

    @Subscribe
    public void onEvent(String event) {
      received++;
    }
  }

  @Test
  public void screenShowsItsBindingAndItsInitHookWiresTheCloseButton() {
    NetAct activity = Robolectric.buildActivity(NetAct.class).setup().get();

    ViewGroup content = activity.findViewById(android.R.id.content);
    assertSame(activity.binding.getRoot(), content.getChildAt(0));
    assertFalse(EventBus.getDefault().isRegistered(activity));

    activity.findViewById(R.id.d7).performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void subscribingScreenHearsTheBusUntilDestroyed() {
    ActivityController<SubscribingScreen> controller =
        Robolectric.buildActivity(SubscribingScreen.class).setup();
    SubscribingScreen screen = controller.get();

    EventBus.getDefault().post("event");
    controller.destroy();
    EventBus.getDefault().post("event");

    assertEquals(1, screen.received);
  }
}
