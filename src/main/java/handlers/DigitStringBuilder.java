package handlers;

import io.reactivex.rxjava3.functions.Consumer;

import reactive.functions.ErrorLogger;

/**
 * Holds the error callback screens pass to subscribe when they have none of their own.
 */
public final class DigitStringBuilder {

    public static final Consumer<Throwable> errorHandler = ErrorLogger.INSTANCE;
}
