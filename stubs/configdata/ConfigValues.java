// Stand-in for the remote-config SDK's value container (not served).
package configdata;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigValues {
    public static final Date DEFAULT_TIME = new Date(0L);

    public final JSONObject configs;

    public ConfigValues(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject personalization)
            throws JSONException {
        this.configs = configs;
    }
}
