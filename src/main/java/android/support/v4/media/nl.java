package android.support.v4.media;

public final class nl {

    public static StringBuilder WF8(String s) {
        return new StringBuilder(s);
    }
}
