// Stand-in for a media-player SDK's analytics listener (the SDK is not served): only its types are used.
package com.applovin.exoplayer2.a;

public interface b {
    class a_2 {
    }
}
