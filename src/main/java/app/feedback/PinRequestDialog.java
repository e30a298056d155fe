package app.feedback;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedex.max.R;
import dialog.DialogContent;

/** Shown by the widget picker when the launcher cannot pin a widget itself (add it by hand from the home screen). */
public class PinRequestDialog extends Dialog {
    public final Listener listener;

    public PinRequestDialog(Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = DialogContent.build(getContext(), R.string.how_to_add_widget, R.string.widget_guide_1,
                0, null, android.R.string.ok, v -> dismiss());
        // the widget guide's other two steps follow the first
        ((TextView) content.getChildAt(1)).append("\n" + getContext().getString(R.string.widget_guide_2)
                + "\n" + getContext().getString(R.string.widget_guide_3));
        setContentView(content);
    }

    public interface Listener {
    }
}
