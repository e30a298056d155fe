/*
 * Runnable that runs one of two deferred actions, chosen by kind. Kind 0 logs an event named by
 * first, with second as its text. Any other kind passes an interstitial ad in first and an
 * activity in second to PangleAdapter.ugoA7m.
 */
package app.ads.pangle;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.ironsource.adapters.pangle.PangleAdapter;

public final class ShowTask implements Runnable {
    /**
     * The fields are cast only when run executes, so a value of the wrong type surfaces there as a
     * ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ShowTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String str = (String) this.first;
                String str2 = (String) this.second;
                Intrinsics.checkNotNullParameter(str, "$queriedEvent");
                Intrinsics.checkNotNullParameter(str2, "$buttonText");
                EventLogger.instance.logEvent(str, str2, new float[0]);
                return;
            default:
                PangleAdapter.ugoA7m((PAGInterstitialAd) this.first, (Activity) this.second);
                return;
        }
    }
}
