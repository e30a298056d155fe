/*
 * Immutable Gson-mapped record pairing the original master and branch values with the current
 * ones. All four are fixed at construction.
 */
package app.payload;

import item.ItemType;
import com.google.gson.annotations.SerializedName;

public class VersionInfo implements ItemType.Typed {
    @SerializedName("branch")
    private final String branch;
    @SerializedName("master")
    private final String master;
    @SerializedName("oriBranch")
    private final String oriBranch;
    @SerializedName("oriMaster")
    private final String oriMaster;

    /**
     * The argument order is oriMaster, oriBranch, master, branch, which differs from the field
     * declaration order. Swapping positions would silently mislabel values in the JSON.
     */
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
