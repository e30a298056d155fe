/*
 * Decides, on each Boolean update, whether to show ConsentDialogFragment on the activity's
 * fragment manager. It shows only for a non-null false value while the view model's banner flag is
 * on and today's stored close count stays under the remote-config limit.
 */
package app.main;

import android.text.format.DateUtils;

import androidx.lifecycle.Observer;

import app.events3.RemoteConfigManager;
import app.config.UrlConfig;
import app.util2.PreferenceStore;
import app.dialog.ConsentDialogFragment;
import strings.StringDecoder;

public final class DailyPromptObserver implements Observer<Boolean> {
    public final MainActivity activity;

    public DailyPromptObserver(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean result) {
        boolean ap = this.activity.viewModel.isBannerEnabled();
        UrlConfig snapshot = RemoteConfigManager.getInstance().getCachedSnapshot();
        int i = snapshot.getNewHomePermissionCloseLimit();
        // A count stored on an earlier day counts as zero.
        int count = DateUtils.isToday(PreferenceStore.getLong(StringDecoder.decode("")))
                ? PreferenceStore.preferences.getInt(StringDecoder.decode(""), 0)
                : 0;
        // With a limit of 3, counts 0 to 2 still allow the dialog and 3 or more block it; a limit
        // of 0 blocks it on every day.
        boolean z = count >= i;
        if (result != null && !result.booleanValue() && ap && !z) {
            new ConsentDialogFragment().show(this.activity.getSupportFragmentManager(), StringDecoder.decode(""));
        }
    }
}
