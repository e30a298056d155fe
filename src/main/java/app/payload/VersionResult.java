package app.payload;

public class VersionResult {
    @Ai.BD1Hn4_2("result")
    private int result;
    @Ai.BD1Hn4_2("message")
    private String message;
    @Ai.BD1Hn4_2("branch")
    private String branch;
    @Ai.BD1Hn4_2("master")
    private String master;

    public String getBranch() {
        return branch;
    }

    public boolean isSuccess() {
        return result == 200;
    }

    public String getMaster() {
        return master;
    }
}
