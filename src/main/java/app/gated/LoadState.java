package app.gated;

/**
 * The ad events counted per network and day; {@code index} is the position in the stored count vector.
 */
public enum LoadState {
    STARTED(0),
    FAILED(1),
    CLOSED(2),
    REWARD_DISMISSED(3);

    public final int index;

    LoadState(int index) {
        this.index = index;
    }
}
