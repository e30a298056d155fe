package random;

import runtime.AnalyticsTracker;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomIntSource {

    public final RandomThreadLocal randomHolder = new RandomThreadLocal();


    @Override
    public Random getRandom() {

        Object obj = randomHolder.get();

        AnalyticsTracker.checkNotNull(obj, "implStorage.get()");

        return (Random) obj;
    }
}
