/*
 * Exposes RxJava schedulers as static constants. Each holder class builds its scheduler once, when
 * that class is first initialized. IO and COMPUTATION are set before the static block runs. The
 * static block reads NewThreadHolder and SingleHolder, checks each for null and stores them in
 * ioScheduler and computationScheduler. MAIN runs each task by posting it to a Handler on the main
 * looper. Any failure in the static block makes initialization of Schedulers fail.
 */
package schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;
import io.reactivex.rxjava3.internal.schedulers.IoScheduler;
import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;
import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;

import java.util.Objects;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

public final class Schedulers {

    public static final Scheduler ioScheduler;

    public static final Scheduler computationScheduler;

    public static final Scheduler IO = IoHolder.INSTANCE;

    public static final Scheduler COMPUTATION = ComputationHolder.INSTANCE;

    /** Runs tasks on the main looper. */
    public static final Scheduler MAIN =
            io.reactivex.rxjava3.schedulers.Schedulers.from(new Handler(Looper.getMainLooper())::post);

    static {

        // The same local is reused for both checked schedulers: first the one stored in
        // ioScheduler, then the one stored in computationScheduler.
        Scheduler scheduler;
        try {

            scheduler = NewThreadHolder.INSTANCE;
            Objects.requireNonNull(scheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            // An Error is thrown as is; any other throwable comes back as a RuntimeException,
            // which is thrown and aborts class initialization.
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
        TrampolineScheduler first = TrampolineScheduler.instance();
        TrampolineScheduler second = TrampolineScheduler.instance();
        try {
            Objects.requireNonNull(ComputationHolder.INSTANCE, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    /**
     * Holding each scheduler in its own nested class ties its creation to the first access of that
     * class.
     */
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
