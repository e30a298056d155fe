/*
 * Builds a fixed object graph of provider bindings at construction time and then serves objects
 * from it. The constructor creates every binding in dependency order. Each binding is a factory
 * fed with providers from the parent component, the module instances passed in and bindings made
 * earlier in the constructor, and many are wrapped in MemoizingProvider so their dependents share
 * one instance. Along the way it gathers several bindings into lists and string-keyed maps that
 * become set and map bindings. The overridden getters later pull the settings, renderer and output
 * bindings or read the stored context and config. createSession makes a fresh SessionComponent
 * from the parent, this component and per-call arguments.
 */
package app.di;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Every field is public and final, so any holder of the component can read a binding but none can
 * replace one after the constructor returns; nothing is rebuilt later, and all state is fixed once
 * construction completes.
 */
public final class AppComponent4 extends ComponentBase {

    /**
     * A field initializer runs before the constructor body, so self already refers to this
     * component when selfProvider is built and when createSession passes it on.
     */
    public final AppComponent4 self = this;
    /**
     * The parent component supplies the shared platform providers (context, executors,
     * preferences, configuration and similar) that many factories below take. It is also handed to
     * every SessionComponent that createSession builds.
     */
    public final ParentComponent component;
    /**
     * Kept as the raw object rather than only through a binding, because getContext and several
     * factories (settings reader, measurement context, renderer registry, context logger) take it
     * directly.
     */
    public final AppContext context;
    /**
     * Read directly by getConfig through its settings field, and passed as a plain argument to
     * many of the small config factories near the end of the constructor.
     */
    public final ConfigModule config;
    /**
     * Java requires a final field to be definitely assigned before it is read by its simple name
     * in the constructor, so each binding below must be assigned above its first use. This is what
     * fixes the order of the constructor; moving a line above a dependency it reads fails to
     * compile.
     */
    public final Binding appContextProvider;
    public final Binding settingsProvider;
    public final Binding timeSourceProvider;
    public final Binding eventTimerProvider;
    public final Binding requestConfigProvider;
    public final Binding executorWrapperProvider;
    public final Binding clientIdProvider;
    public final Binding requestBuilderProvider;
    public final Binding signalsListenerProvider;
    public final Binding rendererListenerProvider;
    public final Binding listenerMapProvider;
    public final Binding requestListenerProvider;
    public final Binding backgroundListenerProvider;
    public final Binding adEventListenersProvider;
    public final Binding adEventDispatcherProvider;
    public final Binding clickListenersProvider;
    public final Binding clientIdHolderProvider;
    public final Binding clickHandlerProvider;
    public final Binding adEventHandlerProvider;
    public final Binding threadPoolProvider;
    public final Binding adListenerAdapterProvider;
    public final Binding requestInfoProvider;
    public final Binding webViewClientProvider;
    public final Binding webViewLoggerProvider;
    public final Binding webViewExecutorProvider;
    public final Binding webViewSessionProvider;
    public final Binding webViewEventProvider;
    public final Binding adEventBindingsProvider;
    public final Binding adEventsProvider;
    public final Binding packageEventProvider;
    public final Binding npaSettingProvider;
    public final Binding npaSettingsMapProvider;
    public final Binding settingsReaderProvider;
    public final Binding cookieSettingProvider;
    public final Binding renderInBrowserProvider;
    public final Binding contentUrlOptOutProvider;
    public final Binding contentVerticalOptOutProvider;
    public final Binding consentConfigProvider;
    public final Binding inspectorGestureProvider;
    public final Binding testModeProvider;
    public final Binding policyViolationsProvider;
    public final Binding sdkSettingsMapProvider;
    public final Binding settingsMapProvider;
    public final Binding networkCacheProvider;
    public final Binding clockProvider;
    public final Binding adConfigurationProvider;
    public final Binding executorBindingProvider;
    public final Binding listenerBindingProvider;
    public final Binding signalModuleProvider;
    public final Binding signalReaderProvider;
    public final Binding signalCollectorProvider;
    public final Binding locationSignalProvider;
    public final Binding userAgentSignalProvider;
    public final Binding locationListenerProvider;
    public final Binding adClickListenerProvider;
    public final Binding configListenerProvider;
    public final Binding sdkSettingsProvider;
    public final Binding sdkSettingsSignalProvider;
    public final Binding networkStateProvider;
    public final Binding networkSignalProvider;
    public final Binding packageSignalProvider;
    public final Binding browserSignalProvider;
    public final Binding measurementClientProvider;
    public final Binding measurementContextProvider;
    public final Binding requestParamsProvider;
    public final Binding signalSourceProvider;
    public final Binding executorSignalProvider;
    public final Binding signalSetProvider;
    public final Binding httpSignalProvider;
    public final Binding cookieSignalProvider;
    public final Binding settingsSignalProvider;
    public final Binding metricsSignalProvider;
    public final Binding rendererRegistryProvider;
    public final Binding rendererSignalProvider;
    public final Binding contextSettingsSignalProvider;
    public final Binding connectivitySignalProvider;
    public final Binding moduleSignalProvider;
    public final Binding uiSignalProvider;
    public final Binding webViewStateProvider;
    public final Binding deviceConfigProvider;
    public final Binding deviceSignalProvider;
    public final Binding displaySignalProvider;
    public final Binding networkInfoSignalProvider;
    public final Binding backgroundSignalProvider;
    public final Binding consentSignalProvider;
    public final Binding threadSignalProvider;
    public final Binding browserInfoSignalProvider;
    public final Binding locationSourceProvider;
    public final Binding cookieStoreProvider;
    public final Binding preferenceSignalProvider;
    public final Binding contextInfoSignalProvider;
    public final Binding bannerModuleProvider;
    public final Binding bannerSignalProvider;
    public final Binding clientIdSignalProvider;
    public final Binding webViewSignalProvider;
    public final Binding sdkConfigSignalProvider;
    public final Binding versionSignalProvider;
    public final Binding appContextSignalProvider;
    public final Binding locationSettingsProvider;
    public final Binding appSetIdSignalProvider;
    public final Binding contextReaderProvider;
    public final Binding allSignalsProvider;
    public final Binding signalAggregatorProvider;
    public final Binding adRequestProvider;
    public final Binding webViewLoaderProvider;
    public final Binding webViewCacheProvider;
    public final Binding webViewPreloadProvider;
    public final Binding outputListenersProvider;
    public final Binding outputProvider;
    public final Binding contextLoggerProvider;
    public final Binding nativeOptionsProvider;
    public final Binding nativeAdLoaderProvider;
    public final Binding selfProvider;
    public final Binding rendererStorageProvider;
    public final Binding rendererCallbackProvider;
    public final Binding rendererLoaderProvider;
    public final Binding appOpenRendererProvider;
    public final Binding appOpenRendererMapProvider;
    public final Binding rendererMapProvider;
    public final Binding adLoaderProvider;
    public final Binding requestMeasurementProvider;
    public final Binding signalTimerProvider;
    public final Binding measurementListenersProvider;
    public final Binding measurementListenerSetProvider;
    public final Binding emptyInstanceProvider;
    public final Binding mediationContextProvider;
    public final Binding mediationAdapterProvider;
    public final Binding mediationLoaderProvider;
    public final Binding networkConfigProvider;
    public final Binding networkAdapterProvider;
    public final Binding networkLoaderProvider;
    public final Binding mediationLoadersProvider;
    public final Binding requestSdkSettingsProvider;
    public final Binding signalTaskProvider;
    public final Binding requestExecutorProvider;
    public final Binding nativeRequestProvider;
    public final Binding locationTaskProvider;
    public final Binding impressionListenerProvider;
    public final Binding impressionConfigProvider;
    public final Binding sdkSettingsExecutorProvider;
    public final Binding consentReaderProvider;
    public final Binding consentTaskProvider;
    public final Binding requestListenersProvider;
    public final Binding listenerSetProvider;
    public final Binding mediationRequestProvider;
    public final Binding rendererProvider;
    public final Binding loadListenerProvider;
    public final Binding loadConfigProvider;
    public final Binding requestBindingProvider;
    public final Binding openListenerProvider;
    public final Binding bannerConfigProvider;
    public final Binding requestListenerBindingProvider;
    public final Binding signalHandlerProvider;
    public final Binding closeListenerProvider;
    public final Binding closeConfigProvider;
    public final Binding callbackConfigProvider;
    public final Binding requestSettingsProvider;
    public final Binding signalQueueProvider;
    public final Binding displayListenerProvider;
    public final Binding clickConfigProvider;
    public final Binding cookieConfigProvider;
    public final Binding configBindingProvider;
    public final Binding requestHandlerProvider;
    public final Binding signalBatchProvider;
    public final Binding locationUpdateProvider;
    public final Binding consentListenerProvider;
    public final Binding contextConfigProvider;
    public final Binding configReaderProvider;
    public final Binding webViewLocationProvider;
    public final Binding leftApplicationListenerProvider;
    public final Binding leaveConfigProvider;
    public final Binding leaveListenersProvider;
    public final Binding leaveListenerSetProvider;
    public final Binding testConfigProvider;
    public final Binding displayConfigProvider;
    public final Binding configWatcherProvider;
    public final Binding rewardConfigProvider;
    public final Binding rewardListenersProvider;
    public final Binding rewardListenerSetProvider;
    public final Binding videoConfigProvider;
    public final Binding configLoggerProvider;

