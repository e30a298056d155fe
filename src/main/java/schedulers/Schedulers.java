package schedulers;

import schedulerimpl.ComputationScheduler;
import schedulerimpl.IoScheduler;
import schedulerimpl.NewThreadScheduler;
import schedulerimpl.SchedulerBase;
import schedulerimpl.SingleScheduler;

import java.util.Objects;

import reactive.Scheduler;
import rxutil.ExceptionHelper;

public final class Schedulers {

    public static final Scheduler ioScheduler;

    public static final Scheduler computationScheduler;

    static {

        Scheduler scheduler;
        try {

            scheduler = NewThreadHolder.INSTANCE;
            Objects.requireNonNull(scheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }

        ioScheduler = scheduler;
        try {
            Objects.requireNonNull(IoHolder.INSTANCE, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }

        try {
            scheduler = SingleHolder.INSTANCE;
            Objects.requireNonNull(scheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }

        computationScheduler = scheduler;
        SchedulerBase first = SchedulerBase.INSTANCE;
        SchedulerBase second = SchedulerBase.INSTANCE;
        try {
            Objects.requireNonNull(ComputationHolder.INSTANCE, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    public static final class ComputationHolder {

        public static final Scheduler INSTANCE = new ComputationScheduler();
    }

    public static final class SingleHolder {

        public static final Scheduler INSTANCE = new SingleScheduler();
    }

    public static final class IoHolder {

        public static final Scheduler INSTANCE = new IoScheduler();
    }

    public static final class NewThreadHolder {

        public static final Scheduler INSTANCE = new NewThreadScheduler();
    }
}
