// Stand-in for a social SDK's feature switch (the SDK is not served): turning it on only records that it is on.
package com.applovin.exoplayer2.dispatch;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Preferences {
    public static final class DebugFlags {
        public static final AtomicBoolean enabled = new AtomicBoolean();

        public static void initialize() {
        }
    }
}
