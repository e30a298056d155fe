package ads.config;

import app.gated.LoadState;
import java.util.Arrays;
import strings.StringDecoder;
import com.google.gson.annotations.SerializedName;

public class EnumCountVector {
    @SerializedName("values")
    private int[] values = new int[LoadState.values().length];

    public int[] getValues() {
        return values;
    }

    public void setValues(int[] values) {
        this.values = values;
    }

    /**
     * Compares this vector with another one position by position.
     *
     * @param bonus Vector to compare against
     * @return Bit mask with bit i set where this value is at least the other's, or -1 if bonus is null.
     */
    public int coverageScore(EnumCountVector bonus) {
        if (bonus == null) return -1;
        int[] local = values;
        int[] remote = bonus.values;
        int score = 0;
        for (int i = 0; i < local.length; i++) {
            if (remote.length > i) {
                if (local[i] >= remote[i]) {
                    score += Math.pow(2, i);
                }
            }
        }
        return score;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + Arrays.toString(values) + "";
    }
}
