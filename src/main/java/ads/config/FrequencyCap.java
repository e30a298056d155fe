package ads.config;

import com.google.gson.annotations.SerializedName;

/**
 * Ad delivery rate
 */
public class FrequencyCap {
    @SerializedName("minutes")
    private int minutes;
    @SerializedName("afterMinutes")
    private int afterMinutes;
    /**
     * Ad delivery count.
     * Default is the maximum value of an integer.
     */
    @SerializedName("count")
    private int count = Integer.MAX_VALUE;

    public void setAfterMinutes(int afterMinutes) {
        this.afterMinutes = afterMinutes;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Ad delivery minutes.
     *
     * @param minutes Length of time or minute point in minutes.
     */
    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getAfterMinutes() {
        return afterMinutes;
    }
}
