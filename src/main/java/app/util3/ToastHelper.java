/*
 * Shows custom-layout toasts through one shared Toast. Each show cancels the previous toast,
 * builds a new one on the application context from AppUtils, inflates a layout, puts the message
 * into its text view and displays it. cancelToast dismisses whatever was shown last.
 */
package app.util3;

import app.consent.ui.AppUtils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.belvedex.max.R;

public class ToastHelper {

    /**
     * Holds the most recent toast so the next call can cancel it, which keeps at most one of these
     * toasts on screen.
     */
    public static Toast currentToast;

    public static void showToastAt(CharSequence message, int gravity, int xOffset, int yOffset) {
        Context context = AppUtils.appContext;

        if (currentToast != null) {
            currentToast.cancel();
        }

        currentToast = new Toast(context);
        // showToastAt uses the long duration and the caller's offsets; showToast keeps the default
        // duration with zero offsets and a different layout.
        currentToast.setDuration(Toast.LENGTH_LONG);
        currentToast.setGravity(gravity, xOffset, yOffset);

        View v = View.inflate(context, R.layout.gc, null);
        TextView textView = v.findViewById(R.id.tn);
        textView.setText(message);
        currentToast.setView(v);
        currentToast.show();
    }

    public static boolean isAtLeastResumed(@Nullable Lifecycle lifecycle) {
        // A null lifecycle counts as resumed; otherwise the state must be RESUMED, the highest
        // lifecycle state, so STARTED returns false.
        return lifecycle == null || lifecycle.getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0;
    }

    public static void showToast(CharSequence message, int gravity){
        Context context = AppUtils.appContext;

        if (currentToast != null) {
            currentToast.cancel();
        }

        currentToast = new Toast(context);

        View v = View.inflate(context, R.layout.hg, null);
        TextView textView = v.findViewById(R.id.tn);
        textView.setText(message);
        currentToast.setView(v);
        currentToast.setGravity(gravity, 0, 0);
        currentToast.show();
    }

    public static void cancelToast() {
        if (currentToast != null) {
            currentToast.cancel();
        }
    }
}
