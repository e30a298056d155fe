/*
 * Base for read-only collections: every mutator throws UnsupportedOperationException, and
 * `toArray` works through hooks that subclasses override. A subclass with a backing array returns
 * it from getInternalArray together with start and end indexes; otherwise elements are written out
 * through copyElements.
 */
package app.consent.ui;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

import javax.annotation.CheckForNull;

public abstract class ImmutableArrayCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Writes the elements into `target` from `offset`; the base version throws, so a subclass must
     * provide it.
     */
    int copyElements(Object[] target, int offset) {
        throw null;
    }

    @Override
    @Deprecated
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean remove(@CheckForNull Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        // Passing a zero-length array makes the typed overload allocate a new Object[] of exactly
        // size().
        return this.toArray(EMPTY_ARRAY);
    }

    /**
     * Null means there is no backing array, so `toArray` falls back to copyElements.
     */
    @CheckForNull
    public Object[] getInternalArray() {
        return null;
    }

    int startIndex() {
        throw new UnsupportedOperationException();
    }

    int endIndex() {
        throw new UnsupportedOperationException();
    }

    /**
     * Follows the Collection.toArray(T[]) contract. If the array is too small and a backing array
     * exists, it copies that range directly with the caller's array type. Otherwise it allocates a
     * new array of the same component type and fills it through copyElements. A larger array gets
     * null after the last element: with size 3 and length 5, elements go to 0–2 and index 3
     * becomes null.
     */
    @Override
    public final Object[] toArray(Object[] array) {
        Objects.requireNonNull(array);
        int size = this.size();
        int length = array.length;
        if (length < size) {
            Object[] internalArray = this.getInternalArray();
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, this.startIndex(), this.endIndex(), array.getClass());
            }
            if (length != 0) {
                array = Arrays.copyOf(array, 0);
            }
            array = Arrays.copyOf(array, size);
        } else if (length > size) {
            array[size] = null;
        }
        this.copyElements(array, 0);
        return array;
    }
}
