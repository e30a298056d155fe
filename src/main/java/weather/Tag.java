/*
 * Gson model of a label, group and y value, read and written under the keys "b", "g" and "y".
 */
package weather;

import com.google.gson.annotations.SerializedName;

public class Tag {
    @SerializedName("b")
    private String label;

    @SerializedName("g")
    private int group;

    @SerializedName("y")
    private int yValue;

    public Tag() {
    }

    /**
     * The arguments map in order to label, group and yValue.
     */
    public Tag(String label, int group, int y) {
        this.label = label;
        this.group = group;
        this.yValue = y;
    }
}
