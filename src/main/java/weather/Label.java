/*
 * Gson model pairing the string under "eng" with the int under "de", both exposed through getters.
 */
package weather;

import com.google.gson.annotations.SerializedName;

public class Label {
    @SerializedName("eng")
    private String text;

    @SerializedName("de")
    private int weight;

    public String getText() {
        return this.text;
    }

    public int getWeight() {
        return this.weight;
    }
}
