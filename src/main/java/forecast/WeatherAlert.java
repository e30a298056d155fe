package forecast;

// A weather alert of the city weather answer; the app reads nothing of it.
public class WeatherAlert {
}
