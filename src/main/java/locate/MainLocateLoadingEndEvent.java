package locate;

/** The main screen's locate loading animation has ended. */
public class MainLocateLoadingEndEvent {
}
