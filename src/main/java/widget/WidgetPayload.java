package widget;

// The current weather ResourceCache posts on the event bus after a city's weather is stored.
public class WidgetPayload {
    public String cityKey;
    public String iconCode;
    public float temperature;
    public int count;
    public String description;
    public int extIconCode;
}
