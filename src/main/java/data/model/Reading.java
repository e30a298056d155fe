/*
 * Gson record with a unit string under itu and a float amount under ue. Every getter returns one
 * of these two fields: getValue and getTempValue match getAmount, while getTempUnit, getText and
 * getLabel match getUnit.
 */
package data.model;

import com.google.gson.annotations.SerializedName;

public class Reading {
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

    public float getValue() {
        return amount;
    }

    public float getTempValue() {
        return amount;
    }

    public String getTempUnit() {
        return unit;
    }

    public String getText() {
        return unit;
    }

    public String getLabel() {
        return getText();
    }
}
