/*
 * Serializable Gson model that pairs a Metadata record with a ForecastSummary. Each is read from
 * its annotated JSON key and returned by its own getter.
 */
package model;

import api.weather.ForecastSummary;

import data.model.Metadata;

import java.io.Serializable;

public class SessionData implements Serializable {
    @com.google.gson.annotations.SerializedName("ondr")
    private Metadata record;
    @com.google.gson.annotations.SerializedName("eds")
    private ForecastSummary settings;

    public Metadata getRecord() {
        return record;
    }

    public ForecastSummary getSettings() {
        return settings;
    }

}
