package weather;

import java.util.List;

/**
 * Getters return fields as stored; reference fields may be null and validTime stays 0 when never
 * assigned, so callers check before use.
 */
public class Observation {
    /**
     * Pairs a direction Label with a speed LocalizedText; either may be null.
     */
    public static class Movement {
        @Ai.BD1Hn4_2("posdir")
        private Label direction;

        @Ai.BD1Hn4_2("spd")
        private LocalizedText speed;

        public LocalizedText getSpeed() {
            return this.speed;
        }

        public Label getDirection() {
            return this.direction;
        }
    }

    @Ai.BD1Hn4_2("move")
    private Movement movement;

    @Ai.BD1Hn4_2("mxwd")
    private LocalizedText maxWind;

    @Ai.BD1Hn4_2("pos")
    private GeoPoint position;

    @Ai.BD1Hn4_2("lr")
    private List<Object> records;

    @Ai.BD1Hn4_2("pres")
    private LocalizedText pressure;

    @Ai.BD1Hn4_2("sts")
    private String status;

    @Ai.BD1Hn4_2("swd")
    private LocalizedText windSpeed;

    @Ai.BD1Hn4_2("vdt")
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
