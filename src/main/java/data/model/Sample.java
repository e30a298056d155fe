package data.model;

public class Sample {
    /**
     * Each field carries a short key string; the Detail, Reading and Measurement classes reuse
     * these keys.
     */
    @Ai.BD1Hn4_2("tefe")
    private long timestamp;

    @Ai.BD1Hn4_2("tee")
    private long duration;

    /**
     * The key "wrd" belongs only to this field.
     */
    @Ai.BD1Hn4_2("wrd")
    private String label;
}
