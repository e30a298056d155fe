// Stand-in for a social SDK's logger (the SDK is not served): logs nothing.
package com.facebook.internal;

import api.LogBehavior;

public final class DtJC_2 {
    public static final DtJC_2 DE9 = new DtJC_2();

    public void BD1Hn4(LogBehavior behavior, String tag, String message) {
    }
}
