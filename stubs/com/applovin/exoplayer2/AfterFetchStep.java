// Stand-in for a remote-config SDK lambda (not served): the step between fetch and activate.
package com.applovin.exoplayer2;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

public final class AfterFetchStep {
    public static final SuccessContinuation<Void, Void> INSTANCE = unused -> Tasks.forResult(null);

    private AfterFetchStep() {
    }
}
