/*
 * Single-field Gson body wrapping a content string that is set before serialization.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

public class ContentData {
    @SerializedName("content")
    private String content;

    public void setContent(final String content) {
        this.content = content;
    }
}
