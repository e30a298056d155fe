package data.model;

import java.io.Serializable;

public class Detail implements Serializable {
    /**
     * Same "itu"/"ue" keys as Measurement, plus "pett" shared with Report.
     */
    @Ai.BD1Hn4_2("itu")
    private String unit;

    @Ai.BD1Hn4_2("pett")
    private int level;

    @Ai.BD1Hn4_2("ue")
    private float amount;

    public float getAmount() {
        return amount;
    }

    public String getUnit() {
        return unit;
    }
}
