/*
 * JSON-mapped current weather for one city. Gson fills the fields by their serialized names, and
 * setters let code build instances by hand. Getters derive the weather state, a display icon and a
 * debug string from those fields.
 */
package app.weather.model;

import icons.WeatherIcons;

import com.google.gson.annotations.SerializedName;

import data.model.Tally;

import strings.StringDecoder;

import util.StringBuilders;

import com.belvedex.max.R;

/**
 * Current weather values of a city, read from and written to JSON.
 */
public class WeatherInfo {

    /**
     * The JSON name is separate from the field name, so the field can be renamed without changing
     * the format, but changing this string breaks reading of existing JSON.
     */
    @SerializedName("idCity")
    private String cityId;

    @SerializedName("valTemp")
    private float temperature;

    @SerializedName("unitTemp")
    private String tempUnit;

    @SerializedName("wthDesc")
    private String description;

    @SerializedName("realWthIco")
    private int iconCode;

    /**
     * Starts as true, so JSON without this key is read as daylight.
     */
    @SerializedName("isDayLight")
    private boolean daylight = true;

    @SerializedName("rain")
    private Tally rain;

    @SerializedName("snow")
    private data.model.Measurement snow;

    @SerializedName("extWthIco")
    private int extIconCode;

    public float getTemperature() {
        return temperature;
    }

    /**
     * Returns -1 when rain or snow is missing; otherwise resolves the state from the daylight
     * flag, the stored icon code and both precipitation values, through the same lookup
     * CachedWeather uses.
     */
    public int getWeatherState() {
        if (rain == null || snow == null) {
            return -1;
        }

        return WeatherIcons.resolve(daylight, iconCode, rain, snow);
    }

    public String getDescription() {
        return description;
    }

    public void setSnow(data.model.Measurement snow) {
        this.snow = snow;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRain(Tally rain) {
        this.rain = rain;
    }

    public void setDaylight(boolean daylight) {
        this.daylight = daylight;
    }

    public void setIconCode(int iconCode) {
        this.iconCode = iconCode;
    }

    public void setTempUnit(String tempUnit) {
        this.tempUnit = tempUnit;
    }

    public String getTempUnit() {
        return tempUnit;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public void setExtIconCode(int extIconCode) {
        this.extIconCode = extIconCode;
    }
    /**
     * @return the extended icon resource, or a default drawable when it is not set
     */
    public int getIconOrDefault() {
        // Any positive extended code is used as the resource id. Zero or a negative value falls
        // back to a bundled drawable, and zero is what the field holds when the JSON lacks the
        // key.
        return (extIconCode > 0) ? extIconCode : R.drawable.n3;
    }

    @Override
    public String toString() {
        // Builds a readable summary in which the string fields are quoted; the icon code and the
        // closing brace are passed to StringBuilders.finish to complete it.
        return StringBuilders.finish(new StringBuilder()
                .append(StringDecoder.decode("")).append(cityId).append('\'')
                .append(StringDecoder.decode("")).append(temperature)
                .append(StringDecoder.decode("")).append(tempUnit).append('\'')
                .append(StringDecoder.decode("")).append(description).append('\'')
                .append(StringDecoder.decode("")), iconCode, '}');
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
