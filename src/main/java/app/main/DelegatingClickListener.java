/*
 * Forwards clicks to one of two targets, chosen by the kind passed at construction.
 */
package app.main;

import android.view.View;

import app.widget.ClickableItem;

public final class DelegatingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object delegate;

    @Override
    public final void onClick(View view) {
        // Kind 0 hands the click to the settings activity's own handler. Any other kind treats the
        // delegate as a clickable item and calls its listener, doing nothing when that listener is
        // null. The delegate's type must match the kind, or the cast fails.
        switch (this.kind) {
            case 0:
                ((SettingsActivity) this.delegate).onClick(view);
                break;
            default:
                View.OnClickListener onClickListener = ((ClickableItem) this.delegate).onClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
        }
    }

    public DelegatingClickListener(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }
}
