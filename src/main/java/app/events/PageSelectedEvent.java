package app.events;

import event.CityPageEvent;
import model.CityItem;

/** Posted by the city pager when a page is selected; the main screen receives it as CityPageEvent. */
public class PageSelectedEvent extends CityPageEvent {
    public PageSelectedEvent(int position, CityItem city) {
        super(position, city);
    }
}
