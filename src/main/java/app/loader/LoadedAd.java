package app.loader;

import androidx.annotation.Nullable;

import app.ads.AdRequest2;
import app.timing.AdTimer;

public interface LoadedAd {
    AdRequest2.ClassNameHolder getClassNameHolder();

    void notifyEvent(AdEvent event);

    void attachTimer(@Nullable AdTimer timer);
}
