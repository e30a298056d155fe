/*
 * An IntSource backed by a per-thread Random from randomHolder, so threads never share a
 * generator. getRandom checks the stored value is non-null before casting it.
 */
package random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomIntSource {

    public final RandomThreadLocal randomHolder = new RandomThreadLocal();


    @Override
    public Random getRandom() {

        Object obj = randomHolder.get();

        Intrinsics.checkNotNull(obj, "implStorage.get()");

        return (Random) obj;
    }
}
