/*
 * Dialog button listener that dismisses the dialog whatever button was pressed; it holds no state,
 * so its single shared INSTANCE can serve any number of dialogs.
 */
package app.main;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int count = MainMenuFragment.defaultCount;
        dialogInterface.dismiss();
    }
}
