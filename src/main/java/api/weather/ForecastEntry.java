package api.weather;

import Ai.BD1Hn4_2;
import data.model.Detail;

import java.io.Serializable;

public class ForecastEntry implements Serializable {
    @BD1Hn4_2("ue")
    private float uvIndex;
    @BD1Hn4_2("itu")
    private String description;
    @BD1Hn4_2("alme")
    private Detail icon;
    @BD1Hn4_2("pett")
    private int volume;

    public String getDescription() {
        return description;
    }

    public float getUvIndex() {
        return uvIndex;
    }

    public Detail getIcon() {
        return icon;
    }
}
