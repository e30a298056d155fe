package locate;

/** The weather for the located position has come back (or failed). */
public class LocateWeatherReturnEvent {
    public final boolean success;

    public LocateWeatherReturnEvent(boolean success) {
        this.success = success;
    }
}