    public AppComponent4(ParentComponent component,
                         AdRequestModule requestModule,
                         ListenerModule eventModule,
                         NativeAdModule nativeModule,
                         ListenerModule listenerModule,
                         ConfigModule config,
                         AppContext context,
                         GestureModule gestureModule,
                         SignalModule signalModule,
                         BannerModule bannerModule) {
        this.component = component;
        this.context = context;
        this.config = config;
        // Built first because many of the factories below take appContextProvider, including the
        // event timer, request config, signal and loader factories.
        appContextProvider = new AppContextFactory(context);
        // Bindings that are not already memoizing get wrapped so their value is created only once.
        KeyedProviderFactory sharedSettingsFactory = new KeyedProviderFactory(component.sharedSettingsProvider, 2);
        Object unset = MemoizingProvider.UNSET;
        // The cast to Object is needed because Java rejects instanceof at compile time when the
        // static type can never be a MemoizingProvider; going through Object keeps the check legal
        // whatever KeyedProviderFactory's type is. If the factory already memoizes it is kept as
        // is, otherwise it gets exactly one wrapper.
        settingsProvider = (Object) sharedSettingsFactory instanceof MemoizingProvider ? sharedSettingsFactory : new MemoizingProvider(sharedSettingsFactory);
        TimeSourceFactory timeSourceFactory = SharedFactories.DEFAULTS.timeSourceFactory;
        timeSourceProvider = (Object) timeSourceFactory instanceof MemoizingProvider ? timeSourceFactory : new MemoizingProvider(timeSourceFactory);
        // signalSetFactory is a shared constant that is used unwrapped in several places: as an
        // argument to the event timer, request config, preference, web view and version factories,
        // and as the only element of signalSetProvider.
        SignalSetFactory signalSetFactory = SharedFactories.SIGNALS.signalSetFactory;
        // Depends on the parent's clock and background executor plus appContextProvider and
        // timeSourceProvider from just above. Once wrapped, the single event timer is shared by
        // the request config, ad event dispatcher, location signal and request params bindings.
        EventTimerFactory eventTimerFactory = new EventTimerFactory(component.systemClockProvider, component.backgroundExecutorProvider, appContextProvider, timeSourceProvider, signalSetFactory);
        eventTimerProvider = (Object) eventTimerFactory instanceof MemoizingProvider ? eventTimerFactory : new MemoizingProvider(eventTimerFactory);
        // The same executor constant is passed to dozens of factories below, so changing this one
        // assignment changes the executor argument of all of them.
        ExecutorFactory executor = ExecutorModule.BACKGROUND;
        // Left unwrapped, so every get() goes straight to RequestConfigFactory. Its inputs include
        // the memoized settingsProvider and eventTimerProvider, so those parts are still shared.
        requestConfigProvider = new RequestConfigFactory(component.versionInfoProvider, component.contextProvider, component.uiExecutorProvider, appContextProvider, executor, signalSetFactory, settingsProvider, eventTimerProvider);
        executorWrapperProvider = new ExecutorWrapperFactory(component.contextProvider);
        Binding clientIdFactory = ClientIdFactory.INSTANCE;
        // The negated test is equivalent to the cast-based form used above: an existing
        // MemoizingProvider is reused, and anything else is wrapped once.
        clientIdProvider = !(clientIdFactory instanceof MemoizingProvider) ? new MemoizingProvider(clientIdFactory) : clientIdFactory;
        RandomFactory random = UtilityModule.RANDOM;
        // Combines parent context and UI executor providers with the executor wrapper, the random
        // utility and the memoized client id, so the request builder and the signal reader built
        // from it see the same client id as every other clientIdProvider user.
        Binding requestBuilderFactory = new RequestBuilderFactory(component.contextProvider, executorWrapperProvider, component.uiExecutorProvider, random, clientIdProvider);
        requestBuilderProvider = !(requestBuilderFactory instanceof MemoizingProvider) ? new MemoizingProvider(requestBuilderFactory) : requestBuilderFactory;
        Binding signalsListenerFactory = SignalsListenerFactory.INSTANCE;
        signalsListenerProvider = !(signalsListenerFactory instanceof MemoizingProvider) ? new MemoizingProvider(signalsListenerFactory) : signalsListenerFactory;
        Binding rendererListenerFactory = RendererListenerFactory.INSTANCE;
        rendererListenerProvider = !(rendererListenerFactory instanceof MemoizingProvider) ? new MemoizingProvider(rendererListenerFactory) : rendererListenerFactory;
        int mapSizeHint = ProviderMapFactory.SIZE_HINT;
        // LinkedHashMap keeps insertion order, so SIGNALS comes before RENDERER in the map that
        // ProviderMapFactory receives. The size argument matches the two entries put next.
        LinkedHashMap listenerMap = new LinkedHashMap<>(MapCapacity.INSTANCE.forSize(2));
        listenerMap.put(ListenerType.SIGNALS, signalsListenerProvider);
        listenerMap.put(ListenerType.RENDERER, rendererListenerProvider);
        listenerMapProvider = new ProviderMapFactory(listenerMap);
        // Receives both the request builder and the two-entry listener map. The background
        // listener then wraps it with the shared executor and is memoized, so all ad event
        // bindings that include it share one instance.
        requestListenerProvider = new RequestListenerFactory(requestBuilderProvider, listenerMapProvider);
        Binding backgroundListenerFactory = new BackgroundListenerFactory(executor, requestListenerProvider);
        backgroundListenerProvider = !(backgroundListenerFactory instanceof MemoizingProvider) ? new MemoizingProvider(backgroundListenerFactory) : backgroundListenerFactory;
        int setSizeHint = ProviderSetFactory.SIZE_HINT;
        // The ArrayList capacity of 2 matches the two default listeners added below. The
        // collection list is Collections.emptyList(), which rejects add, so adding a collection
        // contribution here first needs a mutable list.
        ArrayList adEventListeners = new ArrayList<>(2);
        List noAdEventListenerCollections = Collections.emptyList();
        adEventListeners.add(ExecutorModule.EVENT_LISTENER);
        adEventListeners.add(EventModule.DEFAULT.loggingListener);
        adEventListenersProvider = new ProviderSetFactory(adEventListeners, noAdEventListenerCollections);
        // The dispatcher takes the shared event timer, the two-listener set and the parent's
        // scheduled executor. Memoizing it means the ad event handler, and through it the ad event
        // set, hold the same dispatcher.
        Binding adEventDispatcherFactory = new AdEventDispatcherFactory(eventTimerProvider, adEventListenersProvider, component.scheduledExecutorProvider, 1);
        adEventDispatcherProvider = !(adEventDispatcherFactory instanceof MemoizingProvider) ? new MemoizingProvider(adEventDispatcherFactory) : adEventDispatcherFactory;
        ArrayList clickListeners = new ArrayList<>(1);
        List noClickListenerCollections = Collections.emptyList();
        clickListeners.add(ClickListenerModule.CLICK_LISTENER);
        clickListenersProvider = new ProviderSetFactory(clickListeners, noClickListenerCollections);
        // ForwardingFactory over the memoized client id, itself memoized. The click handler and
        // the user agent signal both take clientIdHolderProvider, so they share that one holder.
        Binding clientIdHolderFactory = new ForwardingFactory(clientIdProvider, 2);
        clientIdHolderProvider = !(clientIdHolderFactory instanceof MemoizingProvider) ? new MemoizingProvider(clientIdHolderFactory) : clientIdHolderFactory;
        Binding clickHandlerFactory = new ClickHandlerFactory(clickListenersProvider, clientIdHolderProvider, 1);
        clickHandlerProvider = !(clickHandlerFactory instanceof MemoizingProvider) ? new MemoizingProvider(clickHandlerFactory) : clickHandlerFactory;
        Binding adEventHandlerFactory = new AdEventHandlerFactory(adEventDispatcherProvider, executor, clickHandlerProvider);
        adEventHandlerProvider = !(adEventHandlerFactory instanceof MemoizingProvider) ? new MemoizingProvider(adEventHandlerFactory) : adEventHandlerFactory;
        // Memoized thread pool built from the parent's worker pool and version info. Every
        // listener-module factory below (adapter, click, impression, load, open, close, display,
        // consent and left application) takes it, so they share one pool.
        Binding threadPoolFactory = new ThreadPoolFactory(component.workerPoolProvider, component.versionInfoProvider, 1);
        threadPoolProvider = !(threadPoolFactory instanceof MemoizingProvider) ? new MemoizingProvider(threadPoolFactory) : threadPoolFactory;
        adListenerAdapterProvider = new AdListenerAdapterFactory(listenerModule, threadPoolProvider, executor);
        Binding requestInfo = AdRequestModule.REQUEST_INFO;
        requestInfoProvider = !(requestInfo instanceof MemoizingProvider) ? new MemoizingProvider(requestInfo) : requestInfo;
        // The web view chain builds in strict order: client, then logger over the client and
        // parent event logger, then executor, then session over request info. The memoized web
        // view event binding sits at the end of that chain.
        webViewClientProvider = new WebViewClientFactory(component.contextProvider);
        webViewLoggerProvider = new WebViewLoggerFactory(webViewClientProvider, component.eventLoggerProvider);
        webViewExecutorProvider = new WebViewExecutorFactory(webViewLoggerProvider, component.lightweightExecutorProvider);
        webViewSessionProvider = new WebViewSessionFactory(requestInfoProvider, webViewExecutorProvider);
        Binding webViewEventFactory = new WebViewEventFactory(webViewSessionProvider, executor, 0);
        webViewEventProvider = !(webViewEventFactory instanceof MemoizingProvider) ? new MemoizingProvider(webViewEventFactory) : webViewEventFactory;
        // Additions to the two lists are interleaved, but each ArrayList keeps only its own order.
        // The result is adEventHandlerProvider then webViewEventProvider as single entries, and
        // backgroundListenerProvider then adListenerAdapterProvider as collection entries.
        ArrayList adEventBindings = new ArrayList<>(2);
        ArrayList adEventBindingCollections = new ArrayList<>(2);
        adEventBindingCollections.add(backgroundListenerProvider);
        adEventBindings.add(adEventHandlerProvider);
        adEventBindingCollections.add(adListenerAdapterProvider);
        adEventBindings.add(webViewEventProvider);
        adEventBindingsProvider = new ProviderSetFactory(adEventBindings, adEventBindingCollections);
        adEventsProvider = new AdEventSetFactory(adEventBindingsProvider);
        // Consumes adEventsProvider, so the whole event chain above must already exist. The
        // memoized package event is later shared by packageSignalProvider, adRequestProvider,
        // adLoaderProvider and rendererProvider.
        Binding packageEventFactory = new PackageEventFactory(executor, component.adSharedPreferencesProvider, adEventsProvider, 2);
        packageEventProvider = !(packageEventFactory instanceof MemoizingProvider) ? new MemoizingProvider(packageEventFactory) : packageEventFactory;
        npaSettingProvider = new NpaSettingFactory(component.appMeasurementProvider);
        LinkedHashMap npaSettings = new LinkedHashMap<>(MapCapacity.INSTANCE.forSize(1));
        // A single-entry map keyed by the string shown. settingsMapProvider later combines it with
        // the eight-entry sdkSettings map.
        npaSettings.put("setAppMeasurementNPA", npaSettingProvider);
        npaSettingsMapProvider = new ProviderMapFactory(npaSettings);
        // Built from the raw context plus the parent context provider and memoized. It is one of
        // the most reused bindings: the cookie setting, network state and signals, package signal,
        // preference, version, renderer loader, native loader and network config all read it.
        Binding settingsReaderFactory = new SettingsReaderFactory(context, component.contextProvider);
        settingsReaderProvider = !(settingsReaderFactory instanceof MemoizingProvider) ? new MemoizingProvider(settingsReaderFactory) : settingsReaderFactory;
        cookieSettingProvider = new ForwardingFactory(settingsReaderProvider, 0);
        renderInBrowserProvider = new RenderInBrowserFactory(component.browserProvider, 0);
        Binding contentUrlOptOutFactory = new ContentOptOutFactory(component.lightweightExecutorProvider, 0);
        contentUrlOptOutProvider = !(contentUrlOptOutFactory instanceof MemoizingProvider) ? new MemoizingProvider(contentUrlOptOutFactory) : contentUrlOptOutFactory;
        contentVerticalOptOutProvider = new VerticalOptOutFactory(component.lightweightExecutorProvider, 0);
        consentConfigProvider = new ConsentConfigFactory(component.contextProvider, 0);
        inspectorGestureProvider = new InspectorGestureFactory(component.sdkConfigProvider, 0);
        testModeProvider = new TestModeFactory(component.sdkConfigProvider, 2);
        policyViolationsProvider = new PolicyViolationsFactory(component.sdkConfigProvider, 0);
        // LinkedHashMap put replaces the value of an existing key, so a repeated key in this list
        // would silently drop the earlier provider. The eight keys below are all distinct, which
        // matches the size argument of 8.
        LinkedHashMap sdkSettings = new LinkedHashMap<>(MapCapacity.INSTANCE.forSize(8));
        sdkSettings.put("setCookie", cookieSettingProvider);
        sdkSettings.put("setRenderInBrowser", renderInBrowserProvider);
        sdkSettings.put("contentUrlOptedOutSetting", contentUrlOptOutProvider);
        sdkSettings.put("contentVerticalOptedOutSetting", contentVerticalOptOutProvider);
        sdkSettings.put("setAppMeasurementConsentConfig", consentConfigProvider);
        sdkSettings.put("setInspectorGesture", inspectorGestureProvider);
        sdkSettings.put("setTestMode", testModeProvider);
        sdkSettings.put("setPolicyViolations", policyViolationsProvider);
        sdkSettingsMapProvider = new ProviderMapFactory(sdkSettings);
        // Joins the one-entry NPA map and the eight-entry SDK settings map into one binding. That
        // binding is then passed to RendererFactory as settingsMapProvider.
        settingsMapProvider = new SettingsMapFactory(npaSettingsMapProvider, sdkSettingsMapProvider);
        networkCacheProvider = new NetworkCacheFactory(component.networkClientProvider, component.userAgentProvider, component.deviceInfoProvider, component.randomProvider);
        ClockFactory clock = UtilityModule.CLOCK;
        // Uses the same Object-cast form as above, so the instanceof check compiles whatever
        // ClockFactory's static type is.
        clockProvider = (Object) clock instanceof MemoizingProvider ? clock : new MemoizingProvider(clock);
        // Takes config directly along with the network cache, clock and parent cache. Once
        // memoized, the one ad configuration is shared by the native ad loader and the ad loader.
        Binding adConfigurationFactory = new AdConfigurationFactory(config, component.scheduledExecutorProvider, networkCacheProvider, clockProvider, component.cacheProvider, 1);
        adConfigurationProvider = !(adConfigurationFactory instanceof MemoizingProvider) ? new MemoizingProvider(adConfigurationFactory) : adConfigurationFactory;
        Binding executorBindingFactory = new ExecutorBindingFactory(component.contextProvider, component.backgroundExecutorProvider, 3);
        executorBindingProvider = !(executorBindingFactory instanceof MemoizingProvider) ? new MemoizingProvider(executorBindingFactory) : executorBindingFactory;
        listenerBindingProvider = new ListenerBindingFactory(eventModule, executorBindingProvider, 1);
        // The signal module is stored through ofNullable, while self later goes through of. The
        // signal reader and module signal factories receive this wrapper, not the module itself.
        signalModuleProvider = InstanceProvider.ofNullable(signalModule);
        Binding signalReaderFactory = new SignalReaderFactory(requestBuilderProvider, signalModuleProvider, 1);
        signalReaderProvider = !(signalReaderFactory instanceof MemoizingProvider) ? new MemoizingProvider(signalReaderFactory) : signalReaderFactory;
        Binding signalCollectorFactory = new SignalCollectorFactory(signalReaderProvider, executor, 1);
        signalCollectorProvider = !(signalCollectorFactory instanceof MemoizingProvider) ? new MemoizingProvider(signalCollectorFactory) : signalCollectorFactory;
        Binding locationSignalFactory = new LocationSignalFactory(eventTimerProvider, component.systemClockProvider, 2);
        locationSignalProvider = !(locationSignalFactory instanceof MemoizingProvider) ? new MemoizingProvider(locationSignalFactory) : locationSignalFactory;
        Binding userAgentSignalFactory = new UserAgentSignalFactory(clientIdHolderProvider, component.randomProvider, component.backgroundExecutorProvider, 1);
        userAgentSignalProvider = !(userAgentSignalFactory instanceof MemoizingProvider) ? new MemoizingProvider(userAgentSignalFactory) : userAgentSignalFactory;
        Binding locationListenerFactory = new LocationListenerFactory(locationSignalProvider, executor, userAgentSignalProvider, 0);
        locationListenerProvider = !(locationListenerFactory instanceof MemoizingProvider) ? new MemoizingProvider(locationListenerFactory) : locationListenerFactory;
        adClickListenerProvider = new AdClickListenerFactory(listenerModule, threadPoolProvider, executor);
        configListenerProvider = new ConfigListenerFactory(config);
        // SettingsReaderFactory is constructed three times in this constructor with different
        // arguments (here, above with context, and later with the executor). Each instance is a
        // separate binding, so the field name, not the class, tells them apart.
        Binding sdkSettingsFactory = new SettingsReaderFactory(component.sdkConfigProvider, appContextProvider, 1);
        sdkSettingsProvider = !(sdkSettingsFactory instanceof MemoizingProvider) ? new MemoizingProvider(sdkSettingsFactory) : sdkSettingsFactory;
        sdkSettingsSignalProvider = new SdkSettingsSignalFactory(sdkSettingsProvider, executor, 1);
        // A local alias of the same memoized settings reader field, passed to both network state
        // and network signal so they read one shared instance.
        Binding settingsReader = settingsReaderProvider;
        networkStateProvider = new NetworkStateFactory(settingsReader);
        Binding networkSignalFactory = new NetworkSignalFactory(settingsReader, networkStateProvider, 0);
        networkSignalProvider = !(networkSignalFactory instanceof MemoizingProvider) ? new MemoizingProvider(networkSignalFactory) : networkSignalFactory;
        Binding packageSignalFactory = new SignalReaderFactory(packageEventProvider, settingsReaderProvider, 2);
        packageSignalProvider = !(packageSignalFactory instanceof MemoizingProvider) ? new MemoizingProvider(packageSignalFactory) : packageSignalFactory;
        Binding browserSignalFactory = new BrowserSignalFactory(component.scheduledExecutorProvider, component.backgroundExecutorProvider, appContextProvider, 2);
        browserSignalProvider = !(browserSignalFactory instanceof MemoizingProvider) ? new MemoizingProvider(browserSignalFactory) : browserSignalFactory;
        MeasurementClientFactory measurementClientFactory = new MeasurementClientFactory(component.scheduledExecutorProvider, browserSignalProvider);
        // Memoized measurement client over the browser signal. The measurement context, request
        // params, request measurement, request SDK settings and several request bindings below all
        // take it.
        measurementClientProvider = (Object) measurementClientFactory instanceof MemoizingProvider ? measurementClientFactory : new MemoizingProvider(measurementClientFactory);
        measurementContextProvider = new MeasurementContextFactory(context, measurementClientProvider);
        requestParamsProvider = new RequestParamsFactory(measurementContextProvider, component.sessionProvider, measurementClientProvider, executorBindingProvider, appContextProvider, eventTimerProvider, 1);
        signalSourceProvider = new SignalSourceFactory(component.sdkVersionProvider, appContextProvider, component.contextProvider, component.locationProvider, 1);
        executorSignalProvider = new ExecutorSignalFactory(component.scheduledExecutorProvider, appContextProvider, 1);
        // signalSetProvider is a one-element set holding the shared signalSetFactory. Both
        // httpSignalProvider and metricsSignalProvider consume it.
        ArrayList signalSets = new ArrayList<>(1);
        List noSignalSetCollections = Collections.emptyList();
        signalSets.add(signalSetFactory);
        signalSetProvider = new ProviderSetFactory(signalSets, noSignalSetCollections);
        httpSignalProvider = new HttpSignalFactory(executor, component.contextProvider, signalSetProvider, 1);
        cookieSignalProvider = new CookieSignalFactory(executor, component.cookieManagerProvider, component.packageInfoProvider, component.connectivityManagerProvider);
        settingsSignalProvider = new SignalCollectorFactory(settingsReaderProvider, executor, 3);
        metricsSignalProvider = new MetricsSignalFactory(signalSetProvider, 4);
        rendererRegistryProvider = new RendererRegistryFactory(context);
        rendererSignalProvider = new RendererSignalFactory(executor, rendererRegistryProvider, 1);
        contextSettingsSignalProvider = new SettingsReaderFactory(component.contextProvider, executor, 2);
        connectivitySignalProvider = new ConnectivitySignalFactory(networkStateProvider, networkSignalProvider, 2);
        moduleSignalProvider = new SignalModuleFactory(signalModuleProvider, 2);
        uiSignalProvider = new UiSignalFactory(executor, appContextProvider, component.uiExecutorProvider, component.backgroundExecutorProvider, 1);
        // A second WebViewEventFactory, with different arguments and no memoizing wrapper. It is
        // unrelated to the memoized webViewEventProvider built from the web view session.
        webViewStateProvider = new WebViewEventFactory(executor, component.contextProvider, 1);
        Binding deviceConfigFactory = new DeviceConfigFactory(component.configurationProvider, component.contextProvider, executor);
        deviceConfigProvider = !(deviceConfigFactory instanceof MemoizingProvider) ? new MemoizingProvider(deviceConfigFactory) : deviceConfigFactory;
        deviceSignalProvider = new SignalCollectorFactory(deviceConfigProvider, executor, 2);
        displaySignalProvider = new DisplaySignalFactory(executor, component.contextProvider, component.uiExecutorProvider);
        networkInfoSignalProvider = new NetworkSignalFactory(executor, component.contextProvider, 3);
        // ConsentConfigFactory reused with the executor and a different trailing integer. It is
        // distinct from consentConfigProvider and from measurementListenerSetProvider, which use
        // the same class.
        backgroundSignalProvider = new ConsentConfigFactory(executor, 4);
        consentSignalProvider = new ConsentSignalFactory(component.consentProvider, executor, component.contextProvider, 2);
        threadSignalProvider = new ThreadSignalFactory(executor);
        browserInfoSignalProvider = new NetworkSignalFactory(executor, component.browserProvider, 2);
        locationSourceProvider = new LocationProviderFactory(executor, component.locationProvider);
        CookieStoreFactory cookieStoreFactory = new CookieStoreFactory(component.cookieManagerProvider, 1);
        // Cast-based memoizing check again. The preference signal then receives both this wrapped
        // cookie store and the parent's raw cookieManagerProvider.
        cookieStoreProvider = (Object) cookieStoreFactory instanceof MemoizingProvider ? cookieStoreFactory : new MemoizingProvider(cookieStoreFactory);
        preferenceSignalProvider = new PreferenceSignalFactory(executor, component.adSharedPreferencesProvider, signalSetFactory, component.adIdProvider, settingsReaderProvider, appContextProvider, cookieStoreProvider, component.cookieManagerProvider, 0);
        contextInfoSignalProvider = new ContextSignalFactory(executor, component.contextProvider, 2);
        bannerModuleProvider = InstanceProvider.ofNullable(bannerModule);
        bannerSignalProvider = new BannerSignalFactory(bannerModuleProvider, 1);
        clientIdSignalProvider = new ClientIdSignalFactory(clientIdProvider, timeSourceProvider, 2);
        webViewSignalProvider = new WebViewSignalFactory(executor, component.webViewProvider, appContextProvider, signalSetFactory);
        sdkConfigSignalProvider = new SdkSettingsReaderFactory(executor, component.sdkConfigProvider, 2);
        versionSignalProvider = new VersionSignalFactory(executor, component.adSharedPreferencesProvider, signalSetFactory, settingsReaderProvider, appContextProvider, component.versionInfoProvider);
        appContextSignalProvider = new AppContextSignalFactory(executor, appContextProvider, 1);
        locationSettingsProvider = new LocationSettingsFactory(component.contextProvider, component.locationProvider, component.adSharedPreferencesProvider, executor, 2);
        appSetIdSignalProvider = new AppSetIdSignalFactory(executor, appContextProvider, component.appSetIdProvider, 1);
        contextReaderProvider = new ContextReaderFactory(component.contextProvider, 2);
        // Single signal bindings first, then the bindings that contribute whole collections.
        ProviderSetBuilder signalSetBuilder = new ProviderSetBuilder(34, 0);
        // Each addProvider call goes into the builder's single-provider part in call order; there
        // are 26 of them, ending with bannerSignalProvider.
        signalSetBuilder.addProvider(requestParamsProvider);
        signalSetBuilder.addProvider(signalSourceProvider);
        signalSetBuilder.addProvider(executorSignalProvider);
        signalSetBuilder.addProvider(httpSignalProvider);
        signalSetBuilder.addProvider(cookieSignalProvider);
        signalSetBuilder.addProvider(settingsSignalProvider);
        signalSetBuilder.addProvider(metricsSignalProvider);
        signalSetBuilder.addProvider(rendererSignalProvider);
        signalSetBuilder.addProvider(contextSettingsSignalProvider);
        signalSetBuilder.addProvider(connectivitySignalProvider);
        signalSetBuilder.addProvider(moduleSignalProvider);
        signalSetBuilder.addProvider(uiSignalProvider);
        signalSetBuilder.addProvider(webViewStateProvider);
        signalSetBuilder.addProvider(deviceSignalProvider);
        signalSetBuilder.addProvider(displaySignalProvider);
        // Parent providers such as this one and telemetryProvider enter the set directly,
        // unwrapped, so the set shares the parent's binding rather than a local copy.
        signalSetBuilder.addProvider(this.component.sdkVersionProvider);
        signalSetBuilder.addProvider(networkInfoSignalProvider);
        signalSetBuilder.addProvider(this.component.telemetryProvider);
        signalSetBuilder.addProvider(backgroundSignalProvider);
        signalSetBuilder.addProvider(consentSignalProvider);
        signalSetBuilder.addProvider(threadSignalProvider);
        signalSetBuilder.addProvider(browserInfoSignalProvider);
        signalSetBuilder.addProvider(locationSourceProvider);
        signalSetBuilder.addProvider(preferenceSignalProvider);
        signalSetBuilder.addProvider(contextInfoSignalProvider);
        signalSetBuilder.addProvider(bannerSignalProvider);
        ((List) signalSetBuilder.collectionProviders).add(clientIdSignalProvider);
        ((List) signalSetBuilder.collectionProviders).add(webViewSignalProvider);
        ((List) signalSetBuilder.collectionProviders).add(sdkConfigSignalProvider);
        ((List) signalSetBuilder.collectionProviders).add(versionSignalProvider);
        ((List) signalSetBuilder.collectionProviders).add(appContextSignalProvider);
        ((List) signalSetBuilder.collectionProviders).add(locationSettingsProvider);
        ((List) signalSetBuilder.collectionProviders).add(appSetIdSignalProvider);
        ((List) signalSetBuilder.collectionProviders).add(contextReaderProvider);
        // build() is called only after all 26 single providers and the 8 collection providers have
        // been added. Anything added to the builder after this line would not be part of
        // allSignalsProvider.
        allSignalsProvider = signalSetBuilder.build();
        // The aggregator combines the full signal set with the memoized settings, the parent
        // context provider, the parent device info and the shared executor.
        signalAggregatorProvider = new SignalAggregatorFactory(component.contextProvider, executor, allSignalsProvider, settingsProvider, component.deviceInfoProvider);
        TimeoutFactory timeoutFactory = CoreFactories.INSTANCE.timeoutFactory;
        // Takes ten bindings, among them the package event, network state and signal, package
        // signal, client id and signal aggregator. Because of that it can only be built after the
        // signal set is complete.
        adRequestProvider = new AdRequestFactory(packageEventProvider, component.uiExecutorProvider, networkStateProvider, executorWrapperProvider, timeoutFactory, networkSignalProvider, packageSignalProvider, component.lightweightExecutorProvider, clientIdProvider, signalAggregatorProvider);
        webViewLoaderProvider = new WebViewLoaderFactory(component.contextProvider, adRequestProvider, requestInfoProvider, webViewLoggerProvider, component.lightweightExecutorProvider);
        // The web view loader depends on adRequestProvider. The memoized cache and preload built
        // on top of it sit late in the constructor for that reason, and the preload feeds the
        // output listener set.
        Binding webViewCacheFactory = new WebViewCacheFactory(webViewLoaderProvider, component.lightweightExecutorProvider, 1);
        webViewCacheProvider = !(webViewCacheFactory instanceof MemoizingProvider) ? new MemoizingProvider(webViewCacheFactory) : webViewCacheFactory;
        Binding webViewPreloadFactory = new WebViewPreloadFactory(webViewCacheProvider, executor, 3);
        webViewPreloadProvider = !(webViewPreloadFactory instanceof MemoizingProvider) ? new MemoizingProvider(webViewPreloadFactory) : webViewPreloadFactory;
        // Five single entries in the order listenerBinding, signalCollector, locationListener,
        // sdkSettingsSignal, webViewPreload, plus two collection entries (ad click listener,
        // config listener). The capacities 5 and 2 match those counts.
        List outputListeners = new ArrayList<>(5);
        List outputListenerCollections = new ArrayList<>(2);
        outputListeners.add(listenerBindingProvider);
        outputListeners.add(signalCollectorProvider);
        outputListeners.add(locationListenerProvider);
        outputListenerCollections.add(adClickListenerProvider);
        outputListenerCollections.add(configListenerProvider);
        outputListeners.add(sdkSettingsSignalProvider);
        outputListeners.add(webViewPreloadProvider);
        outputListenersProvider = new ProviderSetFactory(outputListeners, outputListenerCollections);
        // The memoized output built from config and the output listener set. getOutput returns
        // this one shared instance.
        Binding outputFactory = new OutputFactory(config, outputListenersProvider, 1);
        outputProvider = !(outputFactory instanceof MemoizingProvider) ? new MemoizingProvider(outputFactory) : outputFactory;
        contextLoggerProvider = new ContextLoggerFactory(context);
        Binding nativeOptions = NativeAdModule.DEFAULT_OPTIONS;
        nativeOptionsProvider = !(nativeOptions instanceof MemoizingProvider) ? new MemoizingProvider(nativeOptions) : nativeOptions;
        Binding nativeAdLoaderFactory = new NativeAdLoaderFactory(adConfigurationProvider, component.uiExecutorProvider, measurementContextProvider, component.sessionProvider, settingsReaderProvider, contextLoggerProvider, nativeOptionsProvider, component.scheduledExecutorProvider, component.configurationProvider);
        nativeAdLoaderProvider = !(nativeAdLoaderFactory instanceof MemoizingProvider) ? new MemoizingProvider(nativeAdLoaderFactory) : nativeAdLoaderFactory;
        // Wraps self so that the app open renderer factory can receive this component as an
        // ordinary binding.
        selfProvider = InstanceProvider.of(self);
        Binding rendererStorageFactory = new RendererStorageFactory(component.contextProvider, component.adSharedPreferencesProvider, component.storageProvider, settingsProvider);
        rendererStorageProvider = !(rendererStorageFactory instanceof MemoizingProvider) ? new MemoizingProvider(rendererStorageFactory) : rendererStorageFactory;
        rendererCallbackProvider = new RendererCallbackFactory(component.rendererCacheProvider, 1);
        SignalTypeFactory signalType = SignalsListenerFactory.SIGNAL_TYPE;
        // Joins the signal type constant, settings reader, parent configuration, memoized renderer
        // storage, UI executor, adapter registry, request builder and renderer callback into one
        // memoized loader. The app open renderer then uses that loader.
        Binding rendererLoaderFactory = new RendererLoaderFactory(signalType, settingsReaderProvider, component.configurationProvider, rendererStorageProvider, component.uiExecutorProvider, component.adapterRegistryProvider, requestBuilderProvider, rendererCallbackProvider);
        rendererLoaderProvider = !(rendererLoaderFactory instanceof MemoizingProvider) ? new MemoizingProvider(rendererLoaderFactory) : rendererLoaderFactory;
        RendererTypeFactory rendererType = SharedFactories.DEFAULTS.rendererTypeFactory;
        appOpenRendererProvider = new AppOpenRendererFactory(selfProvider, settingsReaderProvider, component.preloaderProvider, rendererLoaderProvider, appContextProvider, component.uiExecutorProvider, rendererType, 0);
        LinkedHashMap appOpenRenderers = new LinkedHashMap<>(MapCapacity.INSTANCE.forSize(1));
        // The only entry in the app open renderer map is keyed by this string. rendererMapProvider
        // wraps the map through KeyedProviderFactory and memoizes the result.
        appOpenRenderers.put("FirstPartyRendererAppOpenInterstitial", appOpenRendererProvider);
        appOpenRendererMapProvider = new ProviderMapFactory(appOpenRenderers);
        Binding rendererMapFactory = new KeyedProviderFactory(appOpenRendererMapProvider, 0);
        rendererMapProvider = !(rendererMapFactory instanceof MemoizingProvider) ? new MemoizingProvider(rendererMapFactory) : rendererMapFactory;
        // Takes eleven inputs, including the memoized output, native ad loader and renderer map.
        // It therefore has to follow all of those in the constructor.
        adLoaderProvider = new AdLoaderFactory(component.contextProvider, packageEventProvider, adConfigurationProvider, outputProvider, nativeAdLoaderProvider, component.cacheProvider, rendererMapProvider, executor, component.adSharedPreferencesProvider, clockProvider, settingsProvider);
        requestMeasurementProvider = new ExecutorSignalFactory(requestModule, measurementClientProvider);
        Binding signalTimerFactory = new SignalTimerFactory(signalReaderProvider, executor, 1);
        signalTimerProvider = !(signalTimerFactory instanceof MemoizingProvider) ? new MemoizingProvider(signalTimerFactory) : signalTimerFactory;
        List measurementListeners = new ArrayList<>(2);
        List noMeasurementListenerCollections = Collections.emptyList();
        measurementListeners.add(requestMeasurementProvider);
        measurementListeners.add(signalTimerProvider);
        // Two single entries and an immutable empty collection list. The resulting set is wrapped
        // by ConsentConfigFactory and memoized as measurementListenerSetProvider.
        measurementListenersProvider = new ProviderSetFactory(measurementListeners, noMeasurementListenerCollections);
        Binding measurementListenerSetFactory = new ConsentConfigFactory(measurementListenersProvider, 2);
        measurementListenerSetProvider = !(measurementListenerSetFactory instanceof MemoizingProvider) ? new MemoizingProvider(measurementListenerSetFactory) : measurementListenerSetFactory;
        // Holds a null value through ofNullable. It is passed to RendererFactory as the seventh
        // argument, between measurementListenerSetProvider and mediationLoaderProvider.
        emptyInstanceProvider = InstanceProvider.ofNullable(null);
        mediationContextProvider = new MediationContextFactory(component.contextProvider);
        AdapterFactory adapterFactory = MediationModule.DEFAULT.adapterFactory;
        AdapterLoaderFactory adapterLoader = AdapterModule.ADAPTER_LOADER;
        // Receives the parent's sharedSettingsProvider directly, not this component's memoized
        // settingsProvider. It also receives the default adapter factory and the adapter loader
        // constants.
        mediationAdapterProvider = new MediationAdapterFactory(component.contextProvider, component.preloaderProvider, executor, adapterFactory, component.mediationProvider, component.metricsProvider, component.httpClientProvider, adapterLoader, component.sharedSettingsProvider);
        mediationLoaderProvider = new MediationLoaderFactory(executor, mediationContextProvider, mediationAdapterProvider);
        networkConfigProvider = new NetworkConfigFactory(settingsReaderProvider);
        RequestFactory requestFactory = SharedFactories.NETWORK.requestFactory;
        networkAdapterProvider = new NetworkAdapterFactory(requestFactory, executor, networkConfigProvider, mediationAdapterProvider);
        networkLoaderProvider = new NetworkLoaderFactory(component.contextProvider, appContextProvider, networkAdapterProvider, executor, component.adSharedPreferencesProvider, requestInfoProvider, settingsProvider);
        LinkedHashMap networkLoaders = new LinkedHashMap<>(MapCapacity.INSTANCE.forSize(1));
        networkLoaders.put("Network", networkLoaderProvider);
        // The only map here built with LazyProviderMapFactory; every other map uses
        // ProviderMapFactory. Its single key is "Network".
        mediationLoadersProvider = new LazyProviderMapFactory(networkLoaders);
        requestSdkSettingsProvider = new SdkSettingsSignalFactory(requestModule, measurementClientProvider);
        Binding signalTaskFactory = new SignalTaskFactory(signalReaderProvider, executor, 1);
        signalTaskProvider = !(signalTaskFactory instanceof MemoizingProvider) ? new MemoizingProvider(signalTaskFactory) : signalTaskFactory;
        Binding requestExecutorFactory = new RequestExecutorFactory(component.contextProvider, appContextProvider, component.uiExecutorProvider, component.lightweightExecutorProvider, component.packageInfoProvider, component.sharedSettingsProvider);
        requestExecutorProvider = !(requestExecutorFactory instanceof MemoizingProvider) ? new MemoizingProvider(requestExecutorFactory) : requestExecutorFactory;
        Binding nativeRequestFactory = new NativeRequestFactory(nativeModule, requestExecutorProvider, 1);
        nativeRequestProvider = !(nativeRequestFactory instanceof MemoizingProvider) ? new MemoizingProvider(nativeRequestFactory) : nativeRequestFactory;
        Binding locationTaskFactory = new LocationTaskFactory(locationSignalProvider, executor, userAgentSignalProvider, 1);
        locationTaskProvider = !(locationTaskFactory instanceof MemoizingProvider) ? new MemoizingProvider(locationTaskFactory) : locationTaskFactory;
        impressionListenerProvider = new AdImpressionListenerFactory(listenerModule, threadPoolProvider, executor);
        impressionConfigProvider = new ImpressionConfigFactory(config, 0);
        sdkSettingsExecutorProvider = new ExecutorBindingFactory(sdkSettingsProvider, executor, 2);
        consentReaderProvider = new ConsentReaderFactory(component.contextProvider, component.consentProvider);
        Binding consentTaskFactory = new ConsentTaskFactory(consentReaderProvider, executor, 2);
        consentTaskProvider = !(consentTaskFactory instanceof MemoizingProvider) ? new MemoizingProvider(consentTaskFactory) : consentTaskFactory;
        // Six single entries and two collection entries (impression listener and impression
        // config); the capacities 6 and 2 match. The set is wrapped by ListenerSetFactory and fed
        // to the mediation request factory.
        List requestListeners = new ArrayList<>(6);
        List requestListenerCollections = new ArrayList<>(2);
        requestListeners.add(requestSdkSettingsProvider);
        requestListeners.add(signalTaskProvider);
        requestListeners.add(nativeRequestProvider);
        requestListeners.add(locationTaskProvider);
        requestListenerCollections.add(impressionListenerProvider);
        requestListenerCollections.add(impressionConfigProvider);
        requestListeners.add(sdkSettingsExecutorProvider);
        requestListeners.add(consentTaskProvider);
        requestListenersProvider = new ProviderSetFactory(requestListeners, requestListenerCollections);
        listenerSetProvider = new ListenerSetFactory(requestListenersProvider);
        mediationRequestProvider = new MediationRequestFactory(mediationLoadersProvider, executor, listenerSetProvider);
        // Pulls together request config, app context, package event, settings map, ad loader,
        // measurement listener set, the null instance, mediation loader, ad request, executor,
        // mediation request and clock. Nearly the whole graph above must exist before this line;
        // getRenderer serves the memoized result.
        Binding rendererFactory = new RendererFactory(requestConfigProvider, appContextProvider, packageEventProvider, settingsMapProvider, adLoaderProvider, measurementListenerSetProvider, emptyInstanceProvider, mediationLoaderProvider, adRequestProvider, executor, mediationRequestProvider, clockProvider);
        rendererProvider = !(rendererFactory instanceof MemoizingProvider) ? new MemoizingProvider(rendererFactory) : rendererFactory;
        // threadPool and measurementClient are local aliases of the memoized fields, so the
        // factories that use them receive the same shared instances as those that use the fields.
        Binding threadPool = threadPoolProvider;
        loadListenerProvider = new AdLoadListenerFactory(listenerModule, threadPool, executor);
        loadConfigProvider = new LoadConfigFactory(config, 1);
        Binding measurementClient = measurementClientProvider;
        requestBindingProvider = new RequestBindingFactory(requestModule, measurementClient, 1);
        openListenerProvider = new AdOpenListenerFactory(listenerModule, threadPool, executor);
        // BannerSignalFactory reused with config and a different trailing integer. It is a
        // separate binding from bannerSignalProvider, which wraps the banner module.
        bannerConfigProvider = new BannerSignalFactory(config, 0);
        requestListenerBindingProvider = new ListenerBindingFactory(requestModule, measurementClient, 0);
        Binding signalHandlerFactory = new SignalHandlerFactory(signalReaderProvider, executor, 1);
        signalHandlerProvider = !(signalHandlerFactory instanceof MemoizingProvider) ? new MemoizingProvider(signalHandlerFactory) : signalHandlerFactory;
        closeListenerProvider = new AdCloseListenerFactory(listenerModule, threadPoolProvider, executor);
        closeConfigProvider = new CloseConfigFactory(config, 1);
        // RendererCallbackFactory built again from config with a different integer. It is
        // unrelated to rendererCallbackProvider, which wraps the parent renderer cache.
        callbackConfigProvider = new RendererCallbackFactory(config, 3);
        requestSettingsProvider = new RequestSettingsFactory(requestModule, measurementClientProvider, 1);
        Binding signalQueueFactory = new SignalQueueFactory(signalReaderProvider, executor, 1);
        signalQueueProvider = !(signalQueueFactory instanceof MemoizingProvider) ? new MemoizingProvider(signalQueueFactory) : signalQueueFactory;
        displayListenerProvider = new DisplaySignalFactory(listenerModule, threadPoolProvider, executor, 1);
        clickConfigProvider = new ClickConfigFactory(config, 1);
        cookieConfigProvider = new CookieStoreFactory(config, 2);
        configBindingProvider = new ConfigBindingFactory(config, 0);
        Binding requestHandlerFactory = new RequestHandlerFactory(requestModule, measurementClientProvider, 1);
        requestHandlerProvider = !(requestHandlerFactory instanceof MemoizingProvider) ? new MemoizingProvider(requestHandlerFactory) : requestHandlerFactory;
        Binding signalBatchFactory = new SignalBatchFactory(signalReaderProvider, executor, 2);
        signalBatchProvider = !(signalBatchFactory instanceof MemoizingProvider) ? new MemoizingProvider(signalBatchFactory) : signalBatchFactory;
        Binding locationUpdateFactory = new LocationUpdateFactory(locationSignalProvider, executor, userAgentSignalProvider);
        locationUpdateProvider = !(locationUpdateFactory instanceof MemoizingProvider) ? new MemoizingProvider(locationUpdateFactory) : locationUpdateFactory;
        consentListenerProvider = new ConsentSignalFactory(listenerModule, threadPoolProvider, executor);
        contextConfigProvider = new ContextReaderFactory(config, 1);
        configReaderProvider = new ConfigReaderFactory(config, 2);
        // LocationSignalFactory reused with the memoized web view cache and the executor. It is a
        // different binding from locationSignalProvider built from the event timer and clock.
        Binding webViewLocationFactory = new LocationSignalFactory(webViewCacheProvider, executor, 3);
        webViewLocationProvider = !(webViewLocationFactory instanceof MemoizingProvider) ? new MemoizingProvider(webViewLocationFactory) : webViewLocationFactory;
        leftApplicationListenerProvider = new AdLeftApplicationListenerFactory(listenerModule, threadPoolProvider, executor);
        leaveConfigProvider = new LeaveConfigFactory(config, 3);
        // This set has no single entries, only the two collection entries. Its empty single list
        // is immutable, so adding a single contribution means replacing it with an ArrayList
        // first.
        List noLeaveListeners = Collections.emptyList();
        List leaveListenerCollections = new ArrayList<>(2);
        leaveListenerCollections.add(leftApplicationListenerProvider);
        leaveListenerCollections.add(leaveConfigProvider);
        leaveListenersProvider = new ProviderSetFactory(noLeaveListeners, leaveListenerCollections);
        // ContentOptOutFactory reused around the leave listener set and memoized. It is distinct
        // from contentUrlOptOutProvider, which wraps the lightweight executor.
        Binding leaveListenerSetFactory = new ContentOptOutFactory(leaveListenersProvider, 1);
        leaveListenerSetProvider = !(leaveListenerSetFactory instanceof MemoizingProvider) ? new MemoizingProvider(leaveListenerSetFactory) : leaveListenerSetFactory;
        testConfigProvider = new TestModeFactory(config, 3);
        displayConfigProvider = new DisplayConfigFactory(config);
        configWatcherProvider = new ConfigWatcherFactory(config, 1);
        rewardConfigProvider = new RewardConfigFactory(config, 0);
        // Same shape as the leave set: no single entries and one collection entry, the reward
        // config. The result is forwarded and memoized as rewardListenerSetProvider.
        List noRewardListeners = Collections.emptyList();
        List rewardListenerCollections = new ArrayList<>(1);
        rewardListenerCollections.add(rewardConfigProvider);
        rewardListenersProvider = new ProviderSetFactory(noRewardListeners, rewardListenerCollections);
        Binding rewardListenerSetFactory = new ForwardingFactory(rewardListenersProvider, 1);
        rewardListenerSetProvider = !(rewardListenerSetFactory instanceof MemoizingProvider) ? new MemoizingProvider(rewardListenerSetFactory) : rewardListenerSetFactory;
        // The last bindings are unwrapped config factories. When the constructor returns, every
        // final field has been assigned, which Java checks at compile time.
        videoConfigProvider = new VideoConfigFactory(config);
        configLoggerProvider = new ConfigLoggerFactory(config, 2);
    }

