package locate;

/** Locating the device has started. */
public class LocateStartEvent {
}
