package ads.config;

/**
 * Ad delivery rate
 */
public class FrequencyCap {
    @Ai.BD1Hn4_2("minutes")
    private int minutes;
    @Ai.BD1Hn4_2("afterMinutes")
    private int afterMinutes;
    /**
     * Ad delivery count.
     * Default is the maximum value of an integer.
     */
    @Ai.BD1Hn4_2("count")
    private int count = Integer.MAX_VALUE;

    public void setAfterMinutes(int afterMinutes) {
        this.afterMinutes = afterMinutes;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Ad delivery minutes.
     *
     * @param minutes Length of time or minute point in minutes.
     */
    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getAfterMinutes() {
        return afterMinutes;
    }
}
