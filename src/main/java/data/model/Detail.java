/*
 * Serializable Gson record holding a unit string, an int level and a float amount under the keys
 * itu, pett and ue. getLabel and getValue return the same unit and amount as getUnit and
 * getAmount.
 */
package data.model;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public class Detail implements Serializable {
    @SerializedName("itu")
    private String unit;

    @SerializedName("pett")
    private int level;

    @SerializedName("ue")
    private float amount;

    public float getAmount() {
        return amount;
    }

    public String getUnit() {
        return unit;
    }

    public String getLabel() {
        return unit;
    }

    public float getValue() {
        return amount;
    }
}
