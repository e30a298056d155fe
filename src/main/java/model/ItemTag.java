package model;

// Row of the per-city tips table (TagDao binds the columns in this order).
public class ItemTag {
    public int id;
    public String column2;
    public String column3;
    public String column4;
    public String column5;
    public long column6;
    public long column7;
}
