/*
 * Single-field Gson body carrying a ref string set by the caller.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class RefData {
    @SerializedName("ref")
    private String ref;

    public void setRef(String ref) {
        this.ref = ref;
    }
}
