/*
 * Mutable status holder: a level that defaults to 1, plus an optional message and code.
 */
package app.consent.ui;

import androidx.annotation.Nullable;

public final class StatusMessage {
    public int level = 1;

    @Nullable
    public String message;

    @Nullable
    public Integer code;

    public StatusMessage() {
    }

}
