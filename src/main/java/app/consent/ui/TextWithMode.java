/*
 * Mutable holder for optional text plus a mode that defaults to 1.
 */
package app.consent.ui;

import androidx.annotation.Nullable;

public final class TextWithMode {
    public int mode = 1;

    @Nullable
    public String text;

    public TextWithMode() {
    }

}
