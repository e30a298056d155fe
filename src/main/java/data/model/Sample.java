/*
 * Gson record of two long values and a string label under the keys tefe, tee and wrd, with no
 * accessors.
 */
package data.model;

import com.google.gson.annotations.SerializedName;

public class Sample {
    @SerializedName("tefe")
    private long timestamp;

    @SerializedName("tee")
    private long duration;

    @SerializedName("wrd")
    private String label;
}
