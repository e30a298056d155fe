package reactive.single;

/**
 * The single-value source that ad loaders return.
 */
public abstract class ContentLoadCallback<T> extends k0SKy.knR0_2<T> {
}
