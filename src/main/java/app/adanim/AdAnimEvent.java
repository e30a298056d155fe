package app.adanim;

/** The loading animation of a screen (by code) has ended. */
public class AdAnimEvent {
    public final int code;

    public AdAnimEvent(int code) {
        this.code = code;
    }
}
