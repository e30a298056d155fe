/*
 * Error consumer that only prints the throwable's stack trace; the HourlyWeatherActivity passed to
 * it is not stored.
 */
package app.main;

import app.func.ThrowingConsumer;

public class ErrorLogger implements ThrowingConsumer {

    public ErrorLogger(HourlyWeatherActivity hourlyWeatherActivity) {
    }

    @Override
    public void accept(Object obj) throws Throwable {
        ((Throwable) obj).printStackTrace();
    }
}
