package app.dispatch;

import DEbA.BMP_2;
import DEbA.duCp_2;
import DEbA.sgNj_2;

public abstract class DelayedDispatcher extends BMP_2 implements duCp_2 {
    public DelayedDispatcher() {}

    @Override
    public sgNj_2 DE9(long delayMillis, Runnable task, Ao5.NQ_2 context) {
        return duCp_2.nl.nl(delayMillis, task, context);
    }

    /**
     * The marker argument is ignored; this behaves like the no-argument constructor.
     */
    public DelayedDispatcher(Mh4RVq.DE9_2 marker) {}
}
