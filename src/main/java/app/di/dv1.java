package app.di;

/**
 * Only its type is used: as a declared type and a cast target.
 */
public interface dv1 {
}
