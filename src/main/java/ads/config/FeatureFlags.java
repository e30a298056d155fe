/*
 * Two Gson-bound flags that both stay true unless the JSON sets them.
 */
package ads.config;

import com.google.gson.annotations.SerializedName;

public class FeatureFlags {
    @SerializedName("fast")
    private boolean fast = true;
    @SerializedName("apl")
    private boolean apl = true;

    public boolean isFast() {
        return fast;
    }

    public boolean isApl() {
        return (apl);
    }
}
