package app.events3;

import android.util.SparseBooleanArray;

/** A set of int flags: size() is the count, flagAt(i) the i-th flag, flags.get(flag) whether it is set. */
public final class IntFlagSet {
    public final SparseBooleanArray flags;

    public IntFlagSet(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public int size() {
        return flags.size();
    }

    public int flagAt(int index) {
        return flags.keyAt(index);
    }
}
