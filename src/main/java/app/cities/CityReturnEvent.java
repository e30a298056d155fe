package app.cities;

/** A city came back to the city list. */
public class CityReturnEvent {
}
