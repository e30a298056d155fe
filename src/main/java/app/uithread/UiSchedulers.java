package app.uithread;

import mainthread.MainThread;
import reactive.WorkScheduler;

public final class UiSchedulers {

    public static WorkScheduler mainThread() {
        return MainThread.scheduler();
    }
}
