package model;

import response.ExceptionInfo;

import data.model.Reading;

public class ResponseBundle {

    @serialization.SerializedName("xm")
    private ExceptionInfo exception;
    @serialization.SerializedName("um")
    private Reading valueEncoder;

    public ExceptionInfo getException() {
        return exception;
    }

    public Reading getValueEncoder() {
        return valueEncoder;
    }

}
