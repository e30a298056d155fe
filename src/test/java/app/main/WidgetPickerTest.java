package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvedex.max.R;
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
    // it says how to add the widget by hand, and its button closes it
    ViewGroup content = (ViewGroup) picker.pinDialog.findViewById(android.R.id.content);
    TextView steps = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(1);
    assertTrue(steps.getText().toString().endsWith(picker.getString(R.string.widget_guide_3)));
    ViewGroup buttons = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(2);
    assertEquals(1, buttons.getChildCount());
    buttons.getChildAt(0).performClick();
    assertFalse(picker.pinDialog.isShowing());

    picker.findViewById(R.id.gg).performClick();
    Intent guide = shadowOf(picker).getNextStartedActivity();
    assertEquals(WidgetIntroduce.class.getName(), guide.getComponent().getClassName());

    WidgetIntroduce intro = Robolectric.buildActivity(WidgetIntroduce.class, guide).setup().get();
    intro.findViewById(R.id.d7).performClick();
    assertTrue(intro.isFinishing());

    picker.findViewById(R.id.d7).performClick();
    assertTrue(picker.isFinishing());
  }
}
