package rxutil;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

/**
 * Exception helpers under their short names: nl marks a terminated holder, BD1Hn4 wraps a checked error.
 */
public final class BD1Hn4_2 {

    public static final Throwable nl = ExceptionHelper.TERMINATED;

    public static RuntimeException BD1Hn4(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
