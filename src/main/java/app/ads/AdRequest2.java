/*
 * Holds one ad unit's id and URL, plus mutable placement, tag, active flag and serving weight,
 * with helpers for timing values and class names.
 */
package app.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import strings.StringDecoder;

import java.util.Random;

public class AdRequest2 {

    @NonNull
    public final String adUrl;

    public PlacementId listener;

    @NonNull
    public final String unitId;

    public String tag;

    public boolean active;

    public int weight;

    public AdRequest2(
            @NonNull String unitId,
            @NonNull String adUrl
    ) {
        this.unitId = unitId;
        this.adUrl = adUrl;
    }

    /**
     * Weight acts as a percent chance: the roll is 0–99, so weight 30 serves on rolls 0–29, weight
     * 0 or less never serves, and 100 or more always does.
     */
    public boolean shouldServe() {
        int roll = new Random().nextInt(100);
        return weight > roll;
    }

    public static class AdTiming{
        public AdTiming(long duration, String name, int mode){
            this.durationNanos = duration;
            this.label = name;
            this.index = mode;
        }
        public final long durationNanos;

        public final String label;

        public final int index;

        /**
         * Converts nanoseconds to milliseconds; for example, 2,500,000 ns gives 2.5.
         */
        public double getDurationMillis() {
            return durationNanos / 1_000_000d;
        }

    }

    public static class ClassNameHolder {
        public ClassNameHolder(@Nullable String className) {
            this.className = className;
        }
        @Nullable
        public final String className;

        public String getSimpleName() {
            if (className == null) return "";
            // Returns the text after the last separator; if none is found, lastIndexOf gives -1
            // and the whole name is returned.
            int lastDot = className.lastIndexOf(StringDecoder.decode("hQ=="));
            return className.substring(lastDot + 1);
        }
    }
}
