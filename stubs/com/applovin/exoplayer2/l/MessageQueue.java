// Stand-in for a media-player SDK's message queue (the SDK is not served): messages are dropped.
package com.applovin.exoplayer2.l;

public class MessageQueue {
    public static void deliver(MessageQueue queue, b message) {
    }

    public static class b {
    }
}
