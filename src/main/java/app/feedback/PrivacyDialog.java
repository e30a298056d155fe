package app.feedback;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedex.max.R;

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
        int pad = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(getContext());
        title.setText(R.string.consent_title);
        title.setTextSize(18);
        TextView policy = new TextView(getContext());
        policy.setText(R.string.privacy_policy);
        Button agree = new Button(getContext());
        agree.setText(R.string.agree);
        agree.setOnClickListener(v -> accept());
        Button decline = new Button(getContext());
        decline.setText(android.R.string.cancel);
        decline.setOnClickListener(v -> {
            dismiss();
            activity.finish();
        });
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        buttons.addView(decline);
        buttons.addView(agree);
        content.addView(title);
        content.addView(policy);
        content.addView(buttons);
        setContentView(content);
    }

    public void accept() {
        PreferenceStore.putBoolean(StringDecoder.decode(""), Boolean.TRUE);
        dismiss();
        activity.recreate();
    }
}
