/*
 * Holds one cached triple of reflective methods in a mutable static field. EMPTY is a separate
 * triple whose three methods are all null.
 */
package coroutine.internal;

import java.lang.reflect.Method;

public final class ReflectCache {

    /**
     * Not assigned in this class, so it starts out null.
     */
    public static Methods cache;
    public static final Methods EMPTY = new Methods(null, null, null);

    public static final class Methods {
        public final Method getState;
        public final Method invokeSuspend;
        public final Method create;

        public Methods(Method getState, Method invokeSuspend, Method create) {
            this.getState = getState;
            this.invokeSuspend = invokeSuspend;
            this.create = create;
        }

    }
}
