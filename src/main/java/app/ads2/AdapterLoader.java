/*
 * Adapts a StubAd to the TimedAdController type so debug interstitials can be returned without a
 * real ad network.
 */
package app.ads2;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.ads.AdRequest2;
import app.ads.TimedAdController;

import ads.stub.StubAd;

public class AdapterLoader extends TimedAdController {
    @NonNull
    public final StubAd delegate;

    public AdapterLoader(@NonNull StubAd delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    @NonNull
    public AdRequest2.ClassNameHolder getClassNameHolder() {
        return new AdRequest2.ClassNameHolder(null);
    }

    @Override
    public void renderInActivity(Activity activity) {
        // The activity is ignored; the stub is marked active before it is shown.
        delegate.setActive(true);
        delegate.display();
    }

}
