package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvedex.max.R;
import com.belvedex.max.func.NetAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Web page: loads the given url with its title, back goes through the page history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebPageActivityTest {
  @Test
  public void loadsTheUrlAndGoesBackInHistory() {
    // url and title travel under the same (hidden) extra key, so the title shows what the page loads
    Intent intent = new Intent().putExtra(WebPageActivity.EXTRA_URL, "https://example.com/a");
    NetAct page = Robolectric.buildActivity(NetAct.class, intent).setup().get();
    WebView web = page.findViewById(R.id.ux);
    assertEquals("https://example.com/a", shadowOf(web).getLastLoadedUrl());
    assertEquals("https://example.com/a", ((TextView) page.findViewById(R.id.gd)).getText().toString());
    // the user follows a link inside the page
    shadowOf(web).pushEntryToHistory("https://example.com/a");
    shadowOf(web).pushEntryToHistory("https://example.com/b");
    assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    assertEquals(1, shadowOf(web).getGoBackInvocations());
    assertFalse(page.isFinishing());
  }
}
