/*
 * Closes the activity it was built with on any click, whatever view was clicked.
 */
package app.main;

import android.app.Activity;
import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    public final Activity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public FinishClickListener(Activity activity) {
        this.activity = activity;
    }
}
