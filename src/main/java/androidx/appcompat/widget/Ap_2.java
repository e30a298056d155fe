package androidx.appcompat.widget;

/** Outlined arithmetic of the temperature chart. */
public final class Ap_2 {
    /** Baseline of a label drawn under a point: below the point, the gap and the text height. */
    public static int BD1Hn4(int pointY, int pointRadius, int textHeight, int gap) {
        return pointY + pointRadius + gap + textHeight;
    }
}
