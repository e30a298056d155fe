package f4p;

import android.util.SparseBooleanArray;

/** A set of int flags under its short names: BD1Hn4() is the count, nl(i) the i-th flag, nl.get(flag) whether it is set. */
public final class nl {
    public final SparseBooleanArray nl;

    public nl(SparseBooleanArray flags) {
        this.nl = flags;
    }

    public int BD1Hn4() {
        return nl.size();
    }

    public int nl(int index) {
        return nl.keyAt(index);
    }
}
