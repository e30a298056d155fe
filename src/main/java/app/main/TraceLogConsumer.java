/*
 * Error consumer for WeatherHomeActivity that prints the received throwable's stack trace and
 * keeps no reference to the activity.
 */
package app.main;

import app.func.ThrowingConsumer;

public class TraceLogConsumer implements ThrowingConsumer {
    public TraceLogConsumer(WeatherHomeActivity activity) {
    }

    @Override
    public void accept(Object o) throws Throwable {
        ((Throwable) o).printStackTrace();
    }
}
