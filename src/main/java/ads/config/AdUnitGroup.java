/*
 * Wraps the array of AdUnit entries that Gson reads from the valueEntities key, and hands back
 * that same array reference.
 */
package ads.config;

import com.google.gson.annotations.SerializedName;

/**
 * Ad unit group
 */
public class AdUnitGroup {
    @SerializedName("valueEntities")
    private AdUnit[] valueEntities;

    public void setValueEntities(AdUnit[] valueEntities) {
        this.valueEntities = valueEntities;
    }

    public AdUnit[] getValueEntities() {

        return valueEntities;
    }
}
