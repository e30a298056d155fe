// Stand-in for a social SDK's logger (the SDK is not served): logs nothing.
package com.facebook.internal;

import api.LogBehavior;

public final class SdkLogger {
    public static final SdkLogger INSTANCE = new SdkLogger();

    public void log(LogBehavior behavior, String tag, String message) {
    }
}
