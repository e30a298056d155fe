package app.di;

import app.consent.ui.ConsentError;
import app.consent.ui.ConsentWebForm;

/**
 * A posted task whose kind picks what it does to its target.
 */
public final class IndexedRunnable implements Runnable {
    /** Error code of a form that did not load in time. */
    public static final int TIME_OUT = 4;

    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                // The form's load timed out: answers the load callback with an error, unless the
                // page already answered it.
                ((ConsentWebForm) target).deliverAnswer(new ConsentError(TIME_OUT, "The form page timed out."));
                break;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
