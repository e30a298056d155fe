package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import app.consent.ui.PreferenceNameParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PreferenceNameTest {
  @Test
  public void bareKeyUsesDefaultFileAndBadNamesAreRejected() {
    Context context = RuntimeEnvironment.getApplication();
    PreferencesManager bare = PreferenceNameParser.fromPreferenceName(context, "key");
    assertEquals(context.getPackageName() + "_preferences", bare.fileName);
    assertEquals("key", bare.key);
    PreferencesManager named = PreferenceNameParser.fromPreferenceName(context, "file/k");
    assertEquals("file", named.fileName);
    assertEquals("k", named.key);
    assertNull(PreferenceNameParser.fromPreferenceName(context, "file/"));
    assertNull(PreferenceNameParser.fromPreferenceName(context, "a/b/c"));
    assertNull(PreferenceNameParser.fromPreferenceName(context, ""));
  }
}
