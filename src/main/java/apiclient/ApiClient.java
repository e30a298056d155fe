package apiclient;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import apicall.TaskCall;

/**
 * Client of a platform API. No platform services process runs here, so every call fails with
 * "API unavailable", as the platform's own client does on a device without those services.
 */
public class ApiClient<O> {
    public final Context context;
    public final ApiSpec<O> api;
    public final O options;

    public ApiClient(Context context, ApiSpec<O> api, O options, Settings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    public final <T> Task<T> runTask(int method, TaskCall call) {
        return Tasks.forException(new ApiException(new Status(ConnectionResult.API_UNAVAILABLE, api.name)));
    }

    public static final class Settings {
        public static final Settings DEFAULT = new Settings();
    }
}
