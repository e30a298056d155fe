package data.model;

public class Wrapper {
    /**
     * Report carries Detail under this same "alme" key.
     */
    @Ai.BD1Hn4_2("alme")
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }
}
