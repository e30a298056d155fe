package platform;

import random.IntSource;
import random.ThreadLocalRandomSource;

/**
 * Chooses the platform's implementations; subclasses pick a better random source where the OS has one.
 */
public class PlatformSupport {

    public static final PlatformSupport implementations = new PlatformSupport();

    public IntSource createImpl() {
        return new ThreadLocalRandomSource();
    }

    public final IntSource defaultRandom() {
        return createImpl();
    }
}
