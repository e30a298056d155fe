/*
 * Gives each thread its own Random, created on that thread's first get.
 */
package random;

import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal {


    @Override
    public Object initialValue() {

        return new Random();
    }
}
