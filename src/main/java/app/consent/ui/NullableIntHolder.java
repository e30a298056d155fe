/*
 * Plain mutable holder for four optional integers, all null until set.
 */
package app.consent.ui;

import androidx.annotation.Nullable;

public final class NullableIntHolder {
    @Nullable
    public Integer firstValue;

    @Nullable
    public Integer secondValue;

    @Nullable
    public Integer thirdValue;

    @Nullable
    public Integer fourthValue;

    public NullableIntHolder() {
    }

}
