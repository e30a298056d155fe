package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.belvedex.max.R;

/** Invites the user to turn on weather notifications. */
public class NotifyDialog extends Dialog {
    public interface Listener {
        void onLocatePermissionClick();
    }

    public final Listener listener;

    public NotifyDialog(Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(DialogContent.build(getContext(), R.string.notification_bar, R.string.notify_guide,
                android.R.string.cancel, v -> dismiss(), android.R.string.ok, v -> {
                    dismiss();
                    listener.onLocatePermissionClick();
                }));
    }
}
