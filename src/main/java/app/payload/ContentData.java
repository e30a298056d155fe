package app.payload;

public class ContentData {
    @Ai.BD1Hn4_2("content")
    private String content;

    public void setContent(final String content) {
        this.content = content;
    }
}
