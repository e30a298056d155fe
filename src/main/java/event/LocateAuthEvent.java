package event;

/** The user asked to allow location. */
public class LocateAuthEvent {
}
