package event;

/** There is no main city to show in the drawer header. */
public class NoCityEvent {
}
