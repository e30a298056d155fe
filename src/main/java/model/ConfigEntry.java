package model;

public class ConfigEntry {


    @serialization.SerializedName("ogn")
    private String origin;
    @serialization.SerializedName("ean")
    private String identifier;
    @serialization.SerializedName("sia")
    private boolean enabled;
    @serialization.SerializedName("smg")
    private int count;
    @serialization.SerializedName("ecd")
    private String label;

    public int getCount() {
        return count;
    }

}
