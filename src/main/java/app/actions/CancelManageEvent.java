package app.actions;

/** The city manager left edit mode. */
public class CancelManageEvent {
}
