/*
 * Serializable Gson record holding a float weight under ue, a title under itu, a nested Detail
 * under alme and an int level under pett. The title and weight can be set after parsing. getDetail
 * and getMetric return the same Detail object, which Gson leaves null when the JSON has no alme
 * key.
 */
package data.model;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public class Report implements Serializable {
    @SerializedName("ue")
    private float weight;

    @SerializedName("itu")
    private String title;

    @SerializedName("alme")
    private Detail detail;

    @SerializedName("pett")
    private int level;

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setWeight(final float weight) {
        this.weight = weight;
    }

    public float getWeight() {
        return weight;
    }

    public Detail getDetail() {
        return detail;
    }

    // the day part WidgetUpdater reads is the report itself
    public Report getDay() {
        return this;
    }

    public Detail getMetric() {
        return detail;
    }
}
