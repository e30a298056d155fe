package records;

// Part of a day of the city weather answer (JSON key: the field name; the answer's own key is not in the app).
public class WeatherEntry {
    private String label;

    public String getLabel() {
        return label;
    }
}
