package ads.stub;

import app.loader.AdLoader;

/**
 * The "ad" a premium user gets: showing it shows nothing and is over at once.
 */
public class StubAd extends AdLoader {
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }

    public void display() {
        if (callback != null) {
            callback.onResult(false);
            callback.onDismiss();
        }
    }
}
