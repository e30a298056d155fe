package app.feedback;

import android.app.Dialog;
import android.content.Context;

/** Shown by the widget picker when the launcher cannot pin a widget itself (add it by hand from the home screen). */
public class PinRequestDialog extends Dialog {
    public final Listener listener;

    public PinRequestDialog(Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    public interface Listener {
    }
}
