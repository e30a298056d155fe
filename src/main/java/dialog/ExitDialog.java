package dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.belvedex.max.R;

import app.main.MainActivity;

/** Asks before leaving the main screen; confirming does the normal back press. */
public class ExitDialog extends Dialog {
    /** The screen that opened the dialog. */
    public interface Callback {
    }

    public final MainActivity activity;
    public final Callback callback;

    public ExitDialog(MainActivity activity, Callback callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(DialogContent.build(getContext(), R.string.app_name, 0,
                android.R.string.cancel, v -> dismiss(), android.R.string.ok, v -> {
                    dismiss();
                    MainActivity.callSuperBackPressed(activity);
                }));
    }
}
