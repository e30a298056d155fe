// Stand-in for an SDK's processed-event buffer (the SDK is not served): only the members the merged dispatch lambda uses.
package events;

import java.util.ArrayList;
import java.util.List;

public final class ContentLoadCallback {
    public static final Integer SKIP_TYPE = 0;
    public static final Integer BATCH_TYPE = 1;
    public static final ContentLoadCallback INSTANCE = new ContentLoadCallback();
    public static int batchCount;

    private final List<Object> buffer = new ArrayList<>();

    public List<Object> getBuffer() {
        return buffer;
    }
}
