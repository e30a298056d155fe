package ads.config;

/**
 * Ad Configuration
 */
public class AdConfiguration {
    @Ai.BD1Hn4_2("boundEnable")
    private FeatureFlags boundEnable;
    @Ai.BD1Hn4_2("weights")
    private int[] weights;
    /**
     * Ad unit group
     */
    @Ai.BD1Hn4_2("valueFlows")
    private AdUnitGroup[] valueFlows;
    @Ai.BD1Hn4_2("temp")
    private AdSlot temp;
    @Ai.BD1Hn4_2("channelUserOnly")
    private boolean channelUserOnly = false;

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
