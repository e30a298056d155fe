package manager;

/**
 * Called when the main screen has no main city. No weather request of the first commit is reached from
 * here (the pages read ResourceCache), so refresh() has no request to make.
 */
public class CityRefresher {
    public static volatile CityRefresher instance;

    public static CityRefresher getInstance() {
        if (instance == null) {
            synchronized (CityRefresher.class) {
                if (instance == null) {
                    instance = new CityRefresher();
                }
            }
        }
        return instance;
    }

    public void refresh() {
    }
}
