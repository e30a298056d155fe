/*
 * Builds, in one constructor, the whole graph of providers that an ad request and its renderer
 * draw on. Each binding is wired from the app-wide AppComponent providers, from the modules passed
 * in, or from bindings made earlier in the same constructor. Many bindings are wrapped in
 * ScopedProvider. Groups are gathered into SetProvider sets and into LinkedHashMap-backed
 * MapProvider maps keyed by TrackerType or by string names. Data runs from 34 signal sources
 * through a signal collector into the ad request, the reporting request and the request pipeline,
 * whose event binding joins the listener set behind rendererProvider. A parallel branch maps six
 * named renderers into a selector and renderer chain that feeds the AdConfig. The three overrides
 * read finished bindings or hand this registry to a new RequestComponentImpl, so they rely on the
 * constructor having returned.
 */
package app.di;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Holds every binding as a public final field, so code that receives this registry can read any of
 * them directly. That includes the RequestComponentImpl built in createFactory and the factories
 * given selfProvider. The fields are blank finals, and Java requires each to be assigned exactly
 * once before the constructor ends. A new field therefore needs its own assignment in the
 * constructor, placed after every binding it reads.
 */
public final class RendererRegistry extends BaseRegistry {
    /**
     * Set by a field initializer, which Java runs before the constructor body. So self already
     * refers to this registry when selfProvider wraps it, and whenever createFactory passes it on.
     */
    public final RendererRegistry self = this;
    /**
     * App-wide source of providers such as context, clocks, executors, settings, flags and the
     * session manager. createFactory hands it to every new RequestComponentImpl.
     */
    public final AppComponent component;
    /**
     * Kept as a field, and also passed to the renderer, to mediation and to most of the
     * ad-listener factories built in the constructor.
     */
    public final AdModule adModule;
    /**
     * Built from the component's context and clock providers. Read by requestEventProvider and
     * rendererEventProvider.
     */
    public final Provider contextWrapperProvider;
    public final Provider requestEventProvider;
    public final Provider contextLoaderProvider;
    public final Provider idGeneratorProvider;
    /**
     * One provider object shared by the request session, the tracking state and the first-party
     * loader.
     */
    public final Provider requestStateProvider;
    public final Provider adUnitInfoProvider;
    /**
     * Read by sessionEventProvider and by the five session logger bindings: general, load,
     * impression, show and close.
     */
    public final Provider requestSessionProvider;
    public final Provider sessionEventProvider;
    public final Provider adContextProvider;
    public final Provider timeoutProvider;
    /**
     * Feeds the loader state, the loader monitor, the renderer event signal and the request
     * builder, so all four see the same provider object.
     */
    public final Provider adLoaderProvider;
    public final Provider loaderStateProvider;
    public final Provider idTagProvider;
    /**
     * Paired with loaderStateProvider in three bindings: the loader event, the loader state
     * listener and the close state listener.
     */
    public final Provider correlationProvider;
    public final Provider loaderEventProvider;
    /**
     * Shared by the nine listener bindings built from adEventModule, eventBusProvider and
     * executor: request, tracking, load, click, impression, show, close, failure and metadata.
     */
    public final Provider eventBusProvider;
    public final Provider requestListenerProvider;
    public final Provider adListenerProvider;
    public final Provider networkStateProvider;
    public final Provider networkEventProvider;
    public final Provider signalsTrackerProvider;
    public final Provider rendererTrackerProvider;
    /**
     * Two entries keyed by TrackerType, SIGNALS then RENDERER. Only trackingStateProvider reads
     * it.
     */
    public final Provider trackerMapProvider;
    public final Provider trackingStateProvider;
    public final Provider trackingEventProvider;
    public final Provider loaderListenersProvider;
    public final Provider loaderMonitorProvider;
    public final Provider monitorListenersProvider;
    public final Provider monitorProvider;
    public final Provider monitorEventProvider;
    public final Provider trackingListenerProvider;
    public final Provider defaultListenersProvider;
    public final Provider reportSourceProvider;
    /**
     * Read both by reportConfigProvider and by reportingRequestProvider, so report configuration
     * and the reporting request use the same store binding.
     */
    public final Provider reportStoreProvider;
    public final Provider reportConfigProvider;
    public final Provider reporterProvider;
    public final Provider reporterEventProvider;
    public final Provider requestListenersProvider;
    public final Provider requestListenerSetProvider;
    /**
     * One of the most shared bindings. It feeds the dispatched request, the ad request, the RTB,
     * third-party and custom renderers, the renderer chain and the config.
     */
    public final Provider requestDispatcherProvider;
    /**
     * Widely shared. It feeds the configuration parser and state, the dispatched request, the
     * consent and session-state signals, mediation requests, most renderer adapters and renderers,
     * the cookie setting and the configuration reader.
     */
    public final Provider adConfigurationProvider;
    public final Provider configurationParserProvider;
    public final Provider configurationStateProvider;
    public final Provider dispatchedRequestProvider;
    public final Provider eventLoggerProvider;
    public final Provider eventLogProvider;
    public final Provider contextEventLogProvider;
    public final Provider rendererEventProvider;
    public final Provider networkSignalProvider;
    public final Provider appEventSignalProvider;
    public final Provider clockSetProvider;
    public final Provider deviceSignalProvider;
    public final Provider localeSignalProvider;
    public final Provider configurationSignalProvider;
    public final Provider timingSignalProvider;
    public final Provider viewContextProvider;
    public final Provider viewSignalProvider;
    public final Provider contextSignalProvider;
    public final Provider parsedConfigurationSignalProvider;
    public final Provider adUnitSignalProvider;
    public final Provider sessionSignalProvider;
    public final Provider memorySignalProvider;
    public final Provider storageSourceProvider;
    public final Provider storageSignalProvider;
    public final Provider batterySignalProvider;
    public final Provider audioSignalProvider;
    public final Provider executorSignalProvider;
    public final Provider displaySignalProvider;
    public final Provider buildSignalProvider;
    public final Provider cacheSignalProvider;
    public final Provider languageSignalProvider;
    public final Provider consentStateProvider;
    public final Provider consentSignalProvider;
    public final Provider packageSignalProvider;
    public final Provider targetingInfoProvider;
    public final Provider targetingSignalProvider;
    public final Provider idSignalProvider;
    public final Provider clockSignalProvider;
    public final Provider settingsSignalProvider;
    public final Provider sessionStateSignalProvider;
    public final Provider contextStateSignalProvider;
    public final Provider permissionSignalProvider;
    public final Provider experimentSignalProvider;
    public final Provider installSignalProvider;
    /**
     * A set assembled from 34 providers: 26 added through addProvider and 8 added straight to the
     * builder's list.
     */
    public final Provider signalSourcesProvider;
    /**
     * Shared by the signal collector, the request builder, the first-party state, the renderer
     * chain and the report uploader.
     */
    public final Provider signalTimeoutProvider;
    public final Provider signalCollectorProvider;
    public final Provider adRequestProvider;
    public final Provider reportingRequestProvider;
    public final Provider requestPipelineProvider;
    public final Provider pipelineEventProvider;
    public final Provider rendererListenersProvider;
    /**
     * The only binding createRenderer reads.
     */
    public final Provider rendererProvider;
    public final Provider requestBuilderProvider;
    public final Provider npaSettingProvider;
    public final Provider measurementSettingsProvider;
    public final Provider cookieSettingProvider;
    public final Provider renderInBrowserSettingProvider;
    public final Provider contentUrlOptOutProvider;
    public final Provider contentVerticalOptOutProvider;
    public final Provider measurementConsentConfigProvider;
    public final Provider inspectorGestureSettingProvider;
    public final Provider testModeSettingProvider;
    public final Provider policyViolationsSettingProvider;
    public final Provider adSettingsProvider;
    public final Provider settingsApplierProvider;
    public final Provider mediationConfigProvider;
    public final Provider mediationStateProvider;
    public final Provider mediationProvider;
    public final Provider contextInfoProvider;
    public final Provider interstitialSettingsProvider;
    public final Provider mediationRequestProvider;
    /**
     * Wraps this registry so that adapter and renderer factories can reach back to its public
     * fields.
     */
    public final Provider selfProvider;
    public final Provider rtbAdapterProvider;
    public final Provider rtbConsentProvider;
    public final Provider rtbInterstitialRendererProvider;
    public final Provider thirdPartyAdapterProvider;
    public final Provider thirdPartyRendererProvider;
    public final Provider firstPartyStateProvider;
    public final Provider packageInfoSourceProvider;
    public final Provider firstPartyLoaderProvider;
    public final Provider firstPartyRendererProvider;
    public final Provider presentationProvider;
    public final Provider customAdapterProvider;
    public final Provider customRendererProvider;
    public final Provider customTabsRendererProvider;
    public final Provider contextHolderProvider;
    public final Provider presentationStateProvider;
    public final Provider adModuleStateProvider;
    public final Provider recursiveRendererProvider;
    /**
     * Six renderers keyed by name. Read only by rendererSelectorProvider.
     */
    public final Provider rendererMapProvider;
    public final Provider rendererSelectorProvider;
    public final Provider rendererChainProvider;
    public final Provider listenerLoggerProvider;
    public final Provider sessionLoggerProvider;
    public final Provider loggerSetProvider;
    public final Provider loggerProvider;
    /**
     * Built with ofNullable(null). Passed as one of the twelve arguments of configProvider.
     */
    public final Provider absentValueProvider;
    public final Provider reportHeaderProvider;
    public final Provider reportPayloadProvider;
    public final Provider reportSenderProvider;
    public final Provider configurationReaderProvider;
    public final Provider reportFormatterProvider;
    public final Provider reportUploaderProvider;
    public final Provider uploadersProvider;
    public final Provider loadListenerLoggerProvider;
    public final Provider loadSessionLoggerProvider;
    public final Provider interstitialEventProvider;
    public final Provider interstitialListenerProvider;
    public final Provider loaderStateListenerProvider;
    public final Provider loadEventListenerProvider;
    public final Provider loadAdListenerProvider;
    public final Provider networkLoadListenerProvider;
    public final Provider reportEventSourceProvider;
    public final Provider reportEventListenerProvider;
    public final Provider loadListenersProvider;
    public final Provider loadListenerSetProvider;
    public final Provider uploadDispatcherProvider;
    /**
     * The only binding getConfig reads.
     */
    public final Provider configProvider;
    public final Provider clickEventListenerProvider;
    public final Provider clickAdListenerProvider;
    public final Provider clickLoggerProvider;
    public final Provider impressionEventListenerProvider;
    public final Provider impressionAdListenerProvider;
    public final Provider impressionTrackerProvider;
    public final Provider impressionTrackerListenerProvider;
    public final Provider impressionLoggerProvider;
    public final Provider impressionSessionLoggerProvider;
    public final Provider showEventListenerProvider;
    public final Provider showAdListenerProvider;
    public final Provider openAdListenerProvider;
    public final Provider showLoggerProvider;
    public final Provider showSessionLoggerProvider;
    public final Provider closeEventListenerProvider;
    public final Provider closeAdListenerProvider;
    public final Provider leftApplicationListenerProvider;
    public final Provider closedAdListenerProvider;
    public final Provider closeLoggerProvider;
    public final Provider closeSessionLoggerProvider;
    public final Provider closeStateListenerProvider;
    public final Provider failureEventListenerProvider;
    public final Provider failureAdListenerProvider;
    public final Provider failureCallbackProvider;
    public final Provider failurePipelineListenerProvider;
    public final Provider metadataEventListenerProvider;
    public final Provider metadataAdListenerProvider;
    public final Provider metadataListenersProvider;
    public final Provider metadataListenerSetProvider;
    public final Provider videoAdListenerProvider;
    public final Provider videoStateListenerProvider;
    public final Provider appEventListenerProvider;
    public final Provider rewardAdListenerProvider;
    public final Provider rewardListenersProvider;
    public final Provider rewardListenerSetProvider;
    public final Provider fullScreenListenerProvider;
    public final Provider positionListenerProvider;

