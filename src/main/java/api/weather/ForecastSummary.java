/*
 * Serializable Gson model using the same four keys as ForecastEntry, but only the UV index and
 * description have getters; volume and icon are parsed and never read here.
 */
package api.weather;

import com.google.gson.annotations.SerializedName;
import data.model.Detail;

import java.io.Serializable;

public class ForecastSummary implements Serializable {
    @SerializedName("itu")
    private String description;
    @SerializedName("ue")
    private float uvIndex;
    @SerializedName("pett")
    private int volume;
    @SerializedName("alme")
    private Detail icon;

    public float getUvIndex() {
        return uvIndex;
    }

    public String getDescription() {
        return description;
    }
}
