/*
 * Gson-mapped error report built either from an HTTP status code or from a message. The other
 * fields stay null until their setters are called.
 */
package app.payload;

import item.ItemType;
import com.google.gson.annotations.SerializedName;

public class ErrorInfo implements ItemType.Typed {
    @SerializedName("httpCode")
    private Integer httpCode;
    @SerializedName("errorCode")
    private Integer errorCode;
    @SerializedName("errorMsg")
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

    /**
     * Returns the constant 0 for ItemType.Typed, the same value VersionInfo returns.
     */
    @Override
    public int getType() {
        return 0;
    }
}
