/*
 * Declares inserting, tag replacement by item name with a time, and listing of model.ItemTag
 * records.
 */
package app.data;

import java.util.List;

public interface TagStore {
    void insert(model.ItemTag itemTag);

    void replaceTag(String itemName, String tag, long time);

    List<model.ItemTag> getAll();
}
