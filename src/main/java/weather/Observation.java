/*
 * Gson model of one weather observation: position, movement, wind and pressure readings, a status
 * string and a long under "vdt", each read under a short JSON key.
 */
package weather;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class Observation {
    /**
     * Movement pairs a direction Label with a speed held as LocalizedText, so the speed is
     * rendered through a Formatter like the other readings.
     */
    public static class Movement {
        @SerializedName("posdir")
        private Label direction;

        @SerializedName("spd")
        private LocalizedText speed;

        public LocalizedText getSpeed() {
            return this.speed;
        }

        public Label getDirection() {
            return this.direction;
        }
    }

    @SerializedName("move")
    private Movement movement;

    /**
     * Wind and pressure readings are LocalizedText, which getText renders with a formatter.
     */
    @SerializedName("mxwd")
    private LocalizedText maxWind;

    @SerializedName("pos")
    private GeoPoint position;

    @SerializedName("lr")
    private List<Object> records;

    @SerializedName("pres")
    private LocalizedText pressure;

    @SerializedName("sts")
    private String status;

    @SerializedName("swd")
    private LocalizedText windSpeed;

    /**
     * Fields missing from the JSON keep Java defaults: null for objects and 0 for validTime.
     */
    @SerializedName("vdt")
    private long validTime;

    public Movement getMovement() {
        return this.movement;
    }

    public LocalizedText getWindSpeed() {
        return this.windSpeed;
    }

    public GeoPoint getPosition() {
        return this.position;
    }

    public LocalizedText getPressure() {
        return this.pressure;
    }

    public LocalizedText getMaxWind() {
        return this.maxWind;
    }

    public String getStatus() {
        return this.status;
    }

    public long getValidTime() {
        return this.validTime;
    }
}
