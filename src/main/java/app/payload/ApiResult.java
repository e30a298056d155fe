package app.payload;

public class ApiResult {

    @Ai.BD1Hn4_2("result")
    private int result;

    @Ai.BD1Hn4_2("message")
    private String message;

    public int getResult() {
        return result;
    }
}
