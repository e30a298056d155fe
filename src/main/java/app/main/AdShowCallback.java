/*
 * Receives the ad loaded for ForecastActivity, keeps it on the activity and shows it in the
 * activity's content frame.
 */
package app.main;

import android.widget.FrameLayout;

import app.ads.AdContainer;
import app.binding.HomeContentBinding;
import app.events3.EventTracker;
import app.func.ThrowingConsumer;
import strings.StringDecoder;
import app.adui.AdCallbackAdapter;

public class AdShowCallback implements ThrowingConsumer {
    public final ForecastActivity ctx;

    public AdShowCallback(ForecastActivity context) {
        ctx = context;
    }

    @Override
    public void accept(Object object) throws Throwable {
        if (object != null) {
            AdContainer loader = (AdContainer) object;
            // Stored so that ForecastActivity.onDestroy can call onHide on it. A null result
            // leaves the activity untouched.
            ctx.adLoader = loader;
            FrameLayout container = ((HomeContentBinding) ctx.binding).contentFrame;
            EventTracker.getInstance().trackHeld(StringDecoder.decode("u8ba"));
            loader.show(container, new AdCallbackAdapter(this));
        }
    }
}
