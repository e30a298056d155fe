package app.main;

import android.view.View;

import strings.StringDecoder;

public final class ActivityCloseClickListener implements View.OnClickListener {
    public final PurchaseActivity activity;

    public ActivityCloseClickListener(PurchaseActivity purchaseActivity) {
        this.activity = purchaseActivity;
    }

    @Override
    public final void onClick(View view) {
        PurchaseActivity purchaseActivity = this.activity;
        Mh4RVq.Sspmh_2.NQ(purchaseActivity, StringDecoder.decode(""));
        purchaseActivity.finish();
    }
}
