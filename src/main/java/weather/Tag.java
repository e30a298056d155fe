package weather;

public class Tag {
    @Ai.BD1Hn4_2("b")
    private String label;

    @Ai.BD1Hn4_2("g")
    private int group;

    @Ai.BD1Hn4_2("y")
    private int yValue;

    /**
     * Leaves label null and group and yValue at 0.
     */
    public Tag() {
    }

    public Tag(String label, int group, int y) {
        this.label = label;
        this.group = group;
        this.yValue = y;
    }
}
