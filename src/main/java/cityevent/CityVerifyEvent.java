package cityevent;

/** The saved cities changed: the main screen rebuilds its pages. */
public class CityVerifyEvent {
}
