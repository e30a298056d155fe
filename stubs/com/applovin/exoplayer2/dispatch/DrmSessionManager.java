// Stand-in for a media-player SDK's DRM session manager (the SDK is not served): only the empty session reference.
package com.applovin.exoplayer2.dispatch;

public class DrmSessionManager {
    public static class SessionReference {
        public static final SessionReference b = new SessionReference();
    }
}
