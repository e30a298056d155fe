package app.cityevent;

import model.Place;

/** A city was added to the saved list (from the search screen when fromSearch). */
public class CityAddedEvent {
    public Place entry;
    public boolean fromSearch;
}
