// Stand-in for a Kotlin null check that an SDK's merged lambdas call (the SDK is not served).
package com.applovin.exoplayer2.dispatch;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static final class NullChecks {
        public static void checkNotNull(Object value, String name) {
            Intrinsics.checkNotNullParameter(value, name);
        }
    }
}
