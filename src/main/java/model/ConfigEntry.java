/*
 * Gson model whose fields are filled from the JSON keys named in the annotations. Only count is
 * exposed through a getter.
 */
package model;

public class ConfigEntry {


    @com.google.gson.annotations.SerializedName("ogn")
    private String origin;
    @com.google.gson.annotations.SerializedName("ean")
    private String identifier;
    @com.google.gson.annotations.SerializedName("sia")
    private boolean enabled;
    @com.google.gson.annotations.SerializedName("smg")
    private int count;
    @com.google.gson.annotations.SerializedName("ecd")
    private String label;

    public int getCount() {
        return count;
    }

}
