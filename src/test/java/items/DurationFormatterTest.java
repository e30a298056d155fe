package items;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DurationFormatterTest {

  // Hidden texts pass through the string facade unchanged.
  final List<Pair<Integer, Float>> levels = Arrays.asList(new Pair<>(15, 1f), new Pair<>(5, 5f));

  @Test
  public void formatsByTheFirstThresholdAboveTheDuration() {
    DurationFormatter formatter = new DurationFormatter();
    String seven = formatter.format.format(7.0f);
    assertEquals(seven, formatter.format(7300L, levels));
    assertEquals(formatter.format.format(0.0f) + "hA==" + formatter.format.format(5.0f),
        formatter.format(3000L, levels));
    assertEquals("15gg==", formatter.format(20000L, levels));
  }
}
