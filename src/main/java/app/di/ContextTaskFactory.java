/*
 * Supplies pending results by wrapping itself in a ContextTask and submitting that task to the
 * given TaskRunner; getVersion reports a fixed 19.
 */
package app.di;

import android.content.Context;

public final class ContextTaskFactory implements TaskSource {
    public final Context context;
    public final TaskRunner taskFactory;

    public ContextTaskFactory(Context context, TaskRunner taskFactory) {
        this.context = context;
        this.taskFactory = taskFactory;
    }

    @Override
    public final int getVersion() {
        return 19;
    }

    @Override
    public final PendingResult get() {
        return taskFactory.submit(new ContextTask(this));
    }
}
