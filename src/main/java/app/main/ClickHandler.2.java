package app.main;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsTracker;
import app.dialog.ExitFragment;
import app.strings.StringDecoder;

public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickHandler(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                PurchaseScreen screen = (PurchaseScreen) target;
                AnalyticsTracker.record(screen, StringDecoder.decode(""));
                screen.purchase(screen, screen.monthlySku);
                return;
            default:
                Fragment fragment = (ExitFragment) target;
                String label = ExitFragment.TAG;
                fragment.requireActivity().finish();
                return;
        }
    }
}
