package app.events3;

import forecast.ForecastConfig;

/** The weather pop-up's remote settings and the state of the current pop-up slot. */
public class PopupManager {
    public static volatile PopupManager instance;

    public ForecastConfig config;
    public ForecastConfig forecastConfig;
    /** Pop-ups shown so far in this process. */
    public int slotCount;
    /** The current slot's pop-up was opened by the user. */
    public boolean slotShown;
    /** The current slot has been taken up by a tap in the app. */
    public boolean slotActive;

    public static PopupManager getInstance() {
        if (instance == null) {
            synchronized (PopupManager.class) {
                if (instance == null) {
                    instance = new PopupManager();
                }
            }
        }
        return instance;
    }

    public void updateConfig(ForecastConfig config) {
        this.config = config;
        this.forecastConfig = config;
    }

    public void markSlotShown() {
        slotShown = true;
    }

    public void activateCurrentSlot() {
        slotActive = true;
    }

    public void incrementSlotCount() {
        slotCount++;
    }
}
