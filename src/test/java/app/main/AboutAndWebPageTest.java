package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvedex.max.R;
import com.belvedex.max.func.AboutAct;
import com.belvedex.max.func.NetAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** About (J32-J35) and the web page (J36). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AboutAndWebPageTest {
  @Before
  public void setUp() {
    ScreenTestSupport.initApp();
  }

  @Test
  public void aboutShowsTheVersion() {
    AboutAct about = Robolectric.buildActivity(AboutAct.class).setup().get();
    String shown = ((TextView) about.findViewById(R.id.a3q)).getText().toString();
    assertEquals(about.getString(R.string.dq, app.util2.AppInfo.versionName()), shown);
  }

  @Test
  public void privacyLinkOpensTheWebPage() {
    AboutAct about = Robolectric.buildActivity(AboutAct.class).setup().get();
    about.findViewById(R.id.a3d).performClick();
    Intent next = shadowOf(about).getNextStartedActivity();
    assertEquals(NetAct.class.getName(), next.getComponent().getClassName());
    about.findViewById(R.id.d7).performClick();
    assertTrue(about.isFinishing());
  }
}
