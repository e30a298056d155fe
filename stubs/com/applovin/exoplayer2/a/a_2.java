// Stand-in for a media-player SDK's analytics lambda (the SDK is not served): events are dropped.
package com.applovin.exoplayer2.a;

public final class a_2 {
    public static void ugoA7m(b.a_2 eventTime, b listener) {
    }
}
