/*
 * Consumer that prints the stack trace of each throwable it receives; the activity argument is not
 * stored.
 */
package app.main;

import app.func.ThrowingConsumer;

public class ErrorLogger2 implements ThrowingConsumer {

    public ErrorLogger2(WeatherHomeActivity activity) {
    }

    @Override
    public void accept(Object t) throws Throwable {
        ((Throwable) t).printStackTrace();
    }
}
