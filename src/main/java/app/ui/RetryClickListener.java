/*
 * On click, hands a decoded string to EventTracker.trackDeferred, then asks the host fragment's
 * activity to show a dialog if it implements DialogHost.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.events3.EventTracker;
import host.DialogHost;

import java.util.Objects;

public final class RetryClickListener implements View.OnClickListener {
    public final WeatherHomeFragment host;

    public RetryClickListener(WeatherHomeFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        WeatherHomeFragment this_ = this.host;
        String str = WeatherHomeFragment.ARG_LOCATION_KEY;
        Objects.requireNonNull(this_);

        EventTracker instance = EventTracker.getInstance();
        Objects.requireNonNull(instance);
        String decodedString = strings.StringDecoder.decode("");
        instance.trackDeferred(decodedString);

        FragmentActivity activity = this_.getActivity();
        // getActivity() returns null once the fragment is detached, and null fails instanceof, so
        // the click then only records the event.
        if (activity instanceof DialogHost) {
            DialogHost dialogHost = (DialogHost) activity;
            dialogHost.showDialog();
        }
    }
}
