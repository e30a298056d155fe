// Stand-in for a media-player SDK's DRM event dispatcher (the SDK is not served): only the members the merged
// dispatch lambdas call; every event is dropped.
package com.applovin.exoplayer2.dispatch;

public class g {
    public static class a_2 {
        public static void NQ(a_2 dispatcher, g listener) {
        }

        public static void nl(a_2 dispatcher, g listener, Exception error) {
        }

        public static void DE9(a_2 dispatcher, g listener) {
        }

        public static void WF8(a_2 dispatcher, g listener) {
        }

        public void c() {
        }
    }
}
