package event;

import model.CityItem;

/** The main screen's pager shows another city. */
public class CityPageEvent {
    public final int position;
    public final CityItem city;

    public CityPageEvent(int position, CityItem city) {
        this.position = position;
        this.city = city;
    }
}
