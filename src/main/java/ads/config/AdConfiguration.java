/*
 * Holds advertising settings that Gson fills from JSON, with each field bound to the key named in
 * its SerializedName annotation. Ad units nest two levels deep: the valueFlows array holds
 * AdUnitGroup entries, and each of those holds AdUnit entries. Feature flags, a weight array and
 * one AdSlot sit alongside them.
 */
package ads.config;

import com.google.gson.annotations.SerializedName;

/**
 * Ad Configuration
 */
public class AdConfiguration {
    @SerializedName("boundEnable")
    private FeatureFlags boundEnable;
    @SerializedName("weights")
    private int[] weights;
    /**
     * Ad unit group
     */
    @SerializedName("valueFlows")
    private AdUnitGroup[] valueFlows;
    @SerializedName("temp")
    private AdSlot temp;
    /**
     * Stays false when the JSON has no channelUserOnly key, because the field initializer runs in
     * the no-argument constructor.
     */
    @SerializedName("channelUserOnly")
    private boolean channelUserOnly = false;

    /**
     * Returns the stored array itself, not a copy, so a caller's changes reach this object.
     */
    public int[] getWeights() {
        return weights;
    }

    public AdSlot getTemp() {
        return temp;
    }

    public boolean getChannelUserOnly() {
        return channelUserOnly;
    }

    public void setTemp(AdSlot temp) {
        this.temp = temp;
    }

    public AdUnitGroup[] getValueFlows() {
        return valueFlows;
    }

    public void setValueFlows(AdUnitGroup[] valueFlows) {
        this.valueFlows = valueFlows;
    }

    public FeatureFlags getBoundEnable() {
        return boundEnable;
    }

    /**
     * Set weights.
     *
     * @param weights Weight parameters
     */
    public void setWeights(int[] weights) {
        this.weights = weights;
    }
}
