/*
 * Captures HashMap<String, WeatherInfo> as a Gson type token so the generic map type survives at
 * runtime.
 */
package app.events3;

import com.google.gson.reflect.TypeToken;
import app.weather.model.WeatherInfo;

import java.util.HashMap;

class EventMapHolder extends TypeToken<HashMap<String, WeatherInfo>> {
    public EventMapHolder(final AccountStore accountStore) {
        super();
    }
}
