package app.feedback;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.belvedex.max.R;
import dialog.DialogContent;

import app.util2.PreferenceStore;
import strings.StringDecoder;

/** Privacy notice for a new user: agreeing is stored and the splash starts again; declining closes it. */
public class PrivacyDialog extends Dialog {
    /** The screen that waits for the answer. */
    public interface PrivacyDialogListener {
    }

    public final Activity activity;
    public final PrivacyDialogListener listener;

    public PrivacyDialog(Activity activity, PrivacyDialogListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(DialogContent.build(getContext(), R.string.consent_title, R.string.privacy_policy,
                android.R.string.cancel, v -> {
                    dismiss();
                    activity.finish();
                }, R.string.agree, v -> accept()));
    }

    public void accept() {
        PreferenceStore.putBoolean(StringDecoder.decode(""), Boolean.TRUE);
        dismiss();
        activity.recreate();
    }
}
