package events;

/** A pop-up card asks to open the app (at a target address). */
public class SecondaryActionEvent {
    public final String url;

    public SecondaryActionEvent(String url) {
        this.url = url;
    }
}
