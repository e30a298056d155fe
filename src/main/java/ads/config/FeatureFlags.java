package ads.config;

public class FeatureFlags {
    @Ai.BD1Hn4_2("fast")
    private boolean fast = true;
    @Ai.BD1Hn4_2("apl")
    private boolean apl = true;

    public boolean isFast() {
        return fast;
    }

    public boolean isApl() {
        return (apl);
    }
}
