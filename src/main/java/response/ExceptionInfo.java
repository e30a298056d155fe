package response;

import com.google.gson.annotations.SerializedName;

// A day's value pair of the city weather answer (the "itu"/"ue" unit and amount of the other values): read as
// the high by the widgets and cards, as the wind by the notifications.
public class ExceptionInfo {
    @SerializedName("itu")
    private String unit;
    @SerializedName("ue")
    private float amount;
    private String direction;

    public float getValue() {
        return amount;
    }

    public float getMax() {
        return amount;
    }

    public float getTempValue() {
        return amount;
    }

    public String getUnit() {
        return unit;
    }

    public String getTempUnit() {
        return unit;
    }

    public float getSpeed() {
        return amount;
    }

    public String getLabel() {
        return unit;
    }

    public String getDirection() {
        return direction;
    }
}
