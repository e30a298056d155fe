/*
 * A frame that can supply its intercepted form as another frame.
 */
package coroutine.internal;

public interface ContinuationFrame {
    ContinuationFrame intercepted();
}
