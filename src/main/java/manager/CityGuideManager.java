package manager;

import android.app.Activity;

/**
 * Called when the main screen has no main city. The first commit holds no guide of its own for this case
 * (the "no location" page, DetailHeaderFragment, is the pager's), so the check has nothing more to show.
 */
public class CityGuideManager {
    public static volatile CityGuideManager instance;

    public static CityGuideManager getInstance() {
        if (instance == null) {
            synchronized (CityGuideManager.class) {
                if (instance == null) {
                    instance = new CityGuideManager();
                }
            }
        }
        return instance;
    }

    public void check(Activity activity) {
    }
}
