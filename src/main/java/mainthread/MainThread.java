package mainthread;

import reactive.WorkScheduler;
import schedulers.Schedulers;

public final class MainThread {

    public static final WorkScheduler MAIN = new WorkScheduler(Schedulers.MAIN);

    /** Scheduler that runs work on the main looper. */
    public static WorkScheduler scheduler() {
        return MAIN;
    }
}
