package api.weather;

import Ai.BD1Hn4_2;
import data.model.Report;
import data.model.Wrapper;
import model.SessionData;

public class TrendPoint {
    @BD1Hn4_2("syv")
    private ForecastEntry sky;
    @BD1Hn4_2("dyw")
    private boolean isDay;
    @BD1Hn4_2("urp")
    private Astronomy astronomy;
    @BD1Hn4_2("rpt")
    private Report precipitation;
    @BD1Hn4_2("pepp")
    private String precipitationChance;
    @BD1Hn4_2("iw")
    private SessionData wind;
    @BD1Hn4_2("tetf")
    private Wrapper temperature;
    @BD1Hn4_2("xu")
    private int pressure;
    @BD1Hn4_2("oWt")
    private int visibility;
    @BD1Hn4_2("dhm")
    private int humidity;
    @BD1Hn4_2("onhp")
    private boolean hasAlert;
    @BD1Hn4_2("me")
    private long measuredAt;
    @BD1Hn4_2("xtid")
    private String conditionText;
    @BD1Hn4_2("xtwa")
    private String iconCode;

    public ForecastEntry getSky() {
        return sky;
    }

    public boolean isDay() {
        return isDay;
    }

    public Wrapper getTemperature() {
        return temperature;
    }

    public Astronomy getAstronomy() {
        return astronomy;
    }

    public Report getPrecipitation() {
        return precipitation;
    }

    public int getVisibility() {
        return visibility;
    }

    public String getConditionText() {
        return conditionText;
    }

    public int getHumidity() {
        return humidity;
    }

    public String getIconCode() {
        return iconCode;
    }
}
