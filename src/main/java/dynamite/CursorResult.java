/*
 * Mutable holder whose public cursor field is set after construction. The ConstructorTag
 * constructor ignores its argument.
 */
package dynamite;

import android.database.Cursor;
import loader.ConstructorTag;

public final class CursorResult {
    public Cursor cursor;

    public CursorResult() {
    }

    public CursorResult(ConstructorTag in) {
    }
}
