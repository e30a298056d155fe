package app.items;

import app.events3.EventTracker;

/** Reacts to the app going to the background: the events logged so far are sent. */
public class ItemType {
    public static volatile ItemType instance;

    public static ItemType getInstance() {
        if (instance == null) {
            synchronized (ItemType.class) {
                if (instance == null) {
                    instance = new ItemType();
                }
            }
        }
        return instance;
    }

    public void onBackground() {
        EventTracker.getInstance().flushPending();
    }
}
