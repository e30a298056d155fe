package app.weather.model;

/**
 * Pairs a place with its weather info.
 */
public class WeatherPair {

    public model.Place first;

    public WeatherInfo second;

    public WeatherPair(model.Place first, WeatherInfo second){

        this.first = first;
        this.second = second;
    }
}
