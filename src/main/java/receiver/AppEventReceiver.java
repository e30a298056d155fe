package receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import notification2.NoticeSender;

/** The close button of the heads-up weather notification: removes it. */
public class AppEventReceiver extends BroadcastReceiver {
    public static final int HEADUP_ID = NoticeSender.NOTIFICATION_ID_NOTICE;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(HEADUP_ID);
        }
    }
}
