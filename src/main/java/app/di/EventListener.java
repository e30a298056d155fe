/*
 * Callback with a completion signal and a result delivered as an untyped Object.
 */
package app.di;

public interface EventListener {
    void onComplete();

    void onResult(Object obj);
}
