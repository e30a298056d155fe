package app.util2;

import kotlin.jvm.internal.Intrinsics;

import com.ironsource.mediationsdk.testSuite.c.a_2;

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
                a_2 listener = (a_2) this.target;
                Intrinsics.checkNotNullParameter(listener, "$uiLifeCycleListener");
                listener.onUIReady();
                return;
        }
    }
}
