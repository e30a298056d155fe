package app.events4;

import com.ironsource.environment.events.EventRecord;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OutcomeEventFormatter extends EventFormatter {

    public OutcomeEventFormatter(int type) {
        this.type = type;
    }

    @Override
    public final String getEndpoint() {
        return "https://outcome-ssp.supersonicads.com/mediation?adUnit=3";
    }

    @Override
    public final String getName() {
        return "outcome";
    }

    @Override
    public final String buildPayload(ArrayList<EventRecord> eventList, JSONObject extras) {
        // Falling back to an empty object keeps wrapEvents from returning "" when no extras are
        // passed.
        this.extras = extras == null ? new JSONObject() : extras;
        JSONArray eventsJSONArray = new JSONArray();
        // An empty list still gives a wrapper whose array is empty; records that eventToJson
        // cannot convert are left out.
        if (!eventList.isEmpty()) {
            for (EventRecord item : eventList) {
                JSONObject jo = eventToJson(item);
                if(jo != null){
                    eventsJSONArray.put(jo);
                }
            }
        }
        return wrapEvents(eventsJSONArray);
    }
}
