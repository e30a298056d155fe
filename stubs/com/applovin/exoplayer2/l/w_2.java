// Stand-in for a media-player SDK's message queue (the SDK is not served): messages are dropped.
package com.applovin.exoplayer2.l;

public class w_2 {
    public static void nl(w_2 queue, b message) {
    }

    public static class b {
    }
}
