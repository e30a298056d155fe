package lifecycle;

/** The owner of a list that rows can be dragged in. */
public interface Callback {
}
