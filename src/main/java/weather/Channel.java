/*
 * Gson model of a channel entry read under short JSON keys, with a text description built from
 * three of its fields.
 */
package weather;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;

public class Channel {

    @SerializedName("nm")
    private String name;

    @SerializedName("gId")
    private int groupId;

    @SerializedName("y")
    private int yIndex;

    @SerializedName("act")
    private boolean active;

    @SerializedName("bId")
    private String boundId;

    public int getYIndex() {
        return this.yIndex;
    }

    public String getName() {
        return this.name;
    }

    public int getGroupId() {
        return this.groupId;
    }

    @NonNull
    public String describe() {
        // Joins yIndex, boundId and groupId in that order, with the same decoded separator between
        // each pair; a null boundId appears as "null".
        return yIndex + strings.StringDecoder.decode("kQ==") + boundId + strings.StringDecoder.decode("kQ==") + groupId;
    }

    public String getBoundId() {
        return this.boundId;
    }
}
