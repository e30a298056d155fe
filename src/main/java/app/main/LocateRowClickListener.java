package app.main;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import event.LocateAuthEvent;
import manager.PermissionManager;

/** The drawer's city row: locate now, or ask for the location permission first. */
public final class LocateRowClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public LocateRowClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (PermissionManager.getInstance().hasLocatePermission(activity)) {
            activity.startLocate(true);
        } else {
            EventBus.getDefault().post(new LocateAuthEvent());
        }
    }
}
