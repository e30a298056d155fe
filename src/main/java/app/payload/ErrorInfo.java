package app.payload;

import item.ItemType;

public class ErrorInfo implements ItemType.Typed {
    @Ai.BD1Hn4_2("httpCode")
    private Integer httpCode;
    @Ai.BD1Hn4_2("errorCode")
    private Integer errorCode;
    @Ai.BD1Hn4_2("errorMsg")
    private String errorMsg;

    public ErrorInfo(final Integer httpCode) {
        this.httpCode = httpCode;
    }

    public void setErrorCode(final Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(final String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public ErrorInfo(final String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public int getType() {
        return 0;
    }
}
