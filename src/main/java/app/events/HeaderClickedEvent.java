package app.events;

import event.LocateAuthEvent;

/** The "no location" page was tapped: the main screen asks for the location permission (granted: it locates). */
public class HeaderClickedEvent extends LocateAuthEvent {
}
