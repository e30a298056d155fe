package app.adloading;

/** The buffer time before an ad of a screen (by code) has passed. */
public class AdLoadingEvent {
    public final int code;

    public AdLoadingEvent(int code) {
        this.code = code;
    }
}
