package weather;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model holding two optional measures and rendering one of them through a caller-supplied
 * formatter.
 */
public class LocalizedText {
    public interface Formatter {
        @NonNull
        String format(float value, String unitLabel);
    }

    public static class Measure {
        @SerializedName("utt")
        private int count;

        @SerializedName("v")
        private float value;

        @SerializedName("ut")
        private String text;

        public float getValue() {
            return this.value;
        }

        public String getText() {
            return this.text;
        }
    }

    /**
     * When present, this entry wins; the "mtc" entry is used only if this one is absent.
     */
    @SerializedName("ipl")
    private Measure fallbackEntry;

    @SerializedName("mtc")
    private Measure preferredEntry;

    @NonNull
    public String getText(@NonNull Formatter formatter) {
        Measure selected;
        if (this.fallbackEntry != null) {
            selected = this.fallbackEntry;
        } else {
            selected = this.preferredEntry;
        }
        // When both entries are null the result is the empty string, and the formatter is not
        // called.
        if (selected == null) {
            return "";
        }
        // The formatter receives the numeric value and the entry's text, which may be null.
        return formatter.format(selected.getValue(), selected.getText());
    }
}
