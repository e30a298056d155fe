/*
 * Serializable Gson record holding a unit string under itu and a float amount under ue, read
 * through two getters.
 */
package data.model;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public class Measurement implements Serializable {
    @SerializedName("itu")
    private String unit;

    @SerializedName("ue")
    private float amount;

    public float getAmount() {
        return amount;
    }

    public String getUnit() {
        return unit;
    }
}
