// Stand-in for the remote-config SDK's activate step (not served): nothing was fetched, so nothing new is activated.
package remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigActivator implements SuccessContinuation<Void, Boolean> {
    public ConfigActivator(ConfigClient client) {
    }

    @Override
    public Task<Boolean> then(Void unused) {
        return Tasks.forResult(false);
    }
}
