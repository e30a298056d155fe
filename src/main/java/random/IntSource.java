/*
 * An abstract source of ints with one shared default. DEFAULT forwards each nextInt2 call to
 * instance, which PlatformSupport supplies. A serialized DefaultIntSource is replaced by the
 * SerializedDefaultIntSource proxy, whose readResolve returns DEFAULT, so deserializing yields the
 * shared object rather than a new one.
 */
package random;

import platform.PlatformSupport;
import runtime.ConstructorMarker;

import java.io.Serializable;

public abstract class IntSource {

    public static final DefaultIntSource DEFAULT = new DefaultIntSource(null);

    public static final IntSource instance = PlatformSupport.implementations.defaultRandom();


    public abstract int nextInt2();


    public static final class DefaultIntSource extends IntSource implements Serializable {


        public DefaultIntSource() {

            super();
        }

        // Serialized as a proxy that resolves back to the shared DEFAULT instance.
        private final Object writeReplace() {

            return IntSource.DefaultIntSource.SerializedDefaultIntSource.INSTANCE;
        }

        @Override
        public int nextInt2() {

            // instance is read at call time, not at construction, so DEFAULT works even though it
            // is created before instance is assigned.
            return instance.nextInt2();
        }

        public DefaultIntSource(ConstructorMarker marker) {

        }


        public static final class SerializedDefaultIntSource implements Serializable {

            private static final long serialVersionUID = 0L;

            public static final SerializedDefaultIntSource INSTANCE = new SerializedDefaultIntSource();

            private final Object readResolve() {

                return IntSource.DEFAULT;
            }
        }
    }
}
