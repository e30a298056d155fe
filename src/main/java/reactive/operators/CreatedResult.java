package reactive.operators;

import reactive.single.SingleOnSubscribe;

/**
 * The create operator under the name its callers use.
 */
public class CreatedResult<T> extends SingleResult<T> {

    public CreatedResult(SingleOnSubscribe<T> source) {
        super(source);
    }
}
