package app.model;

// Row of the city weather cache table (RecordDao2 binds the columns in this order).
public class StoredItem {
    public int id;
    public String ver;
    public String ref;
    public boolean seen;
    public String data;
    public String path;
    public long time;
}
