package mK;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A disposable under its short name: WF8 disposes it.
 */
public interface BD1Hn4_2 extends Disposable {
    default void WF8() {
        dispose();
    }
}
