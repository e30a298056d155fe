/*
 * Gson model holding a start and an end time as longs, with no accessors.
 */
package api.weather;

import com.google.gson.annotations.SerializedName;

public class TimeRange {
    @SerializedName("toe")
    private long startTime;
    @SerializedName("seEp")
    private long endTime;
}
