package app.data;

import java.util.List;

public interface ItemStore {
    void insert(String item, String id, long time);

    void update(String oldName, boolean isFavorite, long time);

    void remove(model.Item item);

    void deleteByName(String name);

    model.Item findByName(String name);

    List<model.Item> getAll();
}
