package app.flags;

/**
 * Supplies the current value of a signal flag.
 */
public interface FlagSupplier {
    Object getSignalValue();
}
