package app.di;

public interface TaskSource {
    int getVersion();

    PendingResult get();
}
