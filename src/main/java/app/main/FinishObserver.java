/*
 * LiveData observer that finishes its SubscribeScreen once true is posted; false leaves the screen
 * open.
 */
package app.main;

import android.app.Activity;

import androidx.lifecycle.Observer;

public final class FinishObserver implements Observer<Boolean> {
    public FinishObserver(SubscribeScreen purchaseActivity) {
        target = purchaseActivity;
    }

    @Override
    public final void onChanged(Boolean value) {
        Activity purchaseActivity = target;
        // Unboxing throws NullPointerException if a null value is posted.
        if (value) {
            purchaseActivity.finish();
        }
    }

    public final SubscribeScreen target;
}
