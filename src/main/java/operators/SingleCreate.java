package operators;

import reactive.operators.SingleResult;
import reactive.single.SingleOnSubscribe;

/**
 * The create operator under the name its callers use.
 */
public class SingleCreate<T> extends SingleResult<T> {

    public SingleCreate(SingleOnSubscribe<T> source) {
        super(source);
    }
}
