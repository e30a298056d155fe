package app.events;

public class ToggleEvent {
}
