package app.events;

public class ToggleOffEvent {
}
