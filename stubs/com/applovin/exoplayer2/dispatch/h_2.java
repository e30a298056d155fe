// Stand-in for a media-player SDK's DRM session manager (the SDK is not served): only the empty session reference.
package com.applovin.exoplayer2.dispatch;

public class h_2 {
    public static class a_2 {
        public static final a_2 b = new a_2();
    }
}
