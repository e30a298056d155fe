/*
 * Runnable with two modes: mode 0 delivers a null location to a SingleLocationListener, which is
 * the timeout that listener's constructor posts; any other mode null-checks a UILifeCycleListener
 * and then calls its onUIReady.
 */
package app.util2;

import kotlin.jvm.internal.Intrinsics;

import com.ironsource.mediationsdk.testSuite.UILifeCycleListener;

public final class ActionTask implements Runnable {
    public final int mode;
    public final Object target;

    public ActionTask(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ((LocationHelper.SingleLocationListener) this.target).deliver(null);
                return;
            default:
                UILifeCycleListener listener = (UILifeCycleListener) this.target;
                Intrinsics.checkNotNullParameter(listener, "$uiLifeCycleListener");
                listener.onUIReady();
                return;
        }
    }
}
