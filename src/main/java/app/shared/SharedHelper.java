package app.shared;

/** Shared settings holder referenced by the static config. */
public class SharedHelper {
}