    /**
     * requestEventModule and adEventModule share the type EventModule. Swapping them at a call
     * site still compiles, but requestEventProvider would then get the module meant for the nine
     * event-bus listeners, and those listeners would get the other one. adUnitInfo and
     * targetingInfo are wrapped with ofNullable rather than checked here.
     */
    public RendererRegistry(
            AppComponent component,
            ListenerModule listenerModule,
            EventModule requestEventModule,
            InterstitialModule interstitialModule,
            EventModule adEventModule,
            AdModule adModule,
            AdContextModule contextModule,
            PresentationModule presentationModule,
            OverlayModule overlayModule,
            AdUnitInfo adUnitInfo,
            TargetingInfo targetingInfo) {
        // The body reads component and adModule through the parameters, which shadow these fields.
        // These two assignments are therefore not what the later bindings depend on; the component
        // field matters to createFactory.
        this.component = component;
        this.adModule = adModule;
        // Each binding below is wrapped in a ScopedProvider unless it already is one.
        Provider contextWrapper = new ContextWrapperFactory(component.contextProvider, component.clockProvider, 3);
        Object uninitialized = ScopedProvider.UNINITIALIZED;
        // Bindings are built in dependency order. Java rejects reading a blank final field by its
        // simple name before it is assigned, so moving a binding above one it reads fails to
        // compile instead of passing null.
        contextWrapperProvider = !(contextWrapper instanceof ScopedProvider) ? new ScopedProvider(contextWrapper) : contextWrapper;
        requestEventProvider = new RequestEventFactory(requestEventModule, contextWrapperProvider, 1);
        contextLoaderProvider = new ContextLoaderFactory(component.contextProvider);
        Provider idGenerator = IdGeneratorModule.GENERATOR;
        // The module's GENERATOR is wrapped once, and the resulting provider is reused by the
        // request state, the id tag, the id signal and the ad request.
        idGeneratorProvider = !(idGenerator instanceof ScopedProvider) ? new ScopedProvider(idGenerator) : idGenerator;
        Provider requestState = new RequestStateFactory(
                component.contextProvider,
                contextLoaderProvider,
                component.backgroundExecutorProvider,
                StateSourceModule.DEFAULT,
                idGeneratorProvider);
        // Same wrap as elsewhere with the ternary arms swapped: the raw provider is kept when it
        // already is a ScopedProvider, and wrapped otherwise.
        requestStateProvider = requestState instanceof ScopedProvider ? requestState : new ScopedProvider(requestState);
        // ofNullable takes the constructor argument as given. The result feeds both
        // requestSessionProvider and adUnitSignalProvider.
        adUnitInfoProvider = InstanceProvider.ofNullable(adUnitInfo);
        Provider requestSession = new SessionFactory(requestStateProvider, adUnitInfoProvider, 1);
        requestSessionProvider = !(requestSession instanceof ScopedProvider) ? new ScopedProvider(requestSession) : requestSession;
        // This single ExecutorFactory instance is passed to most later bindings, including the
        // signal sources, the event-bus listeners and the report sender, formatter and uploader.
        ExecutorFactory executor = ExecutorModule.BACKGROUND;
        Provider sessionEvent = new SessionEventFactory(requestSessionProvider, executor, 1);
        sessionEventProvider = !(sessionEvent instanceof ScopedProvider) ? new ScopedProvider(sessionEvent) : sessionEvent;
        adContextProvider = new AdContextFactory(contextModule);
        Provider timeout = DefaultsModule.TIMING.timeout;
        timeoutProvider = !(timeout instanceof ScopedProvider) ? new ScopedProvider(timeout) : timeout;
        // The system clock is passed directly to the ad loader, the consent, clock and
        // session-state signals and the request builder. It is also the one member of
        // clockSetProvider.
        ClockFactory clock = ClockModule.SYSTEM;
        Provider adLoader = new AdLoaderFactory(
                component.looperProvider,
                component.clockProvider,
                adContextProvider,
                timeoutProvider,
                clock);
        adLoaderProvider = !(adLoader instanceof ScopedProvider) ? new ScopedProvider(adLoader) : adLoader;
        Provider loaderState = new LoaderStateFactory(adLoaderProvider, component.looperProvider, 2);
        loaderStateProvider = !(loaderState instanceof ScopedProvider) ? new ScopedProvider(loaderState) : loaderState;
        // The id tag reads the shared generator and is itself shared by correlationProvider and
        // monitorProvider.
        Provider idTag = new TagBindingFactory(idGeneratorProvider, 2);
        idTagProvider = !(idTag instanceof ScopedProvider) ? new ScopedProvider(idTag) : idTag;
        Provider correlation = new CorrelationFactory(
                idTagProvider,
                component.handlerProvider,
                component.clockProvider,
                1);
        correlationProvider = !(correlation instanceof ScopedProvider) ? new ScopedProvider(correlation) : correlation;
        Provider loaderEvent = new LoaderEventFactory(
                loaderStateProvider,
                executor,
                correlationProvider,
                0);
        loaderEventProvider = !(loaderEvent instanceof ScopedProvider) ? new ScopedProvider(loaderEvent) : loaderEvent;
        // Built from the component's file storage and version providers. Every listener built from
        // adEventModule reads it.
        Provider eventBus = new EventBusFactory(
                component.fileStorageProvider,
                component.versionProvider,
                1);
        eventBusProvider = !(eventBus instanceof ScopedProvider) ? new ScopedProvider(eventBus) : eventBus;
        requestListenerProvider = new RequestListenerFactory(adEventModule, eventBusProvider, executor);
        adListenerProvider = new AdListenerFactory(adModule);
        Provider networkState = new NetworkStateFactory(
                component.settingsProvider,
                adContextProvider,
                1);
        networkStateProvider = !(networkState instanceof ScopedProvider) ? new ScopedProvider(networkState) : networkState;
        networkEventProvider = new NetworkEventFactory(networkStateProvider, executor, 1);
        Provider signalsTracker = TrackerModule.SIGNALS_TRACKER;
        signalsTrackerProvider = !(signalsTracker instanceof ScopedProvider) ? new ScopedProvider(signalsTracker) : signalsTracker;
        Provider rendererTracker = RendererTrackerModule.TRACKER;
        rendererTrackerProvider = !(rendererTracker instanceof ScopedProvider) ? new ScopedProvider(rendererTracker) : rendererTracker;
        int mapFlags = MapProvider.FLAGS;
        // Presized through MapSizes for the two entries that follow. LinkedHashMap keeps insertion
        // order, so iteration yields SIGNALS before RENDERER.
        LinkedHashMap trackers = new LinkedHashMap<>(MapSizes.INSTANCE.capacity(2));
        trackers.put(TrackerType.SIGNALS, signalsTrackerProvider);
        trackers.put(TrackerType.RENDERER, rendererTrackerProvider);
        trackerMapProvider = new MapProvider(trackers);
        trackingStateProvider = new TrackingStateFactory(
                requestStateProvider,
                trackerMapProvider);
        Provider trackingEvent = new TrackingEventFactory(
                executor,
                trackingStateProvider);
        trackingEventProvider = !(trackingEvent instanceof ScopedProvider) ? new ScopedProvider(trackingEvent) : trackingEvent;
        int setFlags = SetProvider.FLAGS;
        // Two single listeners go in the first list, and the second list, used for collection
        // contributions, is empty.
        ArrayList loaderListeners = new ArrayList<>(2);
        List noLoaderListenerSets = Collections.emptyList();
        loaderListeners.add(ExecutorModule.LOADER_LISTENER);
        loaderListeners.add(LoaderModule.DEFAULTS.listener);
        // Read only by loaderMonitorProvider, together with the ad loader and the app settings.
        loaderListenersProvider = new SetProvider(loaderListeners, noLoaderListenerSets);
        Provider loaderMonitor = new LoaderMonitorFactory(
                adLoaderProvider,
                loaderListenersProvider,
                component.appSettingsProvider,
                1);
        loaderMonitorProvider = !(loaderMonitor instanceof ScopedProvider) ? new ScopedProvider(loaderMonitor) : loaderMonitor;
        // One listener with no collection contributions, read by monitorProvider alongside the id
        // tag.
        ArrayList monitorListeners = new ArrayList<>(1);
        List noMonitorListenerSets = Collections.emptyList();
        monitorListeners.add(MonitorModule.LISTENER);
        monitorListenersProvider = new SetProvider(monitorListeners, noMonitorListenerSets);
        Provider monitor = new MonitorFactory(monitorListenersProvider, idTagProvider, 1);
        monitorProvider = !(monitor instanceof ScopedProvider) ? new ScopedProvider(monitor) : monitor;
        // Joins the loader monitor and the monitor under the shared executor. It then becomes one
        // of the two single members of the request listener set.
        Provider monitorEvent = new MonitorEventFactory(
                loaderMonitorProvider,
                executor,
                monitorProvider);
        monitorEventProvider = !(monitorEvent instanceof ScopedProvider) ? new ScopedProvider(monitorEvent) : monitorEvent;
        trackingListenerProvider = new TrackingListenerFactory(adEventModule, eventBusProvider, executor);
        // Shared by the reporter, the reporting request and the report uploader.
        Provider defaultListeners = ListenerModule.DEFAULT_LISTENERS;
        defaultListenersProvider = !(defaultListeners instanceof ScopedProvider) ? new ScopedProvider(defaultListeners) : defaultListeners;
        // The report chain runs source from context, then store from source plus preferences, then
        // config from store plus flags, then reporter from default listeners plus config.
        reportSourceProvider = new ReportSourceFactory(component.contextProvider);
        reportStoreProvider = new ReportStoreFactory(reportSourceProvider, component.preferencesProvider);
        reportConfigProvider = new ReportConfigFactory(reportStoreProvider, component.flagsProvider);
        reporterProvider = new ReporterFactory(defaultListenersProvider, reportConfigProvider);
        Provider reporterEvent = new ReporterEventFactory(reporterProvider, executor, 0);
        reporterEventProvider = !(reporterEvent instanceof ScopedProvider) ? new ScopedProvider(reporterEvent) : reporterEvent;
        // The two lists are filled interleaved, but each is a separate ArrayList. The resulting
        // orders are monitor event then reporter event, and tracking event then tracking listener.
        ArrayList requestListeners = new ArrayList<>(2);
        ArrayList requestListenerSets = new ArrayList<>(2);
        requestListenerSets.add(trackingEventProvider);
        requestListeners.add(monitorEventProvider);
        requestListenerSets.add(trackingListenerProvider);
        requestListeners.add(reporterEventProvider);
        requestListenersProvider = new SetProvider(requestListeners, requestListenerSets);
        // The set is wrapped once more before reaching the dispatcher. Nothing else in this
        // constructor reads requestListenersProvider.
        requestListenerSetProvider = new RequestListenerSetFactory(requestListenersProvider);
        Provider requestDispatcher = new RequestDispatcherFactory(
                executor,
                component.sessionManagerProvider,
                requestListenerSetProvider,
                2);
        // The dispatcher combines the shared executor, the component's session manager and the
        // request listener set.
        requestDispatcherProvider = !(requestDispatcher instanceof ScopedProvider) ? new ScopedProvider(requestDispatcher) : requestDispatcher;
        Provider adConfiguration = new NetworkStateFactory(contextModule, component.contextProvider);
        adConfigurationProvider = !(adConfiguration instanceof ScopedProvider) ? new ScopedProvider(adConfiguration) : adConfiguration;
        configurationParserProvider = new ConfigurationParserFactory(adConfigurationProvider);
        // Configuration state needs both the raw configuration and its parser, so it comes after
        // both.
        Provider configurationState = new ConfigurationStateFactory(
                adConfigurationProvider,
                configurationParserProvider,
                0);
        configurationStateProvider = !(configurationState instanceof ScopedProvider) ? new ScopedProvider(configurationState) : configurationState;
        // Pairs the scoped dispatcher with the scoped configuration.
        Provider dispatchedRequest = new SessionFactory(requestDispatcherProvider, adConfigurationProvider, 2);
        dispatchedRequestProvider = !(dispatchedRequest instanceof ScopedProvider) ? new ScopedProvider(dispatchedRequest) : dispatchedRequest;
        // The logger chain runs event logger, then event log, then context event log.
        // eventLogProvider also feeds the six logger bindings built from listenerModule.
        Provider eventLogger = new EventLoggerFactory(
                component.appSettingsProvider,
                component.clockProvider,
                adContextProvider,
                2);
        eventLoggerProvider = !(eventLogger instanceof ScopedProvider) ? new ScopedProvider(eventLogger) : eventLogger;
        Provider eventLog = new EventLogFactory(component.appSettingsProvider, eventLoggerProvider);
        eventLogProvider = !(eventLog instanceof ScopedProvider) ? new ScopedProvider(eventLog) : eventLog;
        contextEventLogProvider = new ContextEventLogFactory(contextModule, eventLogProvider);
        // The first of the signal sources, though it is built before the signal section. It draws
        // on the context event log, package manager, event log, context wrapper, ad context and ad
        // loader.
        rendererEventProvider = new RendererEventFactory(
                contextEventLogProvider,
                component.packageManagerProvider,
                eventLogProvider,
                contextWrapperProvider,
                adContextProvider,
                adLoaderProvider,
                1);
        // The signal sources built from here to installSignalProvider are not wrapped in
        // ScopedProvider. Only the helper bindings storageSourceProvider and consentStateProvider
        // are.
        networkSignalProvider = new NetworkSignalFactory(
                component.connectivityProvider,
                adContextProvider,
                component.contextProvider,
                component.localeProvider,
                1);
        appEventSignalProvider = new AppEventSignalFactory(component.appSettingsProvider, adContextProvider, 1);
        // The set holds only the system clock and has no collection contributions. Both
        // deviceSignalProvider and timingSignalProvider read it.
        List clocks = new ArrayList<>(1);
        List noClockSets = Collections.emptyList();
        clocks.add(clock);
        clockSetProvider = new SetProvider(clocks, noClockSets);
        deviceSignalProvider = new DeviceSignalFactory(
                executor,
                component.contextProvider,
                clockSetProvider,
                1);
        localeSignalProvider = new LocaleSignalFactory(
                executor,
                component.consentProvider,
                component.displayProvider,
                component.resourcesProvider);
        // Same factory class as sessionEventProvider, here given the scoped configuration instead
        // of the request session.
        configurationSignalProvider = new SessionEventFactory(adConfigurationProvider, executor, 3);
        timingSignalProvider = new TimingSignalFactory(clockSetProvider, 4);
        viewContextProvider = new ViewContextFactory(contextModule);
        viewSignalProvider = new ViewSignalFactory(executor, viewContextProvider, 1);
        contextSignalProvider = new NetworkStateFactory(
                component.contextProvider,
                executor,
                2);
        // Reads the parser and the configuration state, so it must come after both.
        parsedConfigurationSignalProvider = new ParsedConfigurationSignalFactory(configurationParserProvider, configurationStateProvider, 2);
        adUnitSignalProvider = new AdUnitSignalFactory(adUnitInfoProvider, 2);
        sessionSignalProvider = new SessionSignalFactory(
                executor,
                adContextProvider,
                component.backgroundExecutorProvider,
                component.clockProvider,
                1);
        memorySignalProvider = new ReporterEventFactory(executor, component.contextProvider, 1);
        // Wrapped separately because storageSignalProvider reads it through the same
        // SessionEventFactory pattern used for other event bindings.
        Provider storageSource = new StorageSourceFactory(
                component.storageManagerProvider,
                component.contextProvider,
                executor);
        storageSourceProvider = !(storageSource instanceof ScopedProvider) ? new ScopedProvider(storageSource) : storageSource;
        storageSignalProvider = new SessionEventFactory(storageSourceProvider, executor, 2);
        batterySignalProvider = new EventSourceFactory(
                executor,
                component.contextProvider,
                component.backgroundExecutorProvider);
        audioSignalProvider = new ConfigurationStateFactory(
                executor,
                component.contextProvider,
                3);
        executorSignalProvider = new ExecutorBindingFactory(executor, 4);
        displaySignalProvider = new DisplayEventFactory(
                component.windowManagerProvider,
                executor,
                component.contextProvider,
                2);
        buildSignalProvider = new BuildSignalFactory(executor);
        cacheSignalProvider = new ConfigurationStateFactory(
                executor,
                component.cacheProvider,
                2);
        languageSignalProvider = new LanguageSignalFactory(
                executor,
                component.localeProvider);
        // Scoped because two readers share it: consentSignalProvider and rtbConsentProvider.
        Provider consentState = new ConsentStateFactory(component.consentProvider, 1);
        consentStateProvider = !(consentState instanceof ScopedProvider) ? new ScopedProvider(consentState) : consentState;
        // The widest signal source. It combines session manager, clock, ad id, configuration, ad
        // context, consent state and the raw consent provider.
        consentSignalProvider = new ConsentSignalFactory(
                executor,
                component.sessionManagerProvider,
                clock,
                component.adIdProvider,
                adConfigurationProvider,
                adContextProvider,
                consentStateProvider,
                component.consentProvider,
                0);
        packageSignalProvider = new PackageSignalFactory(
                executor,
                component.contextProvider,
                2);
        // Wrapped with ofNullable like adUnitInfo. Only targetingSignalProvider reads it.
        targetingInfoProvider = InstanceProvider.ofNullable(targetingInfo);
        targetingSignalProvider = new TargetingListenerFactory(targetingInfoProvider, 1);
        idSignalProvider = new IdSignalFactory(idGeneratorProvider, timeoutProvider, 2);
        clockSignalProvider = new ClockSignalFactory(executor, component.timeProvider, adContextProvider, clock);
        settingsSignalProvider = new SettingsSignalFactory(
                executor,
                component.settingsProvider,
                2);
        sessionStateSignalProvider = new SessionStateSignalFactory(
                executor,
                component.sessionManagerProvider,
                clock,
                adConfigurationProvider,
                adContextProvider,
                component.versionProvider);
        contextStateSignalProvider = new ContextStateSignalFactory(
                executor,
                adContextProvider,
                1);
        permissionSignalProvider = new PermissionSignalFactory(
                component.contextProvider,
                component.localeProvider,
                component.sessionManagerProvider,
                executor,
                2);
        experimentSignalProvider = new ExperimentSignalFactory(
                executor,
                adContextProvider,
                component.experimentsProvider,
                1);
        installSignalProvider = new InstallEventFactory(
                component.contextProvider,
                2);
        // The first argument, 34, equals the number of providers that follow: 26 through
        // addProvider and 8 added straight to the providers list. The second argument, 0, matches
        // the lack of collection contributions.
        SetProviderBuilder signalSources = new SetProviderBuilder(34, 0);
        signalSources.addProvider(rendererEventProvider);
        signalSources.addProvider(networkSignalProvider);
        signalSources.addProvider(appEventSignalProvider);
        signalSources.addProvider(deviceSignalProvider);
        signalSources.addProvider(localeSignalProvider);
        signalSources.addProvider(configurationSignalProvider);
        signalSources.addProvider(timingSignalProvider);
        signalSources.addProvider(viewSignalProvider);
        signalSources.addProvider(contextSignalProvider);
        signalSources.addProvider(parsedConfigurationSignalProvider);
        signalSources.addProvider(adUnitSignalProvider);
        signalSources.addProvider(sessionSignalProvider);
        signalSources.addProvider(memorySignalProvider);
        signalSources.addProvider(storageSignalProvider);
        signalSources.addProvider(batterySignalProvider);
        // The component's own connectivity and runtime info providers join the set next to the
        // locally built sources. Connectivity also feeds networkSignalProvider.
        signalSources.addProvider(component.connectivityProvider);
        signalSources.addProvider(audioSignalProvider);
        signalSources.addProvider(component.runtimeInfoProvider);
        signalSources.addProvider(executorSignalProvider);
        signalSources.addProvider(displaySignalProvider);
        signalSources.addProvider(buildSignalProvider);
        signalSources.addProvider(cacheSignalProvider);
        signalSources.addProvider(languageSignalProvider);
        signalSources.addProvider(consentSignalProvider);
        signalSources.addProvider(packageSignalProvider);
        signalSources.addProvider(targetingSignalProvider);
        ((List) signalSources.providers).add(idSignalProvider);
        ((List) signalSources.providers).add(clockSignalProvider);
        ((List) signalSources.providers).add(settingsSignalProvider);
        ((List) signalSources.providers).add(sessionStateSignalProvider);
        ((List) signalSources.providers).add(contextStateSignalProvider);
        ((List) signalSources.providers).add(permissionSignalProvider);
        ((List) signalSources.providers).add(experimentSignalProvider);
        ((List) signalSources.providers).add(installSignalProvider);
        // Built after all 34 entries are in place, including the eight added directly to the
        // builder's list.
        signalSourcesProvider = signalSources.build();
        // Scoped with the swapped-arm ternary and shared by five later bindings.
        Provider signalTimeout = new SignalTimeoutFactory(component.signalTimeoutsProvider, 2);
        signalTimeoutProvider = signalTimeout instanceof ScopedProvider ? signalTimeout : new ScopedProvider(signalTimeout);
        // The collector is where all 34 sources meet. It takes the context, executor, source set,
        // timeout and measurement provider.
        signalCollectorProvider = new SignalCollectorFactory(
                component.contextProvider,
                executor,
                signalSourcesProvider,
                signalTimeoutProvider,
                component.measurementProvider);
        // The ad request combines dispatching, configuration parsing and state, the dispatched
        // request, flags, id generation and collected signals. It also takes the module's default
        // request filter.
        adRequestProvider = new AdRequestFactory(
                requestDispatcherProvider,
                component.backgroundExecutorProvider,
                configurationParserProvider,
                contextLoaderProvider,
                RendererModule.DEFAULTS.requestFilter,
                configurationStateProvider,
                dispatchedRequestProvider,
                component.flagsProvider,
                idGeneratorProvider,
                signalCollectorProvider);
        // Wraps the ad request with default listeners, the report store and flags. It is the only
        // input that requestPipelineProvider takes from this registry, apart from flags.
        reportingRequestProvider = new ReportingRequestFactory(
                component.contextProvider,
                adRequestProvider,
                defaultListenersProvider,
                reportStoreProvider,
                component.flagsProvider);
        Provider requestPipeline = new RequestPipelineFactory(reportingRequestProvider, component.flagsProvider, 1);
        requestPipelineProvider = !(requestPipeline instanceof ScopedProvider) ? new ScopedProvider(requestPipeline) : requestPipeline;
        // The pipeline event is scoped and shared. It joins the renderer listener set, while
        // failurePipelineListenerProvider reads the same pipeline.
        Provider pipelineEvent = new PipelineEventFactory(requestPipelineProvider, executor, 3);
        pipelineEventProvider = !(pipelineEvent instanceof ScopedProvider) ? new ScopedProvider(pipelineEvent) : pipelineEvent;
        // Capacities 5 and 2 match the entries added. The five single members are request,
        // session, loader, network and pipeline events; the two collection contributions are the
        // request and ad listeners.
        List rendererListeners = new ArrayList<>(5);
        List rendererListenerSets = new ArrayList<>(2);
        rendererListeners.add(requestEventProvider);
        rendererListeners.add(sessionEventProvider);
        rendererListeners.add(loaderEventProvider);
        rendererListenerSets.add(requestListenerProvider);
        rendererListenerSets.add(adListenerProvider);
        rendererListeners.add(networkEventProvider);
        rendererListeners.add(pipelineEventProvider);
        rendererListenersProvider = new SetProvider(rendererListeners, rendererListenerSets);
        // createRenderer returns what this provider yields.
        Provider renderer = new RendererSourceFactory(adModule, rendererListenersProvider, 1);
        rendererProvider = !(renderer instanceof ScopedProvider) ? new ScopedProvider(renderer) : renderer;
        // Read only by configProvider. It brings together version, context, executors, ad context,
        // clock, signal timeout and ad loader.
        requestBuilderProvider = new RequestBuilderFactory(
                component.versionProvider,
                component.contextProvider,
                component.backgroundExecutorProvider,
                adContextProvider,
                executor,
                clock,
                signalTimeoutProvider,
                adLoaderProvider);
        npaSettingProvider = new NpaSettingFactory(component.npaProvider);
        // One entry under "setAppMeasurementNPA", presized through MapSizes for one.
        LinkedHashMap measurementSettings = new LinkedHashMap<>(MapSizes.INSTANCE.capacity(1));
        measurementSettings.put("setAppMeasurementNPA", npaSettingProvider);
        measurementSettingsProvider = new MapProvider(measurementSettings);
        cookieSettingProvider = new TagBindingFactory(adConfigurationProvider, 0);
        renderInBrowserSettingProvider = new RenderInBrowserSettingFactory(component.cacheProvider, 0);
        Provider contentUrlOptOut = new OptOutSettingFactory(component.flagsProvider, 0);
        contentUrlOptOutProvider = !(contentUrlOptOut instanceof ScopedProvider) ? new ScopedProvider(contentUrlOptOut) : contentUrlOptOut;
        contentVerticalOptOutProvider = new VerticalOptOutSettingFactory(component.flagsProvider, 0);
        measurementConsentConfigProvider = new ExecutorBindingFactory(component.contextProvider, 0);
        inspectorGestureSettingProvider = new InspectorGestureSettingFactory(component.settingsProvider, 0);
        testModeSettingProvider = new TestModeSettingFactory(component.settingsProvider, 2);
        policyViolationsSettingProvider = new PolicyViolationsSettingFactory(component.settingsProvider, 0);
        // Presized for the eight keys put below. Insertion order is kept, so iteration follows the
        // order of the put calls.
        LinkedHashMap adSettings = new LinkedHashMap<>(MapSizes.INSTANCE.capacity(8));
        adSettings.put("setCookie", cookieSettingProvider);
        adSettings.put("setRenderInBrowser", renderInBrowserSettingProvider);
        adSettings.put("contentUrlOptedOutSetting", contentUrlOptOutProvider);
        adSettings.put("contentVerticalOptedOutSetting", contentVerticalOptOutProvider);
        adSettings.put("setAppMeasurementConsentConfig", measurementConsentConfigProvider);
        adSettings.put("setInspectorGesture", inspectorGestureSettingProvider);
        adSettings.put("setTestMode", testModeSettingProvider);
        adSettings.put("setPolicyViolations", policyViolationsSettingProvider);
        adSettingsProvider = new MapProvider(adSettings);
        // Combines the one-entry measurement map and the eight-entry ad settings map. Only
        // configProvider reads the result.
        settingsApplierProvider = new SettingsApplierFactory(measurementSettingsProvider, adSettingsProvider);
        mediationConfigProvider = new MediationConfigFactory(
                component.mediationSettingsProvider,
                component.adaptersProvider,
                component.measurementProvider,
                component.handlerProvider);
        // The module's shared state is scoped once and passed to the mediation binding, the
        // renderer chain and the config.
        Provider mediationState = MediationModule.STATE;
        mediationStateProvider = mediationState instanceof ScopedProvider ? mediationState : new ScopedProvider(mediationState);
        Provider mediation = new MediationFactory(
                adModule,
                component.appSettingsProvider,
                mediationConfigProvider,
                mediationStateProvider,
                component.eventRecorderProvider,
                1);
        mediationProvider = mediation instanceof ScopedProvider ? mediation : new ScopedProvider(mediation);
        contextInfoProvider = new ContextInfoFactory(contextModule);
        Provider interstitialSettings = InterstitialModule.SETTINGS;
        interstitialSettingsProvider = !(interstitialSettings instanceof ScopedProvider) ? new ScopedProvider(interstitialSettings) : interstitialSettings;
        // Takes nine inputs, among them mediation, the context event log, configuration, context
        // info and interstitial settings.
        Provider mediationRequest = new MediationRequestFactory(
                mediationProvider,
                component.backgroundExecutorProvider,
                contextEventLogProvider,
                component.packageManagerProvider,
                adConfigurationProvider,
                contextInfoProvider,
                interstitialSettingsProvider,
                component.appSettingsProvider,
                component.storageManagerProvider);
        mediationRequestProvider = mediationRequest instanceof ScopedProvider ? mediationRequest : new ScopedProvider(mediationRequest);
        // Uses of rather than ofNullable, since self is always this registry. Fields assigned
        // after this line stay null until the constructor returns, so factories given selfProvider
        // must not read them while the registry is being built.
        selfProvider = InstanceProvider.of(self);
        rtbAdapterProvider = new RtbAdapterFactory(adConfigurationProvider, selfProvider);
        rtbConsentProvider = new RtbConsentFactory(consentStateProvider);
        // The RTB renderer combines the dispatcher, the component's adapter registry, the RTB
        // adapter and RTB consent.
        rtbInterstitialRendererProvider = new RtbInterstitialRendererFactory(
                requestDispatcherProvider,
                component.adapterRegistryProvider,
                rtbAdapterProvider,
                rtbConsentProvider);
        thirdPartyAdapterProvider = new ThirdPartyAdapterFactory(
                adConfigurationProvider,
                component.backgroundExecutorProvider,
                selfProvider,
                executor);
        thirdPartyRendererProvider = new ThirdPartyRendererFactory(
                requestDispatcherProvider,
                component.adapterRegistryProvider,
                component.thirdPartyConfigProvider,
                thirdPartyAdapterProvider);
        // Scoped and read only by the first-party loader.
        Provider firstPartyState = new FirstPartyStateFactory(
                component.contextProvider,
                component.sessionManagerProvider,
                component.audioManagerProvider,
                signalTimeoutProvider);
        firstPartyStateProvider = !(firstPartyState instanceof ScopedProvider) ? new ScopedProvider(firstPartyState) : firstPartyState;
        packageInfoSourceProvider = new PackageInfoSourceFactory(component.packageInfoProvider, 1);
        // Takes eight inputs, including the tracker module's state source, the request state and
        // package info.
        Provider firstPartyLoader = new FirstPartyLoaderFactory(
                TrackerModule.STATE_SOURCE,
                adConfigurationProvider,
                component.storageManagerProvider,
                firstPartyStateProvider,
                component.backgroundExecutorProvider,
                component.firstPartyConfigProvider,
                requestStateProvider,
                packageInfoSourceProvider);
        firstPartyLoaderProvider = !(firstPartyLoader instanceof ScopedProvider) ? new ScopedProvider(firstPartyLoader) : firstPartyLoader;
        // Pairs the first-party loader with selfProvider and the default retry policy from
        // DefaultsModule.
        firstPartyRendererProvider = new FirstPartyRendererFactory(
                adConfigurationProvider,
                component.backgroundExecutorProvider,
                adContextProvider,
                component.uiExecutorProvider,
                selfProvider,
                firstPartyLoaderProvider,
                DefaultsModule.TIMING.retryPolicy,
                0);
        presentationProvider = new PresentationFactory(presentationModule);
        customAdapterProvider = new CustomAdapterFactory(adConfigurationProvider, selfProvider);
        // Same factory class as recursiveRendererProvider but with a different argument list:
        // dispatcher, adapter registry, presentation and custom adapter.
        customRendererProvider = new DelegatingRendererFactory(
                requestDispatcherProvider,
                component.adapterRegistryProvider,
                presentationProvider,
                customAdapterProvider,
                1);
        customTabsRendererProvider = new CustomTabsRendererFactory(
                adConfigurationProvider,
                component.uiExecutorProvider,
                selfProvider,
                component.cacheProvider);
        contextHolderProvider = new ContextHolderFactory(contextModule);
        presentationStateProvider = new PresentationStateFactory(presentationModule);
        adModuleStateProvider = new AdModuleStateFactory(adModule);
        // Built from version, context holder, presentation state and ad module state. It does not
        // take the dispatcher.
        recursiveRendererProvider = new DelegatingRendererFactory(
                component.versionProvider,
                contextHolderProvider,
                presentationStateProvider,
                adModuleStateProvider,
                0);
        // Renderers looked up by name.
        LinkedHashMap renderers = new LinkedHashMap<>(MapSizes.INSTANCE.capacity(6));
        // Throws NullPointerException with the message "provider" if the binding is null.
        Objects.requireNonNull(rtbInterstitialRendererProvider, "provider");
        renderers.put("RtbRendererInterstitial", rtbInterstitialRendererProvider);
        Objects.requireNonNull(thirdPartyRendererProvider, "provider");
        renderers.put("ThirdPartyRenderer", thirdPartyRendererProvider);
        renderers.put("FirstPartyRenderer", firstPartyRendererProvider);
        renderers.put("CustomRenderer", customRendererProvider);
        renderers.put("CustomTabsRenderer", customTabsRendererProvider);
        renderers.put("RecursiveRenderer", recursiveRendererProvider);
        // The six entries, in insertion order, are RTB interstitial, third party, first party,
        // custom, custom tabs and recursive.
        rendererMapProvider = new MapProvider(renderers);
        // The renderer selector is built only from the name-keyed renderer map.
        rendererSelectorProvider = ScopedProvider.of(new SignalTimeoutFactory(rendererMapProvider, 0));
        // Ties mediation, the renderer, mediation requests, the selector, mediation state and the
        // signal timeout into one chain for configProvider.
        rendererChainProvider = new RendererChainFactory(
                component.contextProvider,
                requestDispatcherProvider,
                mediationProvider,
                rendererProvider,
                mediationRequestProvider,
                component.eventRecorderProvider,
                rendererSelectorProvider,
                executor,
                component.sessionManagerProvider,
                mediationStateProvider,
                signalTimeoutProvider);
        listenerLoggerProvider = new AppEventSignalFactory(listenerModule, eventLogProvider);
        sessionLoggerProvider = ScopedProvider.of(new SessionLoggerFactory(requestSessionProvider, executor, 1));
        // Builder sized for two single members and no collections, matching the two addProvider
        // calls.
        SetProviderBuilder loggers = SetProvider.builder(2, 0);
        loggers.addProvider(listenerLoggerProvider);
        loggers.addProvider(sessionLoggerProvider);
        loggerSetProvider = loggers.build();
        // Scoped wrapper over the two-member logger set. configProvider reads it.
        loggerProvider = ScopedProvider.of(new ExecutorBindingFactory(loggerSetProvider, 2));
        absentValueProvider = InstanceProvider.ofNullable(null);
        // Report header and payload both start from the component's reporting context obtained
        // through AppComponent's static accessors.
        reportHeaderProvider = new ReportHeaderFactory(AppComponent.reportingContextOf(component));
        reportPayloadProvider = new ReportPayloadFactory(
                AppComponent.reportingContextOf(component),
                AppComponent.reportingClockOf(component),
                executor,
                ReportingModule.DEFAULTS.encoder,
                AppComponent.reportingMeasurementOf(component),
                AppComponent.reportingSettingsOf(component),
                AppComponent.reportingTimeOf(component),
                SchemaModule.SCHEMA,
                AppComponent.reportingFlagsOf(component));
        // The sender pairs the header and payload under the shared executor. configProvider reads
        // it.
        reportSenderProvider = new ReportSenderFactory(executor, reportHeaderProvider, reportPayloadProvider);
        configurationReaderProvider = new ConfigurationReaderFactory(adConfigurationProvider);
        // The formatter combines the default formatter, the executor, the configuration reader and
        // the report payload.
        reportFormatterProvider = new ReportFormatterFactory(
                DefaultsModule.REPORTING.formatter,
                executor,
                configurationReaderProvider,
                reportPayloadProvider);
        // The uploader draws on the reporting context and queue, the ad context, the formatter,
        // the default listeners and the signal timeout.
        reportUploaderProvider = new ReportUploaderFactory(
                AppComponent.reportingContextOf(component),
                adContextProvider,
                reportFormatterProvider,
                executor,
                AppComponent.reportingQueueOf(component),
                defaultListenersProvider,
                signalTimeoutProvider);
        // Sized for one member, the report uploader.
        ProviderSetBuilder uploaders = ProviderSet.builder(1);
        uploaders.add(reportUploaderProvider);
        uploadersProvider = uploaders.build();
        loadListenerLoggerProvider = new NetworkEventFactory(listenerModule, eventLogProvider);
        loadSessionLoggerProvider = ScopedProvider.of(new LoadSessionLoggerFactory(requestSessionProvider, executor, 1));
        interstitialEventProvider = ScopedProvider.of(new InterstitialEventFactory(
                AppComponent.reportingContextOf(component),
                adContextProvider,
                AppComponent.interstitialContextOf(component),
                AppComponent.interstitialSettingsOf(component),
                AppComponent.interstitialFlagsOf(component),
                AppComponent.reportingFlagsOf(component)));
        interstitialListenerProvider = ScopedProvider.of(new InterstitialListenerFactory(interstitialModule, interstitialEventProvider, 1));
        loaderStateListenerProvider = ScopedProvider.of(new LoaderStateListenerFactory(loaderStateProvider, executor, correlationProvider, 1));
        loadEventListenerProvider = new LoadEventListenerFactory(adEventModule, eventBusProvider, executor);
        loadAdListenerProvider = new LoadAdListenerFactory(adModule, 0);
        networkLoadListenerProvider = new ContextWrapperFactory(networkStateProvider, executor, 2);
        reportEventSourceProvider = new ReportEventSourceFactory(
                AppComponent.reportingContextOf(component),
                AppComponent.reportingRecorderOf(component));
        reportEventListenerProvider = ScopedProvider.of(new ReportEventListenerFactory(reportEventSourceProvider, executor, 2));
        // Sized (6, 2) to match six addProvider calls and two addCollectionProvider calls below.
        SetProviderBuilder loadListeners = SetProvider.builder(6, 2);
        loadListeners.addProvider(loadListenerLoggerProvider);
        loadListeners.addProvider(loadSessionLoggerProvider);
        loadListeners.addProvider(interstitialListenerProvider);
        loadListeners.addProvider(loaderStateListenerProvider);
        loadListeners.addCollectionProvider(loadEventListenerProvider);
        loadListeners.addCollectionProvider(loadAdListenerProvider);
        loadListeners.addProvider(networkLoadListenerProvider);
        loadListeners.addProvider(reportEventListenerProvider);
        loadListenersProvider = loadListeners.build();
        // Wraps the load listener set. Only uploadDispatcherProvider reads it.
        loadListenerSetProvider = new LoadListenerSetFactory(loadListenersProvider);
        // Combines the one-member uploader set with the load listener set.
        uploadDispatcherProvider = new UploadDispatcherFactory(uploadersProvider, executor, loadListenerSetProvider);
        // The AdConfig returned by getConfig is built from twelve arguments, among them the
        // request builder, settings applier, renderer chain, logger, report sender, ad request,
        // upload dispatcher and mediation state.
        configProvider = ScopedProvider.of(new AdConfigFactory(
                requestBuilderProvider,
                adContextProvider,
                requestDispatcherProvider,
                settingsApplierProvider,
                rendererChainProvider,
                loggerProvider,
                absentValueProvider,
                reportSenderProvider,
                adRequestProvider,
                executor,
                uploadDispatcherProvider,
                mediationStateProvider));
        // The click through position listener bindings below are not read again in this
        // constructor. They are reachable only through the public fields.
        clickEventListenerProvider = new ClickEventListenerFactory(adEventModule, eventBusProvider, executor);
        clickAdListenerProvider = new ClickAdListenerFactory(adModule, 1);
        clickLoggerProvider = new ClickLoggerFactory(listenerModule, eventLogProvider, 1);
        impressionEventListenerProvider = new ImpressionEventListenerFactory(adEventModule, eventBusProvider, executor);
        impressionAdListenerProvider = new TargetingListenerFactory(adModule, 0);
        // Scoped around the module's default impression tracker, and read by
        // impressionTrackerListenerProvider.
        impressionTrackerProvider = ScopedProvider.of(RendererModule.DEFAULTS.impressionTracker);
        impressionTrackerListenerProvider = new ImpressionTrackerListenerFactory(impressionTrackerProvider, 0);
        impressionLoggerProvider = new RequestEventFactory(listenerModule, eventLogProvider, 0);
        impressionSessionLoggerProvider = ScopedProvider.of(new ImpressionSessionLoggerFactory(requestSessionProvider, executor, 1));
        showEventListenerProvider = new ShowEventListenerFactory(adEventModule, eventBusProvider, executor);
        showAdListenerProvider = new ShowAdListenerFactory(adModule, 1);
        openAdListenerProvider = new PackageInfoSourceFactory(adModule, 3);
        showLoggerProvider = new ShowLoggerFactory(listenerModule, eventLogProvider, 1);
        showSessionLoggerProvider = ScopedProvider.of(new ShowSessionLoggerFactory(requestSessionProvider, executor, 1));
        closeEventListenerProvider = new EventSourceFactory(adEventModule, eventBusProvider, executor, 1);
        closeAdListenerProvider = new CloseAdListenerFactory(adModule, 1);
        leftApplicationListenerProvider = new ConsentStateFactory(adModule, 2);
        closedAdListenerProvider = new ClosedAdListenerFactory(adModule, 0);
        closeLoggerProvider = ScopedProvider.of(new CloseLoggerFactory(listenerModule, eventLogProvider, 1));
        closeSessionLoggerProvider = ScopedProvider.of(new CloseSessionLoggerFactory(requestSessionProvider, executor, 2));
        closeStateListenerProvider = ScopedProvider.of(new CloseStateListenerFactory(loaderStateProvider, executor, correlationProvider));
        failureEventListenerProvider = new DisplayEventFactory(adEventModule, eventBusProvider, executor);
        failureAdListenerProvider = new InstallEventFactory(adModule, 1);
        failureCallbackProvider = new FailureCallbackFactory(adModule, 2);
        // Reads the same scoped pipeline as pipelineEventProvider.
        failurePipelineListenerProvider = ScopedProvider.of(new LoaderStateFactory(requestPipelineProvider, executor, 3));
        metadataEventListenerProvider = new MetadataEventListenerFactory(adEventModule, eventBusProvider, executor);
        metadataAdListenerProvider = new ImpressionTrackerListenerFactory(adModule, 3);
        // Sized (0, 2) to match the two addCollectionProvider calls.
        SetProviderBuilder metadataListeners = SetProvider.builder(0, 2);
        metadataListeners.addCollectionProvider(metadataEventListenerProvider);
        metadataListeners.addCollectionProvider(metadataAdListenerProvider);
        metadataListenersProvider = metadataListeners.build();
        // The metadata set is wrapped and scoped in one step through ScopedProvider.of.
        metadataListenerSetProvider = ScopedProvider.of(new OptOutSettingFactory(metadataListenersProvider, 1));
        videoAdListenerProvider = new TestModeSettingFactory(adModule, 3);
        videoStateListenerProvider = new VideoStateListenerFactory(adModule);
        appEventListenerProvider = new AppEventListenerFactory(adModule, 1);
        rewardAdListenerProvider = new RewardAdListenerFactory(adModule, 0);
        // Sized (0, 1) for the one collection contribution from rewardAdListenerProvider.
        SetProviderBuilder rewardListeners = SetProvider.builder(0, 1);
        rewardListeners.addCollectionProvider(rewardAdListenerProvider);
        rewardListenersProvider = rewardListeners.build();
        rewardListenerSetProvider = ScopedProvider.of(new TagBindingFactory(rewardListenersProvider, 1));
        fullScreenListenerProvider = new FullScreenListenerFactory(adModule);
        positionListenerProvider = new PositionListenerFactory(adModule, 2);
    }

    /**
     * Returns the object from rendererProvider cast to AdRenderer. The cast throws
     * ClassCastException if the provider yields another type.
     */
    @Override
    public final AdRenderer createRenderer() {
        return (AdRenderer) rendererProvider.get();
    }

    /**
     * Builds a new RequestComponentImpl on each call. It passes the app component and this
     * registry, so the child can read any binding here.
     */
    @Override
    public final RequestComponent createFactory(RequestModule requestModule, OptionsModule options) {
        return new RequestComponentImpl(component, self, requestModule, options);
    }

    /**
     * Returns the object from configProvider cast to AdConfig.
     */
    @Override
    public final AdConfig getConfig() {
        return (AdConfig) configProvider.get();
    }
}
