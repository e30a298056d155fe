package forecast;

// An hour of the city weather answer (JSON keys: the field names; the answer's own keys are not in the app).
public class HourlyItem {
    private long time;
    private Value temp;
    private int code;
    private String text;
    private boolean day;
    private int iconCode;
    private String description;
    private model.SessionData session;
    private api.weather.ForecastEntry forecast;
    private String humidity;
    private int windCode;
    private int cloudCover;
    private int precipitation;
    private int severity;
    private int conditionCode;
    private int conditionFlag;
    private int conditionLevel;
    private int conditionVariant;
    private Wind wind;
    private Value visibility;
    private Value rainfall;

    public long getTime() {
        return time;
    }

    public Value getTemp() {
        return temp;
    }

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public boolean isDay() {
        return day;
    }

    public int getIconCode() {
        return iconCode;
    }

    public String getDescription() {
        return description;
    }

    public model.SessionData getSession() {
        return session;
    }

    public api.weather.ForecastEntry getForecast() {
        return forecast;
    }

    public String getHumidity() {
        return humidity;
    }

    public int getWindCode() {
        return windCode;
    }

    public int getCloudCover() {
        return cloudCover;
    }

    public int getPrecipitation() {
        return precipitation;
    }

    public int getSeverity() {
        return severity;
    }

    public int getConditionCode() {
        return conditionCode;
    }

    public int getConditionFlag() {
        return conditionFlag;
    }

    public int getConditionLevel() {
        return conditionLevel;
    }

    public int getConditionVariant() {
        return conditionVariant;
    }

    // the same hour's code and temperature under the names WeatherNotifier reads
    public int getWeatherCode() {
        return code;
    }

    public Value getTemperature() {
        return temp;
    }

    // wind speed, visibility and rainfall amount with their units (hourly list)
    public Wind getWind() {
        return wind;
    }

    public Value getVisibility() {
        return visibility;
    }

    public Value getRainfall() {
        return rainfall;
    }

    public static class Wind {
        private Value speed;

        public Value getSpeed() {
            return speed;
        }
    }

    public static class Value {
        private float value;
        private String unit;

        public float getValue() {
            return value;
        }

        public String getUnit() {
            return unit;
        }
    }
}
