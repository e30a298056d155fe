/*
 * Gson model holding an ExceptionInfo and a Reading, each read from its annotated JSON key. The
 * getters are aliases: getException, getHigh, getDay, getRange and getForecast all return the same
 * ExceptionInfo, and getValueEncoder, getLow, getNight and getSummary all return the same Reading.
 */
package model;

import response.ExceptionInfo;

import data.model.Reading;

public class ResponseBundle {

    @com.google.gson.annotations.SerializedName("xm")
    private ExceptionInfo exception;
    @com.google.gson.annotations.SerializedName("um")
    private Reading valueEncoder;

    public ExceptionInfo getException() {
        return exception;
    }

    public Reading getValueEncoder() {
        return valueEncoder;
    }

    // the day's high ("xm") and low ("um") under the names the screens read
    public ExceptionInfo getHigh() {
        return exception;
    }

    public ExceptionInfo getDay() {
        return exception;
    }

    public ExceptionInfo getRange() {
        return exception;
    }

    public Reading getLow() {
        return valueEncoder;
    }

    public Reading getNight() {
        return valueEncoder;
    }

    public Reading getSummary() {
        return valueEncoder;
    }

    public ExceptionInfo getForecast() {
        return exception;
    }
}
