// Stand-in for a remote-config SDK lambda (not served): completes once the defaults are stored.
package com.applovin.exoplayer2.e.i;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

import configdata.ConfigValues;

public final class DefaultsStoredStep {
    public static final SuccessContinuation<ConfigValues, Void> INSTANCE = values -> Tasks.forResult(null);

    private DefaultsStoredStep() {
    }
}
