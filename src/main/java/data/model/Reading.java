package data.model;

public class Reading {
    /**
     * Same unit and amount keys as Measurement, without Serializable.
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
