package app.events3;

import reflection.TypeCapture;
import app.weather.model.WeatherInfo;

import java.util.HashMap;

class EventMapHolder extends TypeCapture<HashMap<String, WeatherInfo>> {
    public EventMapHolder(final AccountStore accountStore) {
        super();
    }
}
