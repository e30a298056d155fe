package manager;

import com.google.gson.Gson;

import java.util.List;

import alert.AlertGroup;
import app.events3.ResourceCache;
import app.events3.WeatherRepository;
import broadcast.Broadcast;
import model.ItemTag;

/**
 * Refreshes a city's weather: asks WeatherRepository for the city's weather and tips and keeps them in
 * ResourceCache, which the pages read. refresh() (the main screen with no main city) has no city to ask for.
 */
public class CityRefresher {
    public static volatile CityRefresher instance;

    public static CityRefresher getInstance() {
        if (instance == null) {
            synchronized (CityRefresher.class) {
                if (instance == null) {
                    instance = new CityRefresher();
                }
            }
        }
        return instance;
    }

    public void refresh() {
    }

    /** Runs off the main thread: the requests are made synchronously. */
    public void refresh(String cityKey, String cityName) throws Exception {
        WeatherRepository repository = WeatherRepository.getInstance();
        Broadcast weather = repository.fetchWeather(cityKey, cityKey).body;
        ResourceCache.getInstance().saveRecord(weather, cityKey, cityName, false);
        List<AlertGroup> tips = repository.fetchList(cityKey, cityKey).body;
        ItemTag meta = new ItemTag();
        meta.column2 = cityKey;
        meta.column3 = new Gson().toJson(tips);
        ResourceCache.getInstance().cacheList(cityKey, meta, tips);
    }
}
