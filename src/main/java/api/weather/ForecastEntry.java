/*
 * Serializable Gson model of one forecast's sky data: UV index, description text, icon detail, and
 * the integer read from "pett", which TrendPoint exposes as its condition code through getVolume.
 */
package api.weather;

import com.google.gson.annotations.SerializedName;
import data.model.Detail;

import java.io.Serializable;

public class ForecastEntry implements Serializable {
    @SerializedName("ue")
    private float uvIndex;
    @SerializedName("itu")
    private String description;
    @SerializedName("alme")
    private Detail icon;
    @SerializedName("pett")
    private int volume;

    public String getDescription() {
        return description;
    }

    public float getUvIndex() {
        return uvIndex;
    }

    public Detail getIcon() {
        return icon;
    }

    public int getVolume() {
        return volume;
    }
}
