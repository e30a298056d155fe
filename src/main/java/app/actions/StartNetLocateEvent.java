package app.actions;

/** The device position is known and its place is being asked for. */
public class StartNetLocateEvent {
}
