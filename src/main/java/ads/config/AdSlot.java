/*
 * A Gson-bound pair of a numeric id and a minutes value, both exposed through plain getters and
 * setters.
 */
package ads.config;

import com.google.gson.annotations.SerializedName;

/**
 * Ad slot entity class.
 */
public class AdSlot {
    /**
     * Held as a long, unlike the int minutes in FrequencyCap.
     */
    @SerializedName("minutes")
    private long minutes;
    /**
     * Identifier.
     */
    @SerializedName("id")
    private int id;

    public void setMinutes(long minutes) {
        this.minutes = minutes;
    }

    public long getMinutes() {
        return minutes;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
