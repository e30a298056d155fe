/*
 * Starts a signal load on the executor only when three conditions hold: the string value for
 * Flags.flag is non-empty, state.loading is false, and flags.enabled is set. Otherwise it returns
 * an already completed future holding a BundleResult over an empty Bundle.
 */
package app.di;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzay;

public final class SignalSource implements SignalLoader {
    public final ListeningExecutor executor;
    public final Settings settings;
    public final FlagSet flags;
    public final SignalState state;

    public SignalSource(ListeningExecutor executor, Settings settings, FlagSet flags, SignalState state) {
        this.executor = executor;
        this.settings = settings;
        this.flags = flags;
        this.state = state;
    }

    @Override
    public final ListenableResult loadSignals() {
        FlagKey flag = Flags.flag;
        if (!Strings.isEmpty((String) zzay.zzc().nl(flag)) && !state.loading.get() && flags.enabled) {
            // Set before submitting, so later calls get the empty result until state.loading is
            // cleared.
            state.loading.set(true);
            return executor.submit(new SignalLoadTask(this, 0));
        }
        return Futures.immediateFuture(new BundleResult(new Bundle()));
    }

    @Override
    public final int getCode() {
        return 1;
    }
}
