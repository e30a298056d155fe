package app.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.consent.ui.AppUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GlideImageLoaderTest {
  @After
  public void tearDown() {
    Glide.tearDown();
  }

  @Test
  public void loadsALocalImageIntoTheView() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    AppUtils.appContext = app;
    File file = new File(app.getCacheDir(), "icon.png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    ImageView view = new ImageView(app);
    view.setLayoutParams(new ViewGroup.LayoutParams(6, 4));

    new GlideImageLoader().loadImage(file.toURI().toString(), view);
    for (int i = 0; i < 250 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
      ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
      Thread.sleep(20);
    }
    Drawable shown = view.getDrawable();
    assertTrue(String.valueOf(shown), shown instanceof BitmapDrawable);
    assertEquals(6, ((BitmapDrawable) shown).getBitmap().getWidth());
  }
}
