package ads.config;

/**
 * Ad slot entity class.
 */
public class AdSlot {
    @Ai.BD1Hn4_2("minutes")
    private long minutes;
    /**
     * Identifier.
     */
    @Ai.BD1Hn4_2("id")
    private int id;

    public void setMinutes(long minutes) {
        this.minutes = minutes;
    }

    public long getMinutes() {
        return minutes;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
