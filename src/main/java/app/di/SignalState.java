package app.di;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SignalState {
    public final AtomicBoolean loading = new AtomicBoolean();
}
