/*
 * Gson model holding one icon detail read from the "alme" key.
 */
package api.weather;

import com.google.gson.annotations.SerializedName;
import data.model.Detail;

public class Astronomy {
    @SerializedName("alme")
    private Detail icon;

    public Detail getIcon() {
        return icon;
    }
}
