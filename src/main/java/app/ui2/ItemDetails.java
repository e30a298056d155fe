package app.ui2;

import java.util.List;
import java.util.Map;

import weather.Channel;
import weather.Observation;

/** Current storms and their track points by storm id. */
public class ItemDetails {
    public List<Channel> channels;
    public Map<String, List<Observation>> observations;
}
