/*
 * Error handler for MainActivity: it prints the stack trace, sets the activity's stage to 1002,
 * then calls maybeRetryLocate.
 */
package app.main;

import app.func.ThrowingConsumer;
import strings.StringDecoder;

public final class ErrorConsumer implements ThrowingConsumer {
    public ErrorConsumer(MainActivity mainActivity) {
        owner = mainActivity;
    }

    @Override
    public final void accept(Object o) {
        MainActivity activity = owner;
        // Throws ClassCastException if the received object is not a Throwable.
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
        activity.stage = 1002;
        StringDecoder.decode("");
        StringDecoder.decode("");
        activity.maybeRetryLocate();
    }

    public final MainActivity owner;
}
