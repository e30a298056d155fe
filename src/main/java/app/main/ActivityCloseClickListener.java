/*
 * Click handler that closes the subscribe screen it was built with. Each click null-checks the
 * stored screen and then calls finish on it.
 */
package app.main;

import android.view.View;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityCloseClickListener implements View.OnClickListener {
    public final SubscribeScreen activity;

    public ActivityCloseClickListener(SubscribeScreen purchaseActivity) {
        this.activity = purchaseActivity;
    }

    @Override
    public final void onClick(View view) {
        SubscribeScreen purchaseActivity = this.activity;
        // Throws if the stored screen is null, so a listener built with null fails on click
        // instead of doing nothing.
        Intrinsics.checkNotNullParameter(purchaseActivity, StringDecoder.decode(""));
        purchaseActivity.finish();
    }
}
