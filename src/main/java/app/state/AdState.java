package app.state;

/** Where a screen's interstitial stands: waiting for the loading overlay, shown (or to be shown at once), or skipped. */
public enum AdState {
    PENDING, SHOWN, SKIPPED
}
