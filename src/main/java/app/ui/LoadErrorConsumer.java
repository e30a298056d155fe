/*
 * Handles a failed load for a WeatherHomeFragment: the incoming object is cast to Throwable and
 * the host's weatherRequested flag is set back to false.
 */
package app.ui;

import app.func.ThrowingConsumer;
import strings.StringDecoder;

import java.util.Objects;

public final class LoadErrorConsumer implements ThrowingConsumer {
    public final WeatherHomeFragment host;

    public LoadErrorConsumer(WeatherHomeFragment fragment) {
        this.host = fragment;
    }

    @Override // app.func.ThrowingConsumer
    public final void accept(Object obj) {
        WeatherHomeFragment this_ = this.host;
        Throwable th = (Throwable) obj;
        String str = WeatherHomeFragment.ARG_LOCATION_KEY;
        Objects.requireNonNull(this_);

        th.getMessage();
        StringDecoder.decode("");

        // Clearing the flag on failure matches the success path in ResultConsumer kind 0.
        this_.weatherRequested = false;
    }
}
