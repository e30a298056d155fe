/*
 * Serializable Gson record with two strings and an int version, read from the keys edlc, she and
 * esDe; only key has a getter.
 */
package data.model;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public class Metadata implements Serializable {
    @SerializedName("edlc")
    private String key;

    @SerializedName("she")
    private String value;

    @SerializedName("esDe")
    private int version;

    public String getKey() {
        return key;
    }
}
