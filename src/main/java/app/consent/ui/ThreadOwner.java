package app.consent.ui;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Numbers the consent worker threads and remembers the latest one.
 */
public final class ThreadOwner {
    public final AtomicInteger threadCounter = new AtomicInteger(1);
    public WeakReference<Thread> thread;
}
