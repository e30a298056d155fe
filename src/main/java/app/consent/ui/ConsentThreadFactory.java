/*
 * Creates worker threads named with a running counter from the owner, and records the newest
 * thread in the owner through a weak reference.
 */
package app.consent.ui;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;

public final class ConsentThreadFactory implements ThreadFactory {
    public final ThreadOwner owner;

    public ConsentThreadFactory(ThreadOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        ThreadOwner owner = this.owner;
        Objects.requireNonNull(owner);
        // getAndIncrement numbers threads 0, 1, 2, and so on across every call on the same owner.
        Thread thread = new Thread(runnable, Intrinsics.stringPlus("Google consent worker #", owner.threadCounter.getAndIncrement()));
        // The weak reference lets the owner see the latest thread without keeping it from being
        // collected; each call overwrites the previous reference.
        owner.thread = new WeakReference(thread);
        return thread;
    }

}
