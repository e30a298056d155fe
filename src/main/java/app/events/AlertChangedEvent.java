package app.events;

public class AlertChangedEvent {
}
