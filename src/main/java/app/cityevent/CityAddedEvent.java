package app.cityevent;

import cityevent.CityAddEvent;
import model.Place;

/** A city was added to the saved list (from the search screen when fromSearch). */
public class CityAddedEvent extends CityAddEvent {
    public Place entry;
    public boolean fromSearch;
}
