package items;

import sorting.TimeComparator;

import strings.StringDecoder;

import android.util.Pair;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Formats a duration in milliseconds to a human-friendly string, given a series thresholds and
 * precisions for each threshold break point.
 */
public class DurationFormatter {

  public final DecimalFormat format = new DecimalFormat(StringDecoder.decode("epOE"));

  public DurationFormatter() {
    // US symbols keep the decimal separator the same on every device locale.
    format.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.US));
  }

  /**
   * Returns the formatted duration.
   *
   * @param durationMillis the duration in milliseconds
   * @param levels a list of pairs, where the first item is the break-off point in seconds, and the
   *     second item is the precision in seconds.
   * @return the formatted duration.
   */
  public String format(long durationMillis, List<Pair<Integer, Float>> levels) {
    // Sorting a copy leaves the caller's list in its original order.
    List<Pair<Integer, Float>> copyOfLevels = new ArrayList<>(levels);
    Collections.sort(copyOfLevels, TimeComparator.INSTANCE);

    int lastPointSeconds = 0;
    for (Pair<Integer, Float> point : copyOfLevels) {
      int pointSeconds = point.first;
      if (lastPointSeconds < durationMillis
          && durationMillis <= TimeUnit.SECONDS.toMillis(pointSeconds)) {

        String from;
        float precisionSeconds = point.second;
        // Zero precision formats the raw millisecond count without rounding.
        if (precisionSeconds == 0.0f) {
          from = format.format(durationMillis);
        } else {
          // Integer division floors to whole buckets: 7300 ms at precision 5 gives 7300/5000 = 1,
          // so 5 to 10; at precision 1 it gives 7. A precision under 0.001 makes the divisor 0 and
          // throws ArithmeticException.
          float roundedSeconds = precisionSeconds
              * (float) (durationMillis / (long) (1000 * precisionSeconds));
          String roundedFrom = format.format(roundedSeconds);
          String roundedTo = format.format(roundedSeconds + precisionSeconds);
          from = precisionSeconds == 1.0f
              ? roundedFrom
              : roundedFrom + StringDecoder.decode("hA==") + roundedTo;
        }
        return from;
      }
      lastPointSeconds = pointSeconds;
    }
    // Past every threshold, or with an empty list, only the last threshold is reported (0 when
    // empty).
    return lastPointSeconds + StringDecoder.decode("gg==");
  }
}
