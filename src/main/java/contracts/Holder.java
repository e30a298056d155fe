package contracts;

import lazy.LazyRef;

/** Shared lazily created objects of the notification helper. */
public final class Holder {
    public static final LazyRef gate = new LazyRef();
}
