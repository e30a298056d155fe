package contracts;

import android.content.Context;
import android.content.Intent;

import com.applovin.exoplayer2.a.SendCallback;

import noticehost.SendException;

/** Shows an activity from the background, through a heads-up notification where needed. */
public interface Notifier {
    void send(Context context, Intent intent, Starter fallbackStarter, SendCallback callback) throws SendException;

    void cancel(Context context);

    void observe(Context context);
}
