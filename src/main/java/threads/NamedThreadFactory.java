/*
 * Thread factory that gives every created thread the same fixed name and daemon flag; daemon
 * threads do not keep the JVM alive once the other threads finish.
 */
package threads;

import java.util.concurrent.ThreadFactory;

/**
 * A {@link ThreadFactory} that can create threads with a name.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    @Override
    public final Thread newThread(Runnable r) {
        Thread result = new Thread(r, name);
        result.setDaemon(daemon);
        return result;
    }

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }
}
