package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.belvedex.max.R;
import com.belvedex.max.func.GraphState;
import com.belvedex.max.func.StormDetailAct;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.animation.LoadingDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Storm detail: the storms load on an io thread and stop where the API's hidden base URL stops the client. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StormDetailTest {
  @After
  public void forget() {
    CityManagerTest.forget();
  }

  private static void waitForError(View status) throws InterruptedException {
    for (int i = 0; i < 100 && !status.hasOnClickListeners(); i++) {
      ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
      Thread.sleep(20);
    }
    assertTrue(status.hasOnClickListeners());
  }

  @Test
  public void loadStopsAtTheHiddenUrlRetriesAndCloses() throws InterruptedException {
    CityManagerTest.saveCities();
    CityManagerTest.hiddenAnimations();
    StormDetailAct screen = CityManagerTest.open(StormDetailAct.class, null);
    assertTrue(screen.currentFragment instanceof LoadingDialogFragment);
    View status = screen.findViewById(R.id.z_);
    waitForError(status);
    // No ad (no fill), the loading overlay is gone; no storms, the status view shows the network error and offers a retry
    TextView message = ((GraphState) status).messageLayout.messageText;
    assertEquals(View.VISIBLE, message.getVisibility());
    assertEquals(screen.getString(R.string.nm), message.getText().toString());
    assertFalse(screen.currentFragment.isAdded());
    assertNull(screen.resultLiveData.getValue().details);
    Exception stop = assertThrows(IllegalArgumentException.class,
        () -> screen.networkClient.request(HostScreen.REQUEST_TAG).blockingGet());
    assertTrue(CityManagerTest.stoppedIn(stop, "app.events3.RetrofitProvider", "create"));
    // A tap on the status view loads again
    List<Boolean> states = new ArrayList<>();
    screen.resultLiveData.observeForever(state -> states.add(state.loading));
    status.performClick();
    waitForError(status);
    assertTrue(states.toString(), states.contains(true));
    screen.findViewById(R.id.a36).performClick();
    assertTrue(screen.isFinishing());
  }
}
