/*
 * Dismisses the consent dialog only when the close event carries true and the decline button has
 * already set pendingDismiss; null, false, or an early true are ignored.
 */
package app.dialog;

import androidx.lifecycle.Observer;

public final class DismissObserver implements Observer {
    public final ConsentDialogFragment dialog;

    @Override
    public final void onChanged(Object obj) {
        ConsentDialogFragment fragment = dialog;
        Boolean result = (Boolean) obj;
        if (result != null && result && fragment.pendingDismiss) {
            fragment.dismissAllowingStateLoss();
        }
    }

    public DismissObserver(ConsentDialogFragment consentDialogFragment) {
        this.dialog = consentDialogFragment;
    }
}
