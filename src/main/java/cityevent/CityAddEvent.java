package cityevent;

import java.util.List;

import manager.CityManager;
import model.CityItem;

/** A city was added: by default the newest saved city, not one that was there before. */
public class CityAddEvent {
    public CityItem city;
    public boolean existing;
    public boolean scrollToTop;

    public CityAddEvent() {
        List<CityItem> cities = CityManager.getInstance().getCities();
        city = cities.isEmpty() ? null : cities.get(cities.size() - 1);
    }
}
