/*
 * Handles the result of an install-referrer client connection. When setup succeeds, it reads the
 * referrer string, saves it in PreferenceStore if present, and then tells the EventTracker to
 * flush pending work. A disconnect does nothing. Any exception thrown while reading is printed and
 * dropped.
 */
package app.events3;

import strings.StringDecoder;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import app.util2.PreferenceStore;

public class InstallReferrerListener implements InstallReferrerStateListener {
    public final EventTracker listener;
    public final InstallReferrerClient client;

    public InstallReferrerListener(EventTracker listener, InstallReferrerClient client) {
        this.listener = listener;
        this.client = client;
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public void onInstallReferrerSetupFinished(int statusCode) {
        // Status 0 is the Play install-referrer OK response; every other setup status is ignored.
        if (statusCode == 0) {
            try {
                String referrer = this.client.getInstallReferrer().getInstallReferrer();
                if (referrer != null) {
                    String key = StringDecoder.decode("");
                    PreferenceStore.putString(key, referrer);
                }
                // Runs whether or not a referrer was stored, but is skipped if reading the
                // referrer throws.
                this.listener.flushPending();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
