package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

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
        int pad = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(getContext());
        title.setText(R.string.notification_bar);
        title.setTextSize(18);
        TextView text = new TextView(getContext());
        text.setText(R.string.notify_guide);
        Button later = new Button(getContext());
        later.setText(android.R.string.cancel);
        later.setOnClickListener(v -> dismiss());
        Button allow = new Button(getContext());
        allow.setText(android.R.string.ok);
        allow.setOnClickListener(v -> {
            dismiss();
            listener.onLocatePermissionClick();
        });
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        buttons.addView(later);
        buttons.addView(allow);
        content.addView(title);
        content.addView(text);
        content.addView(buttons);
        setContentView(content);
    }
}
