/*
 * When run, sets the given LinearLayout to GONE, which hides it and also frees the space it took
 * in layout.
 */
package app.main;

import android.view.View;
import android.widget.LinearLayout;

public final class HideViewRunnable implements Runnable {

    public final LinearLayout view;

    public HideViewRunnable(LinearLayout view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setVisibility(View.GONE);
    }
}
