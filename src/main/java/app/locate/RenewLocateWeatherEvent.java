package app.locate;

/** The located city's weather was renewed. */
public class RenewLocateWeatherEvent {
}
