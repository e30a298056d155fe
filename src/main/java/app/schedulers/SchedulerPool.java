package app.schedulers;

import io.reactivex.rxjava3.core.Scheduler;

import schedulers.Schedulers;

public final class SchedulerPool {

    public static final Scheduler io = Schedulers.IO;
}
