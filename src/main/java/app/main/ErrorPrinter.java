/*
 * Consumer that prints the stack trace of the Throwable it receives; the two shared instances
 * differ only in mode, and both branches end in printStackTrace. A non-Throwable argument throws
 * ClassCastException.
 */
package app.main;

import app.func.ThrowingConsumer;

public final class ErrorPrinter implements ThrowingConsumer {

    public static final ErrorPrinter verbosePrinter = new ErrorPrinter(0);
    public static final ErrorPrinter plainPrinter = new ErrorPrinter(1);
    public final int mode;

    public ErrorPrinter(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                Throwable th = (Throwable) obj;
                String str = MainActivity.TAG;
                th.printStackTrace();
                return;
            default:
                ((Throwable) obj).printStackTrace();
                return;
        }
    }
}
