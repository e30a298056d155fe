/*
 * Returns an already completed future holding a TokenLoadTask when the config has a non-empty
 * token, or null otherwise. The task is handed back, not run here.
 */
package app.di;

import androidx.annotation.Nullable;

public final class TokenSignalSource implements SignalLoader {
    @Nullable
    public final TokenConfig config;

    public TokenSignalSource(@Nullable TokenConfig config) {
        this.config = config;
    }

    @Override
    public final ListenableResult loadSignals() {
        TokenLoadTask task = null;
        TokenConfig config = this.config;
        if (config != null) {
            String str = config.token;
            if (str != null && !str.isEmpty()) {
                task = new TokenLoadTask(this, 0);
            }
        }
        return Futures.immediateFuture(task);
    }

    @Override
    public final int getCode() {
        return 15;
    }
}
