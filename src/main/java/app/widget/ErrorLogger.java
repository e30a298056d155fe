/*
 * Global error handler that casts its argument to Throwable and reads the message, but records
 * nothing. A non-Throwable argument fails with ClassCastException.
 */
package app.widget;

import strings.StringDecoder;
import app.func.ThrowingConsumer;

public class ErrorLogger implements ThrowingConsumer {
    public ErrorLogger(WeatherApplication application) {

    }

    @Override
    public void accept(Object t) throws Throwable {
        Throwable throwable = (Throwable) t;
        StringDecoder.decode("");
        throwable.getMessage();
    }
}
