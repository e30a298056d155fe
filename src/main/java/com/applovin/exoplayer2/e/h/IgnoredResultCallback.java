package com.applovin.exoplayer2.e.h;

import androidx.activity.result.ActivityResultCallback;

/** Result of the reward screen started from the main screen: nothing to do there. */
public final class IgnoredResultCallback implements ActivityResultCallback<Object> {
    public static final IgnoredResultCallback INSTANCE = new IgnoredResultCallback();

    @Override
    public void onActivityResult(Object result) {
    }
}
