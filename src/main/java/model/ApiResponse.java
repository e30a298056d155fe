package model;

// Envelope of the weather API answers: data holds the encrypted payload.
public class ApiResponse {
    public static final int CODE_SUCCESS = 200;

    private int code;
    private String message;
    private String data;

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
