/*
 * Click handler whose kind picks the action. Kind 0 is the consent dialog's decline button: it
 * logs a deferred event, notifies a DialogHost activity, and marks the dialog for a later close.
 * Any other kind finishes the activity behind a MapBottomSheetFragment. The owner is cast
 * according to kind, so a kind and owner that don't match throw ClassCastException on click.
 */
package app.dialog;

import strings.StringDecoder;
import app.events3.EventTracker;
import host.DialogHost;
import maps.MapBottomSheetFragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public CloseClickListener(Fragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> invoke0((ConsentDialogFragment) owner, view);
            default -> invoke1((MapBottomSheetFragment) owner, view);
        }
    }

    private static void invoke0(ConsentDialogFragment fragment, View view) {
        EventTracker.getInstance().trackDeferred(StringDecoder.decode(""));
        
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof DialogHost) {
            ((DialogHost) activity).onDialogAction();
        }
        
        // The dialog is not dismissed here; DismissObserver closes it only when this flag is true
        // and the view model's close event delivers true.
        fragment.pendingDismiss = true;
    }

    private static void invoke1(MapBottomSheetFragment fragment, View view) {
        fragment.requireActivity().finish();
    }
}
