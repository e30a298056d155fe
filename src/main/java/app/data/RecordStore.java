/*
 * Declares saving, counting, lookup by an int reference, and batch saving for model.ContentBuilder
 * records.
 */
package app.data;

import java.util.List;

public interface RecordStore {
    void save(model.ContentBuilder contentBuilder);

    int count();

    List<model.ContentBuilder> findByRef(int refId);

    void saveAll(List<model.ContentBuilder> contentBuilders);
}
