package app.events;

public class UnitChangedEvent {
}
