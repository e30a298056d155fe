// Stand-in for a remote-config SDK lambda (not served): the step between fetch and activate.
package com.applovin.exoplayer2;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

public final class ac94_2 {
    public static final SuccessContinuation<Void, Void> nVolW = unused -> Tasks.forResult(null);

    private ac94_2() {
    }
}
