package weather.view;

/** Outlined arithmetic of the temperature chart. */
public final class ChartLabels {
    /** Baseline of a label drawn under a point: below the point, the gap and the text height. */
    public static int baselineBelowPoint(int pointY, int pointRadius, int textHeight, int gap) {
        return pointY + pointRadius + gap + textHeight;
    }
}
