/*
 * Turns recorded events into one JSON payload string. Subclasses supply the endpoint, the name and
 * buildPayload, which converts each record with eventToJson and passes the array to wrapEvents.
 * wrapEvents reads the shared extras field, so buildPayload has to set it first.
 */
package app.events4;

import android.text.TextUtils;

import com.ironsource.environment.events.EventRecord;
import com.ironsource.mediationsdk.utils.IronSourceUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventFormatter {

    public String name;
    public int type;

    public JSONObject extras;

    public abstract String getEndpoint();

    public abstract String getName();

    public abstract String buildPayload(ArrayList<EventRecord> eventList, JSONObject extras);

    /**
     * Copies extras through a toString round-trip so the stored object stays unchanged, then adds
     * a timestamp and the array. Type 2 stores the array under "InterstitialEvents" and every
     * other type under "events". The result is "" when extras is null or any step throws.
     */
    public final String wrapEvents(JSONArray eventsJSONArray) {
        String ret = "";
        try {
            if(extras != null){
                JSONObject eventInfoJson = new JSONObject(extras.toString());
                eventInfoJson.put("timestamp", IronSourceUtils.getTimestamp());
                String arrayKey = type != 2 ? "events" : "InterstitialEvents";
                eventInfoJson.put(arrayKey, eventsJSONArray);
                ret = eventInfoJson.toString();
            }
        } catch (Exception e) {
        }
        return ret;
    }


    /**
     * Starts from the record's additional data parsed as JSON, then overwrites eventId and
     * timestamp on it; additional data that is not valid JSON gives null.
     */
    public static JSONObject eventToJson(EventRecord event){
        JSONObject jo = null;
        try{
            if (!TextUtils.isEmpty(event.getAdditionalData())) {
                jo = new JSONObject(event.getAdditionalData());
            } else {
                jo = new JSONObject();
            }
            jo.put("eventId", event.getEventId());
            jo.put("timestamp", event.getTimestamp());
        } catch (JSONException e){
            e.printStackTrace();
            jo = null;
        }
        return jo;
    }
}
