package event;

/** The main city's weather for the drawer header. */
public class MainCityEvent {
    public String cityName;
    public float temperature;
    public String tempUnit;
    public int iconRes;
    public String weatherText;
    public boolean darkHeader;
}
