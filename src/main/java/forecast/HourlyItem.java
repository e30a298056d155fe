package forecast;

// An hour of the city weather answer (JSON keys: the field names; the answer's own keys are not in the app).
public class HourlyItem {
    private long time;
    private Value temp;
    private int code;
    private data.model.Tally text;
    private boolean day;
    private data.model.Measurement iconCode;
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
    private data.model.Report report;

    public long getTime() {
        return time;
    }

    public Value getTemp() {
        return temp;
    }

    public int getCode() {
        return code;
    }

    // the hour's rain and snow values (3rd/4th arguments of the icon mapper)
    public data.model.Tally getText() {
        return text;
    }

    public boolean isDay() {
        return day;
    }

    public data.model.Measurement getIconCode() {
        return iconCode;
    }

    public data.model.Tally getDayStart() {
        return text;
    }

    public data.model.Measurement getDayEnd() {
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

    // the same hour under the names the pop-up cards read
    public long getTimestamp() {
        return time;
    }

    public data.model.Tally getRain() {
        return text;
    }

    public data.model.Measurement getSnow() {
        return iconCode;
    }

    public String getLabel() {
        return description;
    }

    public Wind getWeather() {
        return wind;
    }

    // WidgetUpdater fills an hour from the current conditions and the day
    public void setDayFlag(boolean day) {
        this.day = day;
    }

    public void setUvIndex(data.model.Tally rain) {
        this.text = rain;
    }

    public void setDescription(data.model.Measurement snow) {
        this.iconCode = snow;
    }

    public void setWindDirection(model.SessionData session) {
        this.session = session;
    }

    public void setReport(data.model.Report report) {
        this.report = report;
    }

    public static class Wind {
        private Value speed;
        private String direction;

        public Value getSpeed() {
            return speed;
        }

        // the speed under the names the pop-up cards read
        public Value getTemperature() {
            return speed;
        }

        public Value getUnit() {
            return speed;
        }

        public String getDirection() {
            return direction;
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

        public String getUnitCode() {
            return unit;
        }
    }
}
