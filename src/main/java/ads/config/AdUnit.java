/*
 * Describes one ad unit parsed by Gson, with its unit id string, its placement platform and some
 * layout flags. It is reached through AdUnitGroup.getValueEntities.
 */
package ads.config;

import app.ads.PlacementId;
import com.google.gson.annotations.SerializedName;

/**
 * Ad unit
 */
public class AdUnit {
    /**
     * Defaults to false when the JSON omits this key.
     */
    @SerializedName("autoSizeHeight")
    private boolean autoSizeHeight;
    /**
     * Gson has to turn the JSON value for this key into a PlacementId instance.
     */
    @SerializedName("platform")
    private PlacementId platform;
    /**
     * Can be read but not set here, so only deserialization gives it a value.
     */
    @SerializedName("mediaClickableChange")
    private int mediaClickableChange;
    @SerializedName("customLayout")
    private boolean customLayout;
    /**
     * Ad unit ID.
     */
    @SerializedName("unitId")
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

    /**
     * Stores the given string as is, with no check for null or empty input.
     */
    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public int getMediaClickableChange() {
        return mediaClickableChange;
    }
}
