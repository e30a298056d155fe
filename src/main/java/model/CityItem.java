package model;

/** A saved city as the main screen's pages show it; an empty cityId is the not-yet-located slot. */
public class CityItem {
    public String cityId;
    public String name;
    public String description;
    public double latitude;
    public double longitude;
}
