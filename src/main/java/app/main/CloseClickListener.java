package app.main;

import android.app.Activity;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.codec.StringDecoder;

public final class CloseClickListener implements View.OnClickListener {
    public final InputScreenActivity activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        AnalyticsTracker.track(activity, StringDecoder.decode(""));
        activity.finish();
    }

    public CloseClickListener(InputScreenActivity activity) {
        this.activity = activity;
    }
}
