package data.model;

import java.io.Serializable;

public class Report implements Serializable {
    /**
     * The "ue" and "itu" keys here hold weight and title, where other classes use them for amount
     * and unit.
     */
    @Ai.BD1Hn4_2("ue")
    private float weight;

    @Ai.BD1Hn4_2("itu")
    private String title;

    /**
     * Same key and type as Wrapper's detail field.
     */
    @Ai.BD1Hn4_2("alme")
    private Detail detail;

    @Ai.BD1Hn4_2("pett")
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
}
