package settings;

import android.text.format.DateFormat;

import display.DensityUtil;

/** Display settings that follow the device: the clock format (12 or 24). */
public class AppSettings {
    public static int getTimeFormat() {
        return DensityUtil.context != null && DateFormat.is24HourFormat(DensityUtil.context) ? 24 : 12;
    }
}
