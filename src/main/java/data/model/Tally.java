package data.model;

public class Tally {
    /**
     * Same key pair as Reading, but no accessors are provided.
     */
    @Ai.BD1Hn4_2("itu")
    private String unit;

    @Ai.BD1Hn4_2("ue")
    private float amount;
}
