package events;

/** A pop-up card's close icon was tapped. */
public class ClickEvent {
}
