package app.util2;

import java.util.List;

public class EntryPicker {

    // the entry at index, or null when the index is outside the list
    public static <T> T pick(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) return null;
        return list.get(index);
    }
}
