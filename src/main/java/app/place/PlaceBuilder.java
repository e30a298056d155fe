package app.place;

import model.CityItem;
import model.Place;

/**
 * A located city as app.main.RequestObserver fills it. As that caller passes them on, {@code region} holds the
 * latitude and {@code latitude} the longitude.
 */
public class PlaceBuilder {
    public String key;
    public String address;
    public String name;
    public double region;
    public double latitude;
    public boolean resolved;

    /** The saved-city row (key, title, region name, coordinates), as LocateWeatherCallback writes it. */
    public Place toPlace() {
        Place place = new Place();
        place.name = key;
        place.address = address;
        place.phone = name;
        place.latitude = region;
        place.longitude = latitude;
        return place;
    }

    /** The page item, as CityManager builds it from the saved row. */
    public CityItem toCityItem() {
        CityItem city = new CityItem();
        city.cityId = key;
        city.name = address;
        city.description = name;
        city.latitude = region;
        city.longitude = latitude;
        return city;
    }
}
