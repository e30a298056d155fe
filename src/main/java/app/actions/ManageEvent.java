package app.actions;

/** The city manager entered edit mode. */
public class ManageEvent {
}
