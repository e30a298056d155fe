package weather;

/**
 * Read-only holder: nothing here assigns text or weight, so weight stays 0 unless set externally.
 */
public class Label {
    @Ai.BD1Hn4_2("eng")
    private String text;

    @Ai.BD1Hn4_2("de")
    private int weight;

    public String getText() {
        return this.text;
    }

    public int getWeight() {
        return this.weight;
    }
}
