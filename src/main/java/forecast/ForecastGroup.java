package forecast;

import java.util.List;

import api.weather.WeatherData;

// The daily part of the city weather answer: one list of days.
public class ForecastGroup {
    private List<WeatherData> items;

    public List<WeatherData> getItems() {
        return items;
    }
}
