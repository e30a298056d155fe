package model;

import api.weather.ForecastSummary;

import data.model.Metadata;

import java.io.Serializable;

public class SessionData implements Serializable {
    @serialization.SerializedName("ondr")
    private Metadata record;
    @serialization.SerializedName("eds")
    private ForecastSummary settings;

    public Metadata getRecord() {
        return record;
    }

    public ForecastSummary getSettings() {
        return settings;
    }

}
