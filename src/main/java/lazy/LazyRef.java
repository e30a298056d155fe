package lazy;

/** A value created on first use (callers synchronize on the reference). */
public final class LazyRef {
    public Object value;
}
