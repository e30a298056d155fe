package manager;

import java.util.ArrayList;
import java.util.List;

import app.events3.AccountStore;
import model.CityItem;
import model.Place;

/** The saved cities in page order (the located slot first), read from AccountStore. */
public class CityManager {
    public static volatile CityManager instance;

    public static CityManager getInstance() {
        if (instance == null) {
            synchronized (CityManager.class) {
                if (instance == null) {
                    instance = new CityManager();
                }
            }
        }
        return instance;
    }

    public List<CityItem> getCities() {
        List<CityItem> cities = new ArrayList<>();
        for (Place place : AccountStore.getInstance().getAccounts()) {
            CityItem city = new CityItem();
            if (place != null) {
                city.cityId = place.name;
                city.name = place.address;
                city.description = place.phone;
                city.latitude = place.latitude;
                city.longitude = place.longitude;
            }
            cities.add(city);
        }
        return cities;
    }
}
