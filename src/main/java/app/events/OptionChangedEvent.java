package app.events;

public class OptionChangedEvent {
}
