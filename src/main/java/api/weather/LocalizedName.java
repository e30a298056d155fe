/*
 * Gson model holding two name strings, read from the "mnl" and "mees" keys, each with a plain
 * getter.
 */
package api.weather;

import com.google.gson.annotations.SerializedName;

public class LocalizedName {
    @SerializedName("mnl")
    private String localName;
    @SerializedName("mees")
    private String englishName;

    public String getLocalName() {
        return localName;
    }

    public String getEnglishName() {
        return englishName;
    }
}
