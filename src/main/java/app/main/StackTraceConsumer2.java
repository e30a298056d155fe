/*
 * Error consumer for ForecastActivity that only prints the stack trace; it does not store the
 * activity.
 */
package app.main;

import app.func.ThrowingConsumer;

public class StackTraceConsumer2 implements ThrowingConsumer {
    public StackTraceConsumer2(ForecastActivity activity) {
    }

    @Override
    public void accept(Object o) throws Throwable {
        ((Throwable) o).printStackTrace();
    }
}
