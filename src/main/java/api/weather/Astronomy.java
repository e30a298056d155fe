package api.weather;

import Ai.BD1Hn4_2;
import data.model.Detail;

public class Astronomy {
    @BD1Hn4_2("alme")
    private Detail icon;

    public Detail getIcon() {
        return icon;
    }
}
