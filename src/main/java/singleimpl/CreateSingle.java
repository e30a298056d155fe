package singleimpl;

import reactive.operators.SingleResult;
import reactive.single.SingleOnSubscribe;

/**
 * The create operator under the name its callers use.
 */
public class CreateSingle<T> extends SingleResult<T> {

    public CreateSingle(SingleOnSubscribe<T> source) {
        super(source);
    }
}