    /**
     * settingsProvider is either wrapped in MemoizingProvider or already was one, so repeated
     * calls return the same object. The cast throws ClassCastException if the binding yields
     * something other than AdSettings.
     */
    @Override public final AdSettings getSettings() {
        return (AdSettings) settingsProvider.get();
    }

    /**
     * Returns the shared instance of the memoized renderer binding. The first call triggers
     * creation of everything RendererFactory needs that has not been created yet.
     */
    @Override public final AdRenderer getRenderer() {
        return (AdRenderer) rendererProvider.get();
    }

    /**
     * Served from the memoized output binding, so every caller gets the one instance built over
     * the output listener set.
     */
    @Override public final AdOutput getOutput() {
        return (AdOutput) outputProvider.get();
    }

    /**
     * Calls the static AppContextFactory.provide with the stored context instead of going through
     * appContextProvider. No MemoizingProvider sits on this path in this class.
     */
    @Override public final AppContextInfo getContext() {
        return AppContextFactory.provide(context);
    }

    /**
     * Reads the settings field of the stored config module directly; no binding is involved.
     */
    @Override public final ConfigSettings getConfig() {
        return config.settings;
    }

    /**
     * Nothing is cached here: each call constructs a new SessionComponent. Separate sessions
     * therefore never share the per-session listener, output config or start type.
     */
    @Override
    public final AdSession createSession(SessionModule adListener,
                                         OutputConfig outputConfig,
                                         StartType startType) {
        // Passes both the parent component and self, so the session can reach this component's
        // bindings as well as the parent's.
        return new SessionComponent(component,
                                    self,
                                    adListener,
                                    outputConfig,
                                    startType);
    }
}
