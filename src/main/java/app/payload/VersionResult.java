/*
 * Gson target for a version reply. isSuccess reports whether the result code equals 200, and the
 * getters expose the returned branch and master.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class VersionResult {
    @SerializedName("result")
    private int result;
    @SerializedName("message")
    private String message;
    @SerializedName("branch")
    private String branch;
    @SerializedName("master")
    private String master;

    public String getBranch() {
        return branch;
    }

    /**
     * Only exactly 200 counts as success. A reply without a result key leaves the int at 0, which
     * reads as failure.
     */
    public boolean isSuccess() {
        return result == 200;
    }

    public String getMaster() {
        return master;
    }
}
