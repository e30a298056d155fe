/*
 * Immutable pair of two values with null-safe equality, an XOR-combined hash and a "Pair{first
 * second}" string form.
 */
package app.util;

import androidx.annotation.NonNull;

public class Pair2<F, S> {
  public final F first;
  public final S second;

  public Pair2(F first, S second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Pair2)) {
      return false;
    }
    Pair2<?, ?> p = (Pair2<?, ?>) o;
    return ObjectsCompat.valuesEqual(p.first, first) && ObjectsCompat.valuesEqual(p.second, second);
  }

  @Override
  public int hashCode() {
    // Equal elements cancel out: a pair holding the same string twice hashes to 0, and swapped
    // pairs share a hash even though they are unequal.
    return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
  }

  @Override
  @NonNull
  public String toString() {
    return new StringBuilder("Pair{").append(first).append(" ").append(second).append("}").toString();
  }

}
