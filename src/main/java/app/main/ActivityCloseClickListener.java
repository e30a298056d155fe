package app.main;

import android.view.View;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityCloseClickListener implements View.OnClickListener {
    public final PurchaseActivity activity;

    public ActivityCloseClickListener(PurchaseActivity purchaseActivity) {
        this.activity = purchaseActivity;
    }

    @Override
    public final void onClick(View view) {
        PurchaseActivity purchaseActivity = this.activity;
        Intrinsics.checkNotNullParameter(purchaseActivity, StringDecoder.decode(""));
        purchaseActivity.finish();
    }
}
