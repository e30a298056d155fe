package com.belvedex.max;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.config.ConfigurationRegistry;

/**
 * The start command (not a test; run it with {@code -Dtest=Start}): the manifest's Application and
 * launcher activity under Robolectric, the main looper run for a few seconds (activities the app starts
 * are launched as the system would), then the showing activity, its visible texts and a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // created in start(), so a stop in Application.onCreate is printed
public class Start {
  static final int SECONDS = Integer.getInteger("start.seconds", 8);

  @Test
  public void start() throws Exception {
    Application app;
    try {
      app = RuntimeEnvironment.getApplication();
    } catch (RuntimeException | Error e) {
      System.out.println("[start] the application stopped in onCreate: " + e);
      e.printStackTrace(System.out);
      return;
    }
    System.out.println("[start] application: " + app.getClass().getName());
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    List<Activity> shown = new ArrayList<>();
    shown.add(launchActivity(launch));
    for (int step = 0; step < SECONDS * 10; step++) {
      try {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      } catch (RuntimeException e) {
        System.out.println("[start] the main looper stopped: " + e);
        e.printStackTrace(System.out);
        break;
      }
      Thread.sleep(10); // lets background threads of the app hand their results back
      Intent next;
      while ((next = shadowOf(app).getNextStartedActivity()) != null) {
        if (next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
          System.out.println("[start] started: " + next.getComponent().getClassName());
          shown.add(launchActivity(next));
        } else {
          System.out.println("[start] intent outside the app: " + next);
        }
      }
    }
    Activity top = null;
    for (Activity a : shown) {
      if (a != null && !a.isFinishing() && !a.isDestroyed()) {
        top = a;
      }
    }
    if (top == null) {
      System.out.println("[start] no activity is showing");
      return;
    }
    System.out.println("[start] showing: " + top.getClass().getName());
    View root = top.getWindow().getDecorView();
    for (String text : visibleTexts(root, new ArrayList<>())) {
      System.out.println("[start]   text: " + text);
    }
    android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      System.out.println("[start] dialog on top: " + dialog.getClass().getName());
      for (String text : visibleTexts(dialog.getWindow().getDecorView(), new ArrayList<>())) {
        System.out.println("[start]   text: " + text);
      }
    }
    writePng(root);
  }

  static Activity launchActivity(Intent intent) {
    Class<? extends Activity> cls;
    try {
      cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    } catch (ClassNotFoundException e) {
      System.out.println("[start] " + intent.getComponent().getClassName() + " is not in the build");
      return null;
    }
    try {
      ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
      return controller.get();
    } catch (RuntimeException e) {
      System.out.println("[start] " + cls.getName() + " stopped: " + e);
      e.printStackTrace(System.out);
      return null;
    }
  }

  static List<String> visibleTexts(View view, List<String> out) {
    if (!view.isShown()) {
      return out;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.length() > 0) {
        out.add(text.toString());
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        visibleTexts(group.getChildAt(i), out);
      }
    }
    return out;
  }

  static void writePng(View root) throws Exception {
    String arch = System.getProperty("os.arch", "");
    boolean x86 = arch.contains("86") || arch.contains("amd64");
    if (!x86 || ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
      System.out.println("[start] no PNG (needs NATIVE graphics on x86; arch " + arch + ")");
      return;
    }
    int width = root.getWidth();
    int height = root.getHeight();
    if (width == 0 || height == 0) {
      System.out.println("[start] no PNG (the window has no size)");
      return;
    }
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File file = new File("target/start.png");
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("[start] screen: " + file.getAbsolutePath());
  }
}
