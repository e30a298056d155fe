// Stand-in for a crash-reporting SDK's analytics event receiver (the SDK is not served).
package analytics;

import android.os.Bundle;

public interface EventForwarder {
    void forwardEvent(String name, Bundle params);
}
