package ads.config;

import app.ads.PlacementId;

/**
 * Ad unit
 */
public class AdUnit {
    @Ai.BD1Hn4_2("autoSizeHeight")
    private boolean autoSizeHeight;
    @Ai.BD1Hn4_2("platform")
    private PlacementId platform;
    @Ai.BD1Hn4_2("mediaClickableChange")
    private int mediaClickableChange;
    @Ai.BD1Hn4_2("customLayout")
    private boolean customLayout;
    /**
     * Ad unit ID.
     */
    @Ai.BD1Hn4_2("unitId")
    private String unitId;

    public boolean getAutoSizeHeight() {
        return autoSizeHeight;
    }

    /**
     * Get the advertising platform.
     *
     * @return Placement ID
     */
    public PlacementId getPlatform() {
        return platform;
    }

    public void setAutoSizeHeight(boolean autoSizeHeight) {
        this.autoSizeHeight = autoSizeHeight;
    }

    public void setPlatform(PlacementId platform) {
        this.platform = platform;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public int getMediaClickableChange() {
        return mediaClickableChange;
    }
}
