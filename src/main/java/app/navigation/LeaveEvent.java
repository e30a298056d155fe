package app.navigation;

/** The city manager is being left. */
public class LeaveEvent {
}
