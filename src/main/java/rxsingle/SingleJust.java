package rxsingle;

/**
 * The just operator under the name its callers use.
 */
public class SingleJust<T> extends reactive.operators.SingleJust<T> {

    public SingleJust(T value) {
        super(value);
    }
}
