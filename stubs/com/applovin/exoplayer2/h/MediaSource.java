// Stand-in for a media-player SDK's media source (the SDK is not served): only the period id type is used.
package com.applovin.exoplayer2.h;

public interface MediaSource {
    class PeriodId {
    }
}
