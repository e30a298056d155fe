package model;

// Row of the saved-city table (LocationDao binds the columns in this order).
public class Place {
    public int id;
    public String name;
    public String address;
    public String phone;
    public String category;
    public boolean visited;
    public int rating;
    public double latitude;
    public double longitude;
}
