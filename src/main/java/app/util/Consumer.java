package app.util;

/**
 * Custom functional interface that can be used at any API level.
 */
public interface Consumer<T> {

	void accept(T t);
}
