package api.weather;

import Ai.BD1Hn4_2;

public class LocalizedName {
    @BD1Hn4_2("mnl")
    private String localName;
    @BD1Hn4_2("mees")
    private String englishName;

    public String getLocalName() {
        return localName;
    }

    public String getEnglishName() {
        return englishName;
    }
}
