package dialog;

import android.content.Context;

import app.feedback.FeedbackDialog;

/**
 * The dialog of the drawer's rating row (MainActivity keeps it as locationDialog): it is the rating dialog,
 * FeedbackDialog, whose buttons close the drawer and dismiss MainActivity.locationDialog.
 */
public class NotifyDialog extends FeedbackDialog {
    public interface Listener extends FeedbackDialog.Listener {
        void onLocatePermissionClick();
    }

    public NotifyDialog(Context context, Listener listener) {
        super(context, listener);
    }
}
