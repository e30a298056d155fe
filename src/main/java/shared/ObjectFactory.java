package shared;

/**
 * Makes a new empty set.
 */
public interface ObjectFactory {
    Object createEmptySet();
}
