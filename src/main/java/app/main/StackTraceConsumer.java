/*
 * Prints the stack trace of each throwable it receives; the activity argument is accepted but not
 * kept.
 */
package app.main;

import app.func.ThrowingConsumer;

public class StackTraceConsumer implements ThrowingConsumer {
    public StackTraceConsumer(SplashActivity splashActivity) {
    }

    @Override
    public void accept(Object obj) throws Throwable {
        ((Throwable) obj).printStackTrace();
    }
}
