// Stand-in for a media-player SDK's consumer interface (the SDK is not served).
package com.applovin.exoplayer2.l;

public interface Consumer {
    void accept(Object value);
}
