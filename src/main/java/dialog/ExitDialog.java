package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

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
        int pad = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(getContext());
        title.setText(R.string.app_name);
        title.setTextSize(18);
        Button stay = new Button(getContext());
        stay.setText(android.R.string.cancel);
        stay.setOnClickListener(v -> dismiss());
        Button exit = new Button(getContext());
        exit.setText(android.R.string.ok);
        exit.setOnClickListener(v -> {
            dismiss();
            MainActivity.callSuperBackPressed(activity);
        });
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        buttons.addView(stay);
        buttons.addView(exit);
        content.addView(title);
        content.addView(buttons);
        setContentView(content);
    }
}
