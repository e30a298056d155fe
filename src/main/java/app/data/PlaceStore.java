/*
 * Declares storage operations for model.Place records: bulk and single inserts, renaming,
 * inserting from separate fields, coordinate updates and deletes by place id, clearing, and
 * listing all.
 */
package app.data;

import java.util.List;

public interface PlaceStore {
    void insertAll(List<model.Place> places);

    void insert(model.Place place);

    void updateName(String oldName, String newName);

    void insertPlace(String placeId, String name, String category, double latitude, double longitude, boolean isActive);

    void clear();

    void updateCoordinates(String placeId, double latitude, double longitude);

    void delete(String placeId);

    List<model.Place> getAll();
}
