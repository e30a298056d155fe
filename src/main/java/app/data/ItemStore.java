/*
 * Declares storage operations for named items: inserting, updating favorite state with a time,
 * removing, looking up by name and listing all.
 */
package app.data;

import app.model.StoredItem;

import java.util.List;

public interface ItemStore {
    void insert(String item, String id, long time);

    void update(String oldName, boolean isFavorite, long time);

    void remove(StoredItem item);

    void deleteByName(String name);

    StoredItem findByName(String name);

    List<StoredItem> getAll();
}
