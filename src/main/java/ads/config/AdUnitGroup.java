package ads.config;

/**
 * Ad unit group
 */
public class AdUnitGroup {
    @Ai.BD1Hn4_2("valueEntities")
    private AdUnit[] valueEntities;

    public void setValueEntities(AdUnit[] valueEntities) {
        this.valueEntities = valueEntities;
    }

    public AdUnit[] getValueEntities() {

        return valueEntities;
    }
}
