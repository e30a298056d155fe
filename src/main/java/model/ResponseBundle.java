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

}
