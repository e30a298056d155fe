package com.applovin.exoplayer2.a;

/** Callback of a background-activity send: whether it was shown. */
public interface SendCallback {
    void onSent(boolean shown);
}
