package app.main;

import app.adcallback.BannerCallback;
import app.ads.AdContainer;
import app.binding.WeatherHomeBinding;
import app.events3.EventTracker;
import app.func.ThrowingConsumer;
import strings.StringDecoder;

public class LoadedHandler implements ThrowingConsumer {
    public final WeatherHomeActivity owner;

    public LoadedHandler(WeatherHomeActivity weatherHomeActivity) {
        this.owner = weatherHomeActivity;
    }

    @Override
    public void accept(Object obj) throws Throwable {
        AdContainer adContainer = (AdContainer) obj;
        if (adContainer != null) {
            this.owner.adListener = adContainer;
            EventTracker.getInstance().trackHeld(StringDecoder.decode(""));
            adContainer.show(((WeatherHomeBinding) this.owner.binding).secondFrame, new BannerCallback(this));
        }
    }
}
