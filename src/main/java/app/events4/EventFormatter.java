package app.events4;

import android.text.TextUtils;

import com.ironsource.environment.c.a_2;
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

    public abstract String buildPayload(ArrayList<a_2> eventList, JSONObject extras);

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


    public static JSONObject eventToJson(a_2 event){
        JSONObject jo = null;
        try{
            if (!TextUtils.isEmpty(event.c())) {
                jo = new JSONObject(event.c());
            } else {
                jo = new JSONObject();
            }
            jo.put("eventId", event.a());
            jo.put("timestamp", event.b());
        } catch (JSONException e){
            e.printStackTrace();
            jo = null;
        }
        return jo;
    }
}
