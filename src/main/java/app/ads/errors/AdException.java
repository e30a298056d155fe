/*
 * Checked ad error; being an IOException, any IOException handler also catches it.
 */
package app.ads.errors;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class AdException extends IOException {
    public AdException(@Nullable String message) {
        super(message);
    }
}
