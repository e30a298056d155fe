package api.weather;

import Ai.BD1Hn4_2;
import data.model.Measurement;
import data.model.Tally;
import model.SessionData;

public class WeatherSettings {
    @BD1Hn4_2("onhp")
    private boolean enabled;
    @BD1Hn4_2("drw")
    private int displayMode;
    @BD1Hn4_2("wate")
    private Tally unit;
    @BD1Hn4_2("sep")
    private String separator;
    @BD1Hn4_2("iw")
    private SessionData wind;
    @BD1Hn4_2("was")
    private Measurement source;
    @BD1Hn4_2("bain")
    private records.WeatherDetail detail;
    @BD1Hn4_2("idto")
    private records.WeatherTarget target;
}
