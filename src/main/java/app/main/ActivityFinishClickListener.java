/*
 * Click handler that closes the clickable screen it was built with. Each click null-checks the
 * stored screen and then calls finish on it.
 */
package app.main;

import android.view.View;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityFinishClickListener implements View.OnClickListener {
    public final ClickableScreen activity;

    public ActivityFinishClickListener(ClickableScreen clickableScreen) {
        this.activity = clickableScreen;
    }

    @Override
    public final void onClick(View view) {
        ClickableScreen clickableScreen = this.activity;
        // Throws if the stored screen is null, so a listener built with null fails on click
        // instead of doing nothing.
        Intrinsics.checkNotNullParameter(clickableScreen, StringDecoder.decode(""));
        clickableScreen.finish();
    }
}
