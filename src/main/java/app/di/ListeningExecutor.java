package app.di;

public interface ListeningExecutor {
    ListenableResult submit(SignalLoadTask task);
}
