package res;

import com.belvedex.max.R;

/** Attribute sets of the app's custom views. */
public class StyleableAttrs {
    public static final int[] sunArc = R.styleable.SunArcView;
    public static final int[] temperatureChart = R.styleable.TemperatureChartView;
}
