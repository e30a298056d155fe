package app.search;

import app.place.PlaceBuilder;
import place.Place;

/** A city found by position, read under the names app.main.RequestObserver uses. */
public class SearchResult extends Place {
    public String getId() {
        return getKey();
    }

    public String getTitle() {
        return getLocalizedName();
    }

    public Localized getLocalized() {
        return new Localized(getRegion());
    }

    public Offset getOffset() {
        return getTimeZone() == null ? null : new Offset(getTimeZone());
    }

    /** Copies the coordinates (latitude into region, longitude into latitude, as the caller passes them on). */
    public void fillBuilder(PlaceBuilder builder) {
        model.Place row = new model.Place();
        bindEntry(row);
        builder.region = row.latitude;
        builder.latitude = row.longitude;
    }

    public static class Localized {
        private final Region region;

        Localized(Region region) {
            this.region = region;
        }

        public String getTitle() {
            return region.getLocalizedName();
        }

        public String getName() {
            return region.getName();
        }
    }

    public static class Offset {
        private final Zone zone;

        Offset(Zone zone) {
            this.zone = zone;
        }

        public int getHours() {
            return zone.getOffsetHours();
        }
    }
}
