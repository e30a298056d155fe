package delegates;

/** The platform-side half of a hosted component, once it exists. */
public interface ComponentDelegate {
}
