package weather;

import androidx.annotation.NonNull;

public class Channel {

    @Ai.BD1Hn4_2("nm")
    private String name;

    @Ai.BD1Hn4_2("gId")
    private int groupId;

    @Ai.BD1Hn4_2("y")
    private int yIndex;

    @Ai.BD1Hn4_2("act")
    private boolean active;

    @Ai.BD1Hn4_2("bId")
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

    /**
     * Joins yIndex, boundId and groupId with the same decoded separator; a null boundId prints as
     * "null".
     */
    @NonNull
    public String describe() {
        return yIndex + strings.StringDecoder.decode("kQ==") + boundId + strings.StringDecoder.decode("kQ==") + groupId;
    }

    public String getBoundId() {
        return this.boundId;
    }
}
