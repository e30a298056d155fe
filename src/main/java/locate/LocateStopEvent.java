package locate;

/** Locating was stopped. */
public class LocateStopEvent {
}
