package app.messages;

import cityevent.CityVerifyEvent;

/** The located place was saved as the first city. */
public class EntryEvent extends CityVerifyEvent {
    public model.Place entry;
    public boolean isNew;

    public EntryEvent(boolean isNew) {
        this.isNew = isNew;
    }
}
