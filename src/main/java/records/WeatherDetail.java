package records;

// Part of a day of the city weather answer; the app reads nothing of it.
public class WeatherDetail {
}
