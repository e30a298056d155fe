/*
 * Gson record of a unit string under itu and a float amount under ue.
 */
package data.model;

import com.google.gson.annotations.SerializedName;

public class Tally {
    @SerializedName("itu")
    private String unit;

    @SerializedName("ue")
    private float amount;
}
