/*
 * Gson target for a reply's result code and message; only the code is exposed.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class ApiResult {

    @SerializedName("result")
    private int result;

    @SerializedName("message")
    private String message;

    public int getResult() {
        return result;
    }
}
