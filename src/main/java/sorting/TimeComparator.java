package sorting;

import android.util.Pair;

import java.util.Comparator;

/**
 * Orders threshold pairs by their first item, the break-off point in seconds.
 */
public final class TimeComparator implements Comparator<Pair<Integer, Float>> {

  public static final TimeComparator INSTANCE = new TimeComparator();

  @Override
  public int compare(Pair<Integer, Float> a, Pair<Integer, Float> b) {
    return a.first.compareTo(b.first);
  }
}
