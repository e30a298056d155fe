/*
 * Bidirectional list iterator over a fixed size, with a cursor that sits between elements: next()
 * reads at the cursor and advances, previous() steps back and then reads. Elements come from the
 * list field of ListBackedIterator, so a concrete instance must be one for reading to work. set
 * and add always throw.
 */
package app.consent.ui;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {
    public final int size;
    public int cursor;

    public ReadOnlyListIterator(int size, int index) {
        // index may equal size, which places the cursor after the last element; e.g. size 3
        // accepts 0 to 3.
        if (index >= 0 && index <= size) {
            this.size = size;
            this.cursor = index;
        } else
            throw new IndexOutOfBoundsException(IndexErrors.outOfRange(index, size, "index"));
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        // size is fixed at construction, so the list must keep at least that many elements while
        // iterating.
        return ((ListBackedIterator) this).list.get(this.cursor++);
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        }
        return ((ListBackedIterator) this).list.get(--this.cursor);
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final int previousIndex() {
        // Gives -1 when the cursor is at the start.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object e2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object e2) {
        throw new UnsupportedOperationException();
    }
}
