package forecast;

// An hour of the city weather answer.
public class HourlyItem {
}
