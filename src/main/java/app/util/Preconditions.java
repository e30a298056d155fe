package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Preconditions {

    public static void checkArgument(boolean expression, @NonNull Object errorMessage) {
		if (!expression) {
			throw new IllegalArgumentException(String.valueOf(errorMessage));
		}
	}

    public static int checkNonNegative(int position) {
        if (position < 0) {
            throw new IllegalArgumentException();
        }
        return position;
    }

    public static int checkNonNegativeWithMessage(int position, @Nullable String message) {
        if (position < 0) {
            throw new IllegalArgumentException(message);
        }
        return position;
    }

    public static void checkState(boolean expression, @Nullable String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     *
     * @param reference an object reference
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    @NonNull
    public static <T> T checkNotNull(@Nullable T reference, @NonNull Object errorMsg) {
		if (reference == null) {
			throw new NullPointerException(String.valueOf(errorMsg));
		}
		return reference;
	}
}
