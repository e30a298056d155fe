/*
 * Holds a volatile shared instance slot, a refresh task created with each object, and an optional
 * Timer.
 */
package app.events3;

import strings.StringDecoder;
import lifecycle.PeriodicRefreshTask;

import java.util.Timer;

public class NotifyState {
    public static final String DEFAULT_VALUE = StringDecoder.decode("");

    public static volatile NotifyState instance;
    public final PeriodicRefreshTask state = new PeriodicRefreshTask();
    public Timer timer;

}
