/*
 * Finishes the InputScreenActivity it was built with when the attached view is clicked, after a
 * non-null check on that activity.
 */
package app.main;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;

public final class CloseClickListener implements View.OnClickListener {
    public final InputScreenActivity activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        // The check runs on the stored field, so a listener built with a null activity throws here
        // instead of at finish.
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.finish();
    }

    public CloseClickListener(InputScreenActivity activity) {
        this.activity = activity;
    }
}
