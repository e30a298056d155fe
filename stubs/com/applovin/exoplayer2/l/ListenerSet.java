// Stand-in for a media-player SDK's listener set (the SDK is not served): only the event interface is used.
package com.applovin.exoplayer2.l;

public class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }
}
