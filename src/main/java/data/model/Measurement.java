package data.model;

import java.io.Serializable;

public class Measurement implements Serializable {
    /**
     * The "itu" and "ue" keys match the unit and amount keys in Detail, Reading and Tally.
     */
    @Ai.BD1Hn4_2("itu")
    private String unit;

    @Ai.BD1Hn4_2("ue")
    private float amount;

    public float getAmount() {
        return amount;
    }

    public String getUnit() {
        return unit;
    }
}
