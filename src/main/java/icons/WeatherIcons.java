package icons;

import com.belvedex.max.R;

/**
 * Weather condition to icon. The condition table and the weather icons are not in the project, so every
 * condition answers the placeholder icon.
 */
public final class WeatherIcons {
    public static int resolve(Object a, Object b, Object c, Object d) {
        return R.drawable.w7;
    }

    public static int getIconRes(Object a, Object b, Object c, Object d) {
        return R.drawable.w7;
    }

    public static int resolveDay(Object a, Object b, Object c, Object d) {
        return R.drawable.w7;
    }

    public static int resolveNight(Object a, Object b, Object c, Object d) {
        return R.drawable.w7;
    }

    public static int mapIcon(Object weatherCode, Object windCode, Object clouds, Object rain) {
        return R.drawable.w7;
    }

    public static int mapExtIcon(Object weatherCode, Object isDay) {
        return R.drawable.w7;
    }
}
