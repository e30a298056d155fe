package app.di;

public interface SignalLoader {
    ListenableResult loadSignals();

    int getCode();
}
