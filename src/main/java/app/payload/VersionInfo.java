package app.payload;

import item.ItemType;

public class VersionInfo implements ItemType.Typed {
    @Ai.BD1Hn4_2("branch")
    private final String branch;
    @Ai.BD1Hn4_2("master")
    private final String master;
    @Ai.BD1Hn4_2("oriBranch")
    private final String oriBranch;
    @Ai.BD1Hn4_2("oriMaster")
    private final String oriMaster;

    public VersionInfo(final String oriMaster, final String oriBranch, final String master, final String branch) {
        super();
        this.oriMaster = oriMaster;
        this.oriBranch = oriBranch;
        this.master    = master;
        this.branch    = branch;
    }

    @Override
    public int getType() {
        return 0;
    }
}
