package app.consent.ui;

import java.util.List;

/**
 * A read-only list iterator over a list.
 */
public final class ListBackedIterator extends ReadOnlyListIterator {
    public final List list;

    public ListBackedIterator(List list, int index) {
        super(list.size(), index);
        this.list = list;
    }
}
