/*
 * Mutable record of a named place: address, region and coordinates, all public fields that the
 * constructor fills in one call.
 */
package app.model;

public class Place {
    public String name;
    public String address;
    public String region;
    public double latitude;
    public double longitude;
    public Place(String name, String address, String region, double latitude, double longitude) {
        this.name = name;
        this.address = address;
        this.region = region;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
