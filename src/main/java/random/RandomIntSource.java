/*
 * Turns a subclass-supplied java.util.Random into an IntSource by returning its nextInt.
 */
package random;

import java.util.Random;

public abstract class RandomIntSource extends IntSource {


    @Override
    public int nextInt2() {

        return getRandom().nextInt();
    }

    public abstract Random getRandom();
}
