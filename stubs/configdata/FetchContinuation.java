// Stand-in for the remote-config SDK's fetch step (not served): there is no server, the fetch answers no new values.
package configdata;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FetchContinuation implements Continuation<ConfigValues, Task<Void>> {
    public FetchContinuation(com.google.firebase.remoteconfig.internal.ConfigFetchHandler fetcher, long minIntervalSeconds) {
    }

    @Override
    public Task<Void> then(Task<ConfigValues> task) {
        return Tasks.forResult(null);
    }
}
