/*
 * Mutable wrapper around one optional string value.
 */
package app.consent.ui;

import androidx.annotation.Nullable;

public final class StringValue {
    @Nullable
    public String value;

    public StringValue() {
    }
}
