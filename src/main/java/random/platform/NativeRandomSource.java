package random.platform;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.RandomIntSource;

/**
 * Random source backed by the platform's thread-local generator.
 */
public final class NativeRandomSource extends RandomIntSource {

    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
