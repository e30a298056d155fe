package place;

// A city as the weather API returns it (locate, popular, search, detail).
public class Place {
    private String key;
    private String name;
    private String localizedName;
    private Region region;
    private Zone timeZone;
    private double latitude;
    private double longitude;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public Region getRegion() {
        return region;
    }

    public Zone getTimeZone() {
        return timeZone;
    }

    // Copies the coordinates into the saved-city row.
    public void bindEntry(model.Place entry) {
        entry.latitude = latitude;
        entry.longitude = longitude;
    }

    public static class Region {
        private String name;
        private String localizedName;

        public String getName() {
            return name;
        }

        public String getLocalizedName() {
            return localizedName;
        }
    }

    public static class Zone {
        private int offsetHours;

        public int getOffsetHours() {
            return offsetHours;
        }
    }
}
