package event;

/** A loading animation in front of an ad has ended; state is the animation's code. */
public class AdLoadingEndEvent {
    public final int state;

    public AdLoadingEndEvent(int state) {
        this.state = state;
    }
}
