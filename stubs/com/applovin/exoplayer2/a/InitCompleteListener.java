// Stand-in for the completion listener RemoteConfigManager adds to its init task (a lambda of the
// remote-config SDK setup, not served): the defaults are in place when the task completes, nothing more to do.
package com.applovin.exoplayer2.a;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class InitCompleteListener implements OnCompleteListener<Void> {
    public InitCompleteListener(Object owner) {
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
    }
}
