package reactive;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * A scheduler that hands its work to another one (for example the main thread's).
 */
public final class WorkScheduler extends Scheduler {

    public final Scheduler delegate;

    public WorkScheduler(Scheduler delegate) {
        this.delegate = delegate;
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }
}
