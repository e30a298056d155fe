package handlers;

import errors.ErrorHooks;

/**
 * The global error hook under the name the reactive base uses.
 */
public final class ContentLoadCallback {

    public static void handle(Throwable error) {
        ErrorHooks.onError(error);
    }
}
