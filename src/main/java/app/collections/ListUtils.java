package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The list helpers the storm card calls (kotlin's getOrNull). */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> T getOrNull(List<? extends T> list, int index) {
        return list == null ? null : CollectionsKt.getOrNull(list, index);
    }
}
