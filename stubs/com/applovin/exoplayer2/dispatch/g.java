// Stand-in for a media-player SDK's DRM event dispatcher (the SDK is not served): only the members the merged
// dispatch lambdas call; every event is dropped.
package com.applovin.exoplayer2.dispatch;

public class g {
    public static class EventDispatcher {
        public static void NQ(EventDispatcher dispatcher, g listener) {
        }

        public static void nl(EventDispatcher dispatcher, g listener, Exception error) {
        }

        public static void DE9(EventDispatcher dispatcher, g listener) {
        }

        public static void WF8(EventDispatcher dispatcher, g listener) {
        }

        public void c() {
        }
    }
}
