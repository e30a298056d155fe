package app.payload;

public class RefData {
    @Ai.BD1Hn4_2("ref")
    private String ref;

    public void setRef(String ref) {
        this.ref = ref;
    }
}
