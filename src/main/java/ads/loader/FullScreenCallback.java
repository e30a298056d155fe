/*
 * Translates Google Mobile Ads full-screen callbacks into AdLoader events. A click goes to
 * onClick, a dismiss to onDismiss, a show failure to onShowFailed and a show to onShow(false).
 * Each runs after the base-class method.
 */
package ads.loader;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.loader.AdLoader;

public class FullScreenCallback extends FullScreenContentCallback {

    public final AdLoader handler;

    public FullScreenCallback(Object callback, AdLoader ad) {
        this.handler = ad;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();

        handler.onClick();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();

        handler.onDismiss();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
        super.onAdFailedToShowFullScreenContent(error);

        // The AdError is not forwarded, so the handler learns only that showing failed, not why.
        handler.onShowFailed();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();

        handler.onShow(false);
    }
}
