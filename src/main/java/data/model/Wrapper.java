/*
 * Gson envelope whose alme key holds a nested Detail, which getDetail returns as it is.
 */
package data.model;

import com.google.gson.annotations.SerializedName;

public class Wrapper {
    @SerializedName("alme")
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }
}
