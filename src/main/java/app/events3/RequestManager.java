package app.events3;

import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Call;

/** The running API calls by key, so that a screen can cancel its own. */
public class RequestManager {
    public static volatile RequestManager instance;
    public ConcurrentHashMap<String, Call> requests = new ConcurrentHashMap<>();

    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    public void cancel(String key) {
        Call call = requests.remove(key);
        if (call != null) {
            call.cancel();
        }
    }
}
