/*
 * Wires the consent SDK's object graph by hand in the constructor and exposes ConsentInfo and the
 * form loader through providers. Providers wrapped in SingletonProvider.of are shared. The
 * application, client and settings providers are passed along unwrapped. The order of construction
 * matters, because each provider must exist before it is handed to the next constructor.
 */
package app.consent.ui;

import app.consent.ConsentInfo;

import android.app.Application;

import app.dispatch.DispatcherProvider;

import coroutine.runtime.CoroutinesKt;

import telemetry.TelemetryRemoteCall;

import java.util.Objects;

public final class ConsentInjector extends ConsentSdk {
    /**
     * Self-reference, passed to ConsentEventHandler so the handler can reach this injector while
     * it is being built.
     */
    public final ConsentInjector injector = this;
    public final Provider applicationProvider;
    public final Provider configProvider;
    public final Provider storageProvider;
    public final Provider formProvider;
    public final Provider dispatcherProvider;
    public final Provider consentInfoProvider;
    public final Provider clientProvider;

    public ConsentInjector(Application application) {
        // A null application fails right here with "instance cannot be null" instead of later
        // inside a provider.
        this.applicationProvider = new InstanceProvider(Objects.requireNonNull(application, "instance cannot be null"));
        // One shared TelemetryRemoteCall, which later acts as both the storage and the
        // ConsentSettings source for ConsentComponentProvider.
        this.storageProvider = SingletonProvider.of(new TelemetryRemoteCall(this.applicationProvider));
        this.dispatcherProvider = SingletonProvider.of(DispatcherProvider.INSTANCE);
        // The form loader is a singleton, so getFormLoader() returns the same SessionState each
        // time.
        this.formProvider = SingletonProvider.of(new SessionStateProvider(new ConsentEventHandler(this.injector), AppUtils.logger));
        SettingsStore settingsHolderProvider = new SettingsStore(this.applicationProvider);
        // The storage provider doubles as the request provider here, so its get() must yield
        // ConsentSettings.
        ConsentComponentProvider requestProvider = new ConsentComponentProvider(this.applicationProvider, settingsHolderProvider, this.storageProvider);
        this.configProvider = SingletonProvider.of(new CoroutinesKt(AppUtils.logger));
        this.clientProvider = new BaseDialog(this.applicationProvider, this.storageProvider, AppUtils.logger);
        ConsentFlow flowProvider = new ConsentFlow(this.configProvider, this.clientProvider, this.storageProvider);
        // The event logger is taken from a static holder rather than built here.
        EventLogger eventLogger = com.facebook.appevents.EventLoggerHolder.INSTANCE;
        ConsentManager managerProvider = new ConsentManager(this.applicationProvider, this.dispatcherProvider, eventLogger, AppUtils.logger, this.storageProvider, this.formProvider, requestProvider, flowProvider, this.configProvider);
        // Built last because it needs the storage, manager and form providers. As a singleton,
        // every getConsentInfo() call shares one ConsentStateProvider result.
        this.consentInfoProvider = SingletonProvider.of(new ConsentStateProvider(this.storageProvider, managerProvider, this.formProvider));
    }

    @Override
    public final ConsentInfo getConsentInfo() {
        return (ConsentInfo)this.consentInfoProvider.get();
    }

    @Override
    public final SessionState getFormLoader() {
        return (SessionState)this.formProvider.get();
    }

}
