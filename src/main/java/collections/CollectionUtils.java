package collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {

  public static <T> String joinToString(Iterable<T> iterable, CharSequence separator, CharSequence prefix,
      CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform) {
    return CollectionsKt.joinToString(iterable, separator, prefix, postfix, limit, truncated, transform);
  }
}
