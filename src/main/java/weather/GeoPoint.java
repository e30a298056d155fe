/*
 * Gson model of a latitude/longitude pair in degrees that computes great-circle distance with the
 * haversine formula.
 */
package weather;

import com.google.gson.annotations.SerializedName;

public class GeoPoint {
    @SerializedName("lat")
    private double latitude;

    @SerializedName("lon")
    private double longitude;

    public GeoPoint() {
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public float distanceTo(GeoPoint other) {
        // Uses a radius of 6378.137 km, so results are in kilometres.
        double earthRadiusKm = 6378.137d;
        double lat1 = toRadians(this.latitude);
        double lat2 = toRadians(other.latitude);
        double latDiff = lat1 - lat2;
        double a = Math.pow(Math.sin(latDiff / 2.0d), 2.0d) + (Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((toRadians(this.longitude) - toRadians(other.longitude)) / 2.0d), 2.0d));
        double c = Math.asin(Math.sqrt(a));
        // The distance is rounded to four decimals before narrowing to float. Two points on the
        // equator one degree of longitude apart give about 111.3195.
        return (float) (Math.round(c * 2.0d * earthRadiusKm * 10000.0d) / 10000.0d);
    }

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static double toRadians(double degrees) {
        return (degrees * 3.141592653589793d) / 180.0d;
    }
}
