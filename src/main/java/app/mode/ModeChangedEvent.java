package app.mode;

public class ModeChangedEvent {
}
