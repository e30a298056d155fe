package app.weather.model;

/**
 * Pairs a place with its weather info.
 */
public class WeatherPair {

    public place.Place first;

    public WeatherInfo second;

    public WeatherPair(place.Place first, WeatherInfo second){

        this.first = first;
        this.second = second;
    }
}
