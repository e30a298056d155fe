/*
 * Click handler that dispatches on kind. Kind 0 is the consent dialog's agree button: it logs an
 * event, updates a per-day click count in PreferenceStore when the view model exists, then
 * dismisses. Any other kind forwards the click to the clickListener of a ListenerHolder and does
 * nothing if none is set.
 */
package app.dialog;

import strings.StringDecoder;
import app.events3.EventTracker;
import widget.ListenerHolder;
import app.util2.PreferenceStore;

import android.text.format.DateUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public DialogClickListener(Fragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> invoke0((ConsentDialogFragment) owner, view);
            default -> invoke1((ListenerHolder) owner, view);
        }
    }

    private static void invoke0(ConsentDialogFragment dialog, View view) {
        EventTracker.getInstance().trackDeferred(StringDecoder.decode(""));
        
        if (dialog.viewModel != null) {
            // 按天计数：上次记录不是今天则先清零
            if (!DateUtils.isToday(PreferenceStore.getLong(StringDecoder.decode("")))) {
                PreferenceStore.putInt(StringDecoder.decode(""), 0);
            }
            
            String countKey = StringDecoder.decode("");
            // getInt defaults to 0 for an absent key, so a first click stores 1. The current time
            // is written after the count, and the isToday check reads a stored time on the next
            // click.
            int count = PreferenceStore.preferences.getInt(countKey, 0) + 1;
            PreferenceStore.putInt(StringDecoder.decode(""), count);
            PreferenceStore.putLong(StringDecoder.decode(""), System.currentTimeMillis());
        }
        
        // Runs on every agree click, even without a view model; the state-loss variant does not
        // throw IllegalStateException after the activity has saved its state.
        dialog.dismissAllowingStateLoss();
    }

    private static void invoke1(ListenerHolder owner, View p1) {
        View.OnClickListener listener = owner.clickListener;
        if (listener != null) {
            listener.onClick(p1);
        }
    }
}
