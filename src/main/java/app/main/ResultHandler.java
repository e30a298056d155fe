/*
 * Receives a loaded timed ad controller for SplashActivity. It first logs the launch parameters
 * unless quiet is set. It then shows the ad at once or stores it in the activity's controller
 * field. The ad is shown only when no ad has been requested yet, the activity is at least RESUMED,
 * and the welcome screen is showing. Showing it sets adRequested, removes fragments and passes an
 * AdDismissListener.
 */
package app.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import app.ads.TimedAdController;
import app.events3.EventTracker;
import app.func.ThrowingConsumer;
import app.launch.LaunchParams;
import strings.StringDecoder;

import java.util.Objects;

public class ResultHandler implements ThrowingConsumer {
    public final SplashActivity fragment;
    public final LaunchParams request;
    public final boolean quiet;

    public ResultHandler(SplashActivity activity, LaunchParams req, boolean z) {
        fragment = activity;
        request = req;
        quiet = z;
    }

    @Override
    public void accept(Object o) throws Throwable {
        TimedAdController timedAd = (TimedAdController) o;
        if (timedAd != null) {
            SplashActivity activity = fragment;
            LaunchParams req = this.request;
            boolean quiet = this.quiet;
            Objects.requireNonNull(activity);
            int i = 0;
            // A null request skips logging, but the show-or-store decision below still runs.
            if (req != null) {
                // When a URL is present, the URL is logged as the parameter; otherwise the logged
                // value is chosen by req.flag.
                if (req.urlPresent) {
                    EventTracker tracker = EventTracker.getInstance();
                    String s = req.url;
                    Objects.requireNonNull(tracker);
                    if (!quiet) {
                        tracker.logParamsDeferred(StringDecoder.decode(""), s);
                    }
                } else {
                    EventTracker tracker = EventTracker.getInstance();
                    boolean flag = req.flag;
                    Objects.requireNonNull(tracker);
                    if (!quiet) {
                        tracker.logParamsDeferred(StringDecoder.decode(""), StringDecoder.decode(flag ? "" : ""));
                    }
                }
            }
            SplashActivity current = fragment;
            // RESUMED is the last Lifecycle.State, so compareTo >= 0 means the activity is exactly
            // RESUMED. For example, STARTED compares negative and falls through to the else
            // branch, which stores the ad.
            if (!current.adRequested && (current.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0 ? 1 : i) != 0) {
                SplashActivity current2 = fragment;
                // The ad is kept for later unless the welcome screen is showing.
                if (!current2.welcomeShown) {
                    current2.controller = timedAd;
                } else if (!SplashActivity.isWelcomeShowing(current2)) {
                    fragment.controller = timedAd;
                } else if (SplashActivity.isWelcomeShowing(fragment)) {
                    SplashActivity current3 = fragment;
                    // adRequested is set before the ad is shown, so a later call fails the first
                    // test and only stores its controller instead of showing a second ad.
                    current3.adRequested = true;
                    Fragment welcome = current3.loadingFragment;
                    // trackNow fires only while the loading fragment is still attached.
                    if (welcome != null && welcome.isAdded()) {
                        EventTracker.getInstance().trackNow();
                    }
                    fragment.removeFragments(StringDecoder.decode(""));
                    String s = fragment.TAG;
                    StringDecoder.decode("");
                    timedAd.showAd(fragment, new AdDismissListener(this, timedAd));
                }
            } else {
                fragment.controller = timedAd;
            }
        }
    }
}
