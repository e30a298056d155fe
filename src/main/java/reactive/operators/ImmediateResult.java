package reactive.operators;

/**
 * The just operator under the name its callers use.
 */
public class ImmediateResult<T> extends SingleJust<T> {

    public ImmediateResult(T value) {
        super(value);
    }
}
