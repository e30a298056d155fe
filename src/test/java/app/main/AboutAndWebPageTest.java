package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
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
import org.robolectric.shadows.ShadowAlertDialog;

import app.core.ServiceLocator;
import app.host.AlternateHost;

/** About and the web page. */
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

  /** The terms link opens the web page; its url and title go under one hidden extra key, so one value is left. */
  @Test
  public void termsLinkOpensTheWebPageWithUrlAndTitleUnderOneKey() {
    AboutAct about = Robolectric.buildActivity(AboutAct.class).setup().get();
    about.findViewById(R.id.a3e).performClick();
    Intent next = shadowOf(about).getNextStartedActivity();
    assertEquals(NetAct.class.getName(), next.getComponent().getClassName());
    assertEquals(java.util.Collections.singleton(WebPageActivity.EXTRA_TITLE), next.getExtras().keySet());
  }

  /** Ten quick taps open the password dialog; today's date in the (hidden) pattern switches to the debug host. */
  @Test
  public void tenTapsOpenThePasswordDialogThatSwitchesTheDebugHost() {
    ServiceLocator.instance = null;
    AboutAct about = Robolectric.buildActivity(AboutAct.class).setup().get();
    View icon = about.findViewById(R.id.mc);
    for (int i = 0; i < 9; i++) {
      icon.performClick();
    }
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    icon.performClick();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    // the pattern is hidden (""), so today's password is the empty text left in the field
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertTrue(ServiceLocator.getInstance().impl instanceof AlternateHost);
    ServiceLocator.instance = null;
  }
}
