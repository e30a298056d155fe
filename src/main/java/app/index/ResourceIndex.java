package app.index;

public class ResourceIndex {

    public static class Entry {
        public String key;
    }
}
