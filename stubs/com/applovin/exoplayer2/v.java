// Stand-in for a media-player SDK's media format (the SDK is not served): only its type is used.
package com.applovin.exoplayer2;

public class v {
}
