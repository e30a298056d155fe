/*
 * Builds the whole ad runtime object graph in one constructor and exposes a few entry points into
 * it. Each field is an InstanceProvider that is either a bare factory or a factory wrapped once in
 * ScopedProvider. Factories take earlier fields as constructor arguments, so the order of
 * assignments follows the order of dependencies. Configuration comes from the AdsComponent fields
 * and shared defaults come from static holders such as ExecutorProviders and SharedProviders,
 * while groups of providers are collected through ProviderSet, ProviderMap and ProviderSetBuilder.
 * The overridden accessors read from rootProvider, adProvider, sessionProvider or the settings
 * snapshot, or pass config and this runtime to a new AdRequestComponentImpl.
 */
package app.di;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Every provider is a public final field, so request components built by createComponent, and any
 * other holder of this runtime, reach the same provider objects. No field is reassigned once the
 * constructor returns.
 */
public final class AdRuntime extends AdRuntimeBase {
    /**
     * Set by a field initializer, which runs before the constructor body. It is therefore already
     * assigned when the constructor wraps it for appLifecycleBridge, and it is the runtime handed
     * to each AdRequestComponentImpl.
     */
    public final AdRuntime self = this;
    /**
     * The constructor reads fields of this object dozens of times, and createComponent passes the
     * same object on to every request component it builds.
     */
    public final AdsComponent config;
    public final ContextHolder context;
    /**
     * Passed to many of the late-built factories, such as threadPool, screenInfo and eventQueue,
     * and read directly by getSettings for its snapshot.
     */
    public final AdSettings settings;
    /**
     * A plain TimeSourceFactory, never wrapped in ScopedProvider. It is assigned before every
     * other provider because requestBuilder, baseProvider, privacySettings and many later
     * factories take it as an argument.
     */
    public final InstanceProvider timeSource;
    /**
     * Wrapped in ScopedProvider and shared by baseProvider, measurementPipeline,
     * adExperimentManager, adOrchestrator and networkHandler. getSessionProvider returns its
     * value.
     */
    public final InstanceProvider sessionProvider;
    public final InstanceProvider deviceInfoProvider;
    public final InstanceProvider requestBuilder;
    public final InstanceProvider baseProvider;
    public final InstanceProvider retryPolicy;
    public final InstanceProvider logSink;
    public final InstanceProvider eventDispatcher;
    public final InstanceProvider signalsProvider;
    public final InstanceProvider rendererProvider;
    /**
     * A two-entry map from DependencyKey to provider, read only by listenerRegistry within the
     * constructor.
     */
    public final InstanceProvider dependencyMap;
    public final InstanceProvider listenerRegistry;
    public final InstanceProvider consentGate;
    public final InstanceProvider interceptorChain;
    public final InstanceProvider clientTokens;
    public final InstanceProvider filterChain;
    public final InstanceProvider stateStore;
    public final InstanceProvider cacheLayer;
    public final InstanceProvider sessionTracker;
    public final InstanceProvider measurementQueue;
    public final InstanceProvider inspectorGate;
    public final InstanceProvider adUnitResolver;
    public final InstanceProvider requestFactory;
    public final InstanceProvider responseParser;
    public final InstanceProvider payloadBuilder;
    public final InstanceProvider networkClient;
    public final InstanceProvider renderConfig;
    public final InstanceProvider pipelineStages;
    public final InstanceProvider pipelineRunner;
    public final InstanceProvider policyEngine;
    public final InstanceProvider appMeasurementNpaSetting;
    public final InstanceProvider nativeSettingsMap;
    public final InstanceProvider cookieStore;
    public final InstanceProvider cookieSetter;
    public final InstanceProvider renderInBrowserSetter;
    public final InstanceProvider optOutSetting;
    public final InstanceProvider verticalOptOutSetting;
    public final InstanceProvider consentConfigSetter;
    public final InstanceProvider inspectorGestureSetter;
    public final InstanceProvider testModeSetter;
    public final InstanceProvider policyViolationsSetter;
    public final InstanceProvider settingsHandlers;
    public final InstanceProvider settingsAggregate;
    public final InstanceProvider adSlotBinder;
    public final InstanceProvider logger;
    public final InstanceProvider adLoader;
    public final InstanceProvider adRequestValidator;
    public final InstanceProvider adEventSender;
    public final InstanceProvider clockProvider;
    public final InstanceProvider connectivityMonitor;
    public final InstanceProvider networkStatus;
    public final InstanceProvider adRequestBuilder;
    public final InstanceProvider userAgentProvider;
    public final InstanceProvider dateProvider;
    public final InstanceProvider dispatchQueue;
    public final InstanceProvider threadPool;
    public final InstanceProvider appStateProvider;
    public final InstanceProvider lifecycleObserver;
    public final InstanceProvider cookieJar;
    public final InstanceProvider cookieFilter;
    public final InstanceProvider storageAdapter;
    public final InstanceProvider privacySettings;
    public final InstanceProvider consentState;
    public final InstanceProvider sessionStore;
    public final InstanceProvider eventRecorder;
    public final InstanceProvider trackingReporter;
    public final InstanceProvider crashReporter;
    public final InstanceProvider handlerList;
    public final InstanceProvider inspectorBridge;
    public final InstanceProvider pingService;
    public final InstanceProvider viewabilityTracker;
    public final InstanceProvider sequenceGenerator;
    public final InstanceProvider deviceIdProvider;
    public final InstanceProvider errorReporter;
    public final InstanceProvider adRequestCounter;
    public final InstanceProvider cacheInvalidator;
    public final InstanceProvider timeoutHandler;
    public final InstanceProvider sessionTimer;
    public final InstanceProvider adSlotLoader;
    public final InstanceProvider tagResolver;
    public final InstanceProvider tagCache;
    public final InstanceProvider gdprManager;
    public final InstanceProvider renderCounter;
    public final InstanceProvider versionProvider;
    public final InstanceProvider auctionClient;
    public final InstanceProvider uuidGenerator;
    public final InstanceProvider sdkFlagProvider;
    public final InstanceProvider bannerController;
    public final InstanceProvider fallbackRenderer;
    public final InstanceProvider adPlacementManager;
    public final InstanceProvider preloadManager;
    public final InstanceProvider configLoader;
    public final InstanceProvider configFetcher;
    public final InstanceProvider batchSender;
    public final InstanceProvider mediationAdapter;
    public final InstanceProvider creativeValidator;
    public final InstanceProvider interstitialController;
    public final InstanceProvider rewardTracker;
    public final InstanceProvider bidManager;
    public final InstanceProvider videoPlayerBridge;
    public final InstanceProvider appOpenController;
    /**
     * A set of 34 providers assembled with ProviderSetBuilder. Inside the constructor only
     * measurementPipeline consumes it.
     */
    public final InstanceProvider allServices;
    public final InstanceProvider measurementPipeline;
    public final InstanceProvider eventPipeline;
    public final InstanceProvider requestPipeline;
    public final InstanceProvider responseHandler;
    public final InstanceProvider responseFilter;
    public final InstanceProvider adStages;
    public final InstanceProvider adProvider;
    public final InstanceProvider clientInfo;
    public final InstanceProvider environmentFlag;
    public final InstanceProvider adRenderer;
    public final InstanceProvider appLifecycleBridge;
    public final InstanceProvider adExperimentManager;
    public final InstanceProvider fetchScheduler;
    public final InstanceProvider adLoaderFactory;
    public final InstanceProvider firstPartyRendererHandler;
    public final InstanceProvider rendererMap;
    public final InstanceProvider rendererSelector;
    public final InstanceProvider adOrchestrator;
    public final InstanceProvider networkRequester;
    public final InstanceProvider networkAdapter;
    public final InstanceProvider networkSources;
    public final InstanceProvider networkWrapper;
    /**
     * Built from a literal null through ValueProvider.ofNullable. Its only consumer in the
     * constructor is RootProviderFactory.
     */
    public final InstanceProvider nullClock;
    public final InstanceProvider cacheFactory;
    public final InstanceProvider adNetworkRegistry;
    public final InstanceProvider adNetworkSelector;
    public final InstanceProvider cookieProvider;
    public final InstanceProvider networkConfig;
    public final InstanceProvider networkHandler;
    /**
     * The only map in this class built as a LazyProviderMap instead of a ProviderMap.
     */
    public final InstanceProvider networkMap;
    public final InstanceProvider networkRequester2;
    public final InstanceProvider renderBridge;
    public final InstanceProvider measurementSink;
    public final InstanceProvider measurementLogger;
    public final InstanceProvider consentRequester;
    public final InstanceProvider tokenStore;
    public final InstanceProvider tokenRefresher;
    public final InstanceProvider tokenValidator;
    public final InstanceProvider appMeasurementBridge;
    public final InstanceProvider measurementReporter;
    public final InstanceProvider reporterStages;
    public final InstanceProvider reporterChain;
    public final InstanceProvider analyticsSender;
    /**
     * The top of the graph. It is assigned after all twelve of its arguments, and get() returns
     * its value.
     */
    public final InstanceProvider rootProvider;
    public final InstanceProvider clientStore;
    public final InstanceProvider screenInfo;
    public final InstanceProvider identityProvider;
    public final InstanceProvider sessionStorage;
    public final InstanceProvider timerService;
    public final InstanceProvider dataSerializer;
    public final InstanceProvider offlineDetector;
    public final InstanceProvider retryQueue;
    public final InstanceProvider eventQueue;
    public final InstanceProvider eventEncoder;
    public final InstanceProvider batteryMonitor;
    public final InstanceProvider cacheStorage;
    public final InstanceProvider dataLogger;
    public final InstanceProvider adTagCache;
    public final InstanceProvider debugLogger;
    public final InstanceProvider sdkInfo;
    public final InstanceProvider audienceProvider;
    public final InstanceProvider timezoneProvider;
    public final InstanceProvider orientationProvider;
    public final InstanceProvider measurementStore;
    public final InstanceProvider deviceTimer;
    public final InstanceProvider packageInfo;
    public final InstanceProvider responseDispatcher;
    public final InstanceProvider eventSink;
    public final InstanceProvider networkSettings;
    public final InstanceProvider networkDispatcher;
    public final InstanceProvider settingSources;
    public final InstanceProvider settingsSelector;
    public final InstanceProvider deviceSettings;
    public final InstanceProvider appSettings;
    public final InstanceProvider threadFactory;
    public final InstanceProvider scheduler;
    public final InstanceProvider schedulerStages;
    public final InstanceProvider schedulerSelector;
    public final InstanceProvider stateCollector;
    public final InstanceProvider crashHandler;

    /**
     * Assigns every field in dependency order. A provider must be assigned before any factory that
     * names it, and Java rejects reading a blank final field such as this.cookieStore before it is
     * assigned, so moving a block above the fields it reads stops compilation. Parameter flow:
     * context goes to timeSource, cookieStore, sessionStore, deviceIdProvider and clientInfo;
     * storage goes to nine factories paired with measurementQueue and executor; clientSource goes
     * to the consentState consumers; clockSource and configSource go through
     * ValueProvider.ofNullable.
     */
    public AdRuntime(AdsComponent config, ClientSource clientSource, DataSource sender, FlagSource flagSource, DataSource storage, AdSettings settings, ContextHolder context, ExtrasSource extras, ClockSource clockSource, ConfigSource configSource) {
        this.config = config;
        this.context = context;
        this.settings = settings;
        // getTimeSource calls TimeSourceFactory.provide with this same context instead of going
        // through this field.
        this.timeSource = new TimeSourceFactory(context);
        // Working locals reused through the whole constructor. raw holds the latest unwrapped
        // factory until the ScopedProvider test decides whether to wrap it.
        Object scopedInstance;
        ScopedProvider scoped;
        InstanceProvider raw;

        InstanceProvider pipelineRunnerSource = config.pipelineSource;
        raw = new SessionProviderFactory(pipelineRunnerSource, 2);
        scopedInstance = ScopedProvider.UNINITIALIZED;
        // Wraps raw only when it is not already a ScopedProvider, so a provider is never wrapped
        // twice. Every scoped field below repeats this test as a ternary, sometimes with the
        // branches in the opposite order but with the same outcome.
        if (raw instanceof ScopedProvider) scoped = (ScopedProvider) raw; else scoped = new ScopedProvider(raw);
        this.sessionProvider = scoped;

        // DEVICE_INFO is a static shared provider. Unless it is already scoped, this runtime gets
        // its own new ScopedProvider around it, and both requestBuilder and batchSender receive
        // that wrapper.
        raw = SharedProviders.DEVICE_INFO.provider;
        this.deviceInfoProvider = raw instanceof ScopedProvider ? raw : new ScopedProvider(raw);

        InstanceProvider requestFactorySource = config.requestFactorySource;
        InstanceProvider userAgentSource = config.userAgentSource;
        // The single default RequestHandler for the whole graph. requestBuilder, baseProvider,
        // handlerList, adPlacementManager, mediationAdapter and interstitialController all receive
        // this same object.
        RequestHandler handler = Handlers.DEFAULT;
        RequestBuilderFactory builder;
        builder = new RequestBuilderFactory(requestFactorySource, userAgentSource, this.timeSource, this.deviceInfoProvider, handler);
        raw = builder;
        this.requestBuilder = raw instanceof ScopedProvider ? raw : new ScopedProvider(raw);

        InstanceProvider testModeSource = config.testModeSource;
        InstanceProvider baseSource = config.contextSource;
        InstanceProvider retryPolicySource = config.retrySource;
        // One background executor shared by a large number of factories below. Replacing it here
        // changes the executor for all of them at once.
        BackgroundExecutor executor = ExecutorProviders.BACKGROUND;
        // Left unwrapped, so RootProviderFactory receives this factory object itself.
        this.baseProvider = new BaseProviderFactory(testModeSource, baseSource, retryPolicySource, this.timeSource, executor, handler, this.sessionProvider, this.requestBuilder);

        // Unwrapped. Both eventDispatcher and eventPipeline receive this provider, alongside the
        // raw config.retrySource.
        this.retryPolicy = new RetryPolicyFactory(baseSource);

        InstanceProvider logSource = LogSinks.DEFAULT;
        this.logSink = !(logSource instanceof ScopedProvider) ? new ScopedProvider(logSource) : logSource;

        // A fresh read of config.contextSource. The numbered locals throughout the constructor
        // (baseSource1 to baseSource25, retryPolicySource1 to retryPolicySource7 and so on) are
        // repeated reads of the same few config fields, not distinct sources.
        InstanceProvider baseSource1 = config.contextSource;
        InstanceProvider retryPolicySource1 = config.retrySource;
        StaticProvider dispatchDefault = SharedProviders.DISPATCH.provider;
        // Combines the retryPolicy provider, the shared DISPATCH default and logSink. The
        // resulting scoped eventDispatcher is later passed to listenerRegistry,
        // connectivityMonitor and adLoaderFactory.
        InstanceProvider dispatchSource = new EventDispatcherFactory(baseSource1, this.retryPolicy, retryPolicySource1, dispatchDefault, this.logSink);
        this.eventDispatcher = !(dispatchSource instanceof ScopedProvider) ? new ScopedProvider(dispatchSource) : dispatchSource;
        InstanceProvider signalsSource = SignalProviders.SIGNALS;
        this.signalsProvider = !(signalsSource instanceof ScopedProvider) ? new ScopedProvider(signalsSource) : signalsSource;
        InstanceProvider rendererSource = RendererProviders.RENDERER;
        this.rendererProvider = !(rendererSource instanceof ScopedProvider) ? new ScopedProvider(rendererSource) : rendererSource;

        int mapFlag = ProviderMap.MODE;
        // LinkedHashMap keeps insertion order, so this map iterates SIGNALS before RENDERER.
        // MapCapacity.forSize chooses the initial capacity for the two entries that follow.
        LinkedHashMap dependencies = new LinkedHashMap(MapCapacity.INSTANCE.forSize(2));
        dependencies.put(DependencyKey.SIGNALS, this.signalsProvider);
        dependencies.put(DependencyKey.RENDERER, this.rendererProvider);
        this.dependencyMap = new ProviderMap(dependencies);
        this.listenerRegistry = new ListenerRegistryFactory(this.eventDispatcher, this.dependencyMap);
        // Depends on listenerRegistry, which in turn needs eventDispatcher and dependencyMap, so
        // those three must already be assigned. The scoped result becomes the first guard in
        // pipelineStages.
        InstanceProvider guardSource = new ConsentGateFactory(executor, this.listenerRegistry);
        this.consentGate = !(guardSource instanceof ScopedProvider) ? new ScopedProvider(guardSource) : guardSource;

        int listFlag = ProviderSet.MODE;
        // Holds two interceptors in a fixed order: the default executor interceptor, then the
        // InterceptorDefaults provider. The second list handed to ProviderSet is empty.
        ArrayList interceptors = new ArrayList(2);
        List emptyInterceptors = Collections.emptyList();
        interceptors.add(ExecutorProviders.DEFAULT_INTERCEPTOR);
        interceptors.add(InterceptorDefaults.INSTANCE.provider);
        this.interceptorChain = new ProviderSet(interceptors, emptyInterceptors);
        InstanceProvider clientTokensSource = config.tokenSource;
        // clientTokens needs requestBuilder and interceptorChain, and sessionTracker needs
        // clientTokens, which fixes the order of these blocks.
        raw = new ClientTokensFactory(this.requestBuilder, this.interceptorChain, clientTokensSource, 1);
        this.clientTokens = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;

        ArrayList filters = new ArrayList(1);
        List emptyFilters = Collections.emptyList();
        filters.add(FilterDefaults.DEFAULT_FILTER);
        this.filterChain = new ProviderSet(filters, emptyFilters);
        // Chain of scoped providers: logSink feeds stateStore, stateStore plus filterChain feed
        // cacheLayer, and cacheLayer plus clientTokens feed sessionTracker. stateStore also feeds
        // userAgentProvider further down.
        raw = new StateStoreFactory(this.logSink, 2);
        this.stateStore = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;
        raw = new CacheLayerFactory(this.filterChain, this.stateStore, 1);
        this.cacheLayer = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;
        raw = new SessionTrackerFactory(this.clientTokens, executor, this.cacheLayer);
        this.sessionTracker = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;

        InstanceProvider dateSource = config.dateSource;
        InstanceProvider testModeSource2 = config.testModeSource;
        // measurementQueue is later paired with storage and executor in nine factories:
        // inspectorGate, dispatchQueue, tokenStore, clientStore, sessionStorage, retryQueue,
        // cacheStorage, measurementStore and networkSettings.
        raw = new MeasurementQueueFactory(dateSource, testModeSource2, 1);
        this.measurementQueue = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;
        this.inspectorGate = new InspectorGateFactory(storage, this.measurementQueue, executor);
        // Read from the static ClientSource.AD_UNIT_RESOLVER, not from the clientSource parameter.
        // The scoped result feeds networkClient, requestPipeline and networkHandler.
        raw = ClientSource.AD_UNIT_RESOLVER;
        this.adUnitResolver = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;

        InstanceProvider baseSource2 = config.contextSource;
        // Start of a linear chain: requestFactory feeds responseParser, then payloadBuilder, then
        // networkClient, then the scoped renderConfig. responseParser is reused later by
        // requestPipeline.
        this.requestFactory = new RequestFactoryProvider(baseSource2);
        InstanceProvider interceptorSource = config.interceptorSource;
        this.responseParser = new ResponseParserFactory(this.requestFactory, interceptorSource);
        InstanceProvider dispatchQueueSource = config.dispatchSource;
        this.payloadBuilder = new PayloadBuilderFactory(this.responseParser, dispatchQueueSource);
        this.networkClient = new NetworkClientFactory(this.adUnitResolver, this.payloadBuilder);
        raw = new RenderConfigFactory(this.networkClient, executor, 0);
        this.renderConfig = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;

        // Entries alternate between the two lists, but each list keeps its own order.
        // pipelineProviders ends as [sessionTracker, renderConfig] and pipelineGuards as
        // [consentGate, inspectorGate]. Moving an add call to the other list changes which
        // ProviderSet argument holds that entry.
        ArrayList pipelineProviders = new ArrayList(2);
        ArrayList pipelineGuards = new ArrayList(2);
        pipelineGuards.add(this.consentGate);
        pipelineProviders.add(this.sessionTracker);
        pipelineGuards.add(this.inspectorGate);
        pipelineProviders.add(this.renderConfig);
        this.pipelineStages = new ProviderSet(pipelineProviders, pipelineGuards);
        this.pipelineRunner = new PipelineRunnerFactory(this.pipelineStages);
        InstanceProvider dependencySource = config.dependencySource;
        // policyEngine wraps pipelineRunner and is later consumed by storageAdapter,
        // eventPipeline, adOrchestrator and rootProvider.
        raw = new PolicyEngineFactory(executor, dependencySource, this.pipelineRunner, 2);
        this.policyEngine = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;

        InstanceProvider consentSource = config.consentSource;
        this.appMeasurementNpaSetting = new NpaSettingFactory(consentSource);
        // A single string-keyed entry. settingsAggregate at the end of this block merges it with
        // the eight-entry handler map.
        LinkedHashMap nativeSettings = new LinkedHashMap(MapCapacity.INSTANCE.forSize(1));
        nativeSettings.put("setAppMeasurementNPA", this.appMeasurementNpaSetting);
        this.nativeSettingsMap = new ProviderMap(nativeSettings);
        InstanceProvider baseSource3 = config.contextSource;
        raw = new CookieStoreFactory(context, baseSource3);
        this.cookieStore = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;
        // Reuses the StateStoreFactory class that built stateStore, here with cookieStore as its
        // argument and a different trailing integer. Keep each argument paired with its own
        // integer.
        this.cookieSetter = new StateStoreFactory(this.cookieStore, 0);
        InstanceProvider privacySource = config.privacySource;
        this.renderInBrowserSetter = new RenderInBrowserFactory(privacySource, 0);
        InstanceProvider optOutSource = config.dispatchSource;
        // optOutSetting is the only setter in this group wrapped in ScopedProvider; the other
        // seven are bare factories.
        raw = new OptOutSettingFactory(optOutSource, 0);
        this.optOutSetting = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;
        InstanceProvider verticalSource = config.dispatchSource;
        this.verticalOptOutSetting = new VerticalOptOutFactory(verticalSource, 0);
        InstanceProvider baseSource4 = config.contextSource;
        this.consentConfigSetter = new ConsentConfigFactory(baseSource4, 0);
        InstanceProvider flagStoreSource = config.flagStoreSource;
        this.inspectorGestureSetter = new InspectorGestureFactory(flagStoreSource, 0);
        InstanceProvider flagStoreSource1 = config.flagStoreSource;
        this.testModeSetter = new TestModeFactory(flagStoreSource1, 2);
        InstanceProvider flagStoreSource2 = config.flagStoreSource;
        this.policyViolationsSetter = new PolicyViolationsFactory(flagStoreSource2, 0);
        // Eight string keys, one for each setter, in insertion order. A key's exact spelling is
        // the only link between it and its provider inside this map. Map.put replaces an earlier
        // entry that has an equal key, so a repeated key would drop one setter.
        LinkedHashMap settingHandlers = new LinkedHashMap(MapCapacity.INSTANCE.forSize(8));
        settingHandlers.put("setCookie", this.cookieSetter);
        settingHandlers.put("setRenderInBrowser", this.renderInBrowserSetter);
        settingHandlers.put("contentUrlOptedOutSetting", this.optOutSetting);
        settingHandlers.put("contentVerticalOptedOutSetting", this.verticalOptOutSetting);
        settingHandlers.put("setAppMeasurementConsentConfig", this.consentConfigSetter);
        settingHandlers.put("setInspectorGesture", this.inspectorGestureSetter);
        settingHandlers.put("setTestMode", this.testModeSetter);
        settingHandlers.put("setPolicyViolations", this.policyViolationsSetter);
        this.settingsHandlers = new ProviderMap(settingHandlers);
        // The merged settings provider is one of the twelve arguments of rootProvider.
        this.settingsAggregate = new SettingsAggregateFactory(this.nativeSettingsMap, this.settingsHandlers);

        InstanceProvider appSourceA = config.appInfoSource;
        InstanceProvider appSourceB = config.appVersionSource;
        InstanceProvider loggerSource = config.loggerSource;
        InstanceProvider listenerSource = config.listenerSource;
        // Built from four config sources. It is one of the inputs of adLoader, together with
        // settings, tokenSource, logger and adSlotSource.
        this.adSlotBinder = new AdSlotBinderFactory(appSourceA, appSourceB, loggerSource, listenerSource);
        raw = LoggerProviders.DEFAULT;
        this.logger = raw instanceof ScopedProvider ? raw : new ScopedProvider(raw);
        InstanceProvider acSource = config.tokenSource;
        InstanceProvider adSlotSource = config.adSlotSource;
        // adLoader is scoped and consumed by adRenderer and adOrchestrator.
        raw = new AdLoaderModule(settings, acSource, this.adSlotBinder, this.logger, adSlotSource, 1);
        this.adLoader = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;
        InstanceProvider baseSource5 = config.contextSource;
        InstanceProvider uaSource = config.userAgentSource;
        // Scoped. adEventSender and eventRecorder share this same validator.
        raw = new RequestValidatorFactory(baseSource5, uaSource, 3);
        this.adRequestValidator = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;
        // The only use of the sender constructor parameter. The result is the first entry in
        // adStages.
        this.adEventSender = new EventSenderFactory(sender, this.adRequestValidator, 1);
        // clockSource goes through ofNullable, the same form used for the literal null in
        // nullClock. This provider feeds connectivityMonitor and timeoutHandler.
        this.clockProvider = ValueProvider.ofNullable(clockSource);
        // connectivityMonitor is the common input of six scoped providers: networkStatus,
        // networkAdapter, renderBridge, offlineDetector, batteryMonitor and timezoneProvider.
        InstanceProvider connectivitySource = new ConnectivityMonitorFactory(this.eventDispatcher, this.clockProvider, 1);
        this.connectivityMonitor = !(connectivitySource instanceof ScopedProvider) ? new ScopedProvider(connectivitySource) : connectivitySource;
        InstanceProvider networkStatusSource = new NetworkStatusFactory(this.connectivityMonitor, executor, 1);
        this.networkStatus = !(networkStatusSource instanceof ScopedProvider) ? new ScopedProvider(networkStatusSource) : networkStatusSource;
        InstanceProvider requestFactorySource2 = config.requestFactorySource;
        // adRequestBuilder and userAgentProvider appear together with executor in dateProvider,
        // consentRequester and orientationProvider, so both must be assigned before any of those
        // three.
        InstanceProvider adRequestSource = new AdRequestBuilderFactory(this.requestBuilder, requestFactorySource2, 2);
        this.adRequestBuilder = !(adRequestSource instanceof ScopedProvider) ? new ScopedProvider(adRequestSource) : adRequestSource;
        InstanceProvider listenerSource2 = config.listenerSource;
        InstanceProvider uaSource2 = config.userAgentSource;
        raw = new UserAgentFactory(this.stateStore, listenerSource2, uaSource2, 1);
        this.userAgentProvider = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;
        raw = new DateProviderFactory(this.adRequestBuilder, executor, this.userAgentProvider, 0);
        this.dateProvider = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;
        this.dispatchQueue = new DispatchQueueFactory(storage, this.measurementQueue, executor);
        this.threadPool = new ThreadPoolFactory(settings);
        InstanceProvider flagStoreSource3 = config.flagStoreSource;
        // Reuses the CookieStoreFactory class behind cookieStore, with flagStoreSource and
        // timeSource. The scoped result feeds lifecycleObserver and tokenValidator.
        raw = new CookieStoreFactory(flagStoreSource3, this.timeSource, 1);
        this.appStateProvider = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;
        this.lifecycleObserver = new LifecycleObserverFactory(this.appStateProvider, executor, 1);
        // cookieJar and cookieFilter both read the same scoped cookieStore. cookieFilter also
        // takes cookieJar, so cookieJar is assigned first.
        InstanceProvider cookieStoreRef = this.cookieStore;
        this.cookieJar = new CookieJarFactory(cookieStoreRef);
        raw = new CookieFilterFactory(cookieStoreRef, this.cookieJar, 0);
        this.cookieFilter = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;
        // Uses the ConnectivityMonitorFactory class, with policyEngine and cookieStore instead of
        // the connectivityMonitor inputs.
        InstanceProvider storageRaw = new ConnectivityMonitorFactory(this.policyEngine, this.cookieStore, 2);
        this.storageAdapter = !(storageRaw instanceof ScopedProvider) ? new ScopedProvider(storageRaw) : storageRaw;

        InstanceProvider acSource2 = config.tokenSource;
        InstanceProvider uaSource3 = config.userAgentSource;
        // privacySettings feeds consentState, which feeds sessionStore and eventRecorder, so this
        // order must hold.
        raw = new PrivacySettingsFactory(acSource2, uaSource3, this.timeSource, 2);
        this.privacySettings = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;
        InstanceProvider acSource3 = config.tokenSource;
        // consentState is paired with the clientSource parameter in six factories:
        // networkRequester, networkRequester2, identityProvider, dataSerializer, eventEncoder and
        // audienceProvider.
        raw = new ConsentStateFactory(acSource3, this.privacySettings);
        this.consentState = raw instanceof ScopedProvider ? raw : new ScopedProvider(raw);
        this.sessionStore = new SessionStoreFactory(context, this.consentState);
        InstanceProvider lifecycleSource = config.lifecycleSource;
        // Takes six inputs, all assigned above. The result is the first of the 34 entries in
        // allServices.
        this.eventRecorder = new EventRecorderFactory(this.sessionStore, lifecycleSource, this.consentState, this.adRequestValidator, this.timeSource, this.requestBuilder, 1);
        InstanceProvider trackingSource = config.trackingSource;
        InstanceProvider baseSource6 = config.contextSource;
        InstanceProvider adRequestBuilderSource = config.adRequestSource;
        this.trackingReporter = new TrackingReporterFactory(trackingSource, this.timeSource, baseSource6, adRequestBuilderSource, 1);
        InstanceProvider acSource4 = config.tokenSource;
        this.crashReporter = new CrashReporterFactory(acSource4, this.timeSource, 1);
        // Holds the shared handler object itself as its single entry. inspectorBridge and
        // sequenceGenerator both read this list.
        ArrayList handlers = new ArrayList(1);
        List emptyHandlers = Collections.emptyList();
        handlers.add(handler);
        this.handlerList = new ProviderSet(handlers, emptyHandlers);
        InstanceProvider baseSource7 = config.contextSource;
        this.inspectorBridge = new InspectorBridgeFactory(executor, baseSource7, this.handlerList, 1);
        InstanceProvider executorSource = config.executorSource;
        InstanceProvider policySource = config.policySource;
        InstanceProvider cookieSource = config.cookieSource;
        this.pingService = new PingServiceFactory(executor, executorSource, policySource, cookieSource);
        // Uses the NetworkStatusFactory class with cookieStore, left unwrapped. tagCache below
        // uses the same class with tagResolver.
        this.viewabilityTracker = new NetworkStatusFactory(this.cookieStore, executor, 3);
        this.sequenceGenerator = new SequenceGeneratorFactory(this.handlerList, 4);
        // Built from context. errorReporter reads it together with executor.
        this.deviceIdProvider = new DeviceIdFactory(context);
        this.errorReporter = new ErrorReporterFactory(executor, this.deviceIdProvider, 1);
        InstanceProvider baseSource8 = config.contextSource;
        this.adRequestCounter = new CookieStoreFactory(baseSource8, executor, 2);
        // Needs both cookieJar and cookieFilter, which are assigned earlier.
        this.cacheInvalidator = new CacheInvalidatorFactory(this.cookieJar, this.cookieFilter, 2);
        this.timeoutHandler = new TimeoutHandlerFactory(this.clockProvider, 2);
        InstanceProvider retryPolicySource2 = config.retrySource;
        InstanceProvider uaSource4 = config.userAgentSource;
        this.sessionTimer = new SessionTimerFactory(executor, this.timeSource, retryPolicySource2, uaSource4, 1);
        InstanceProvider baseSource9 = config.contextSource;
        // Uses the RenderConfigFactory class, like renderConfig, but with executor and
        // contextSource and without a ScopedProvider wrapper.
        this.adSlotLoader = new RenderConfigFactory(executor, baseSource9, 1);
        InstanceProvider tagSource = config.tagSource;
        InstanceProvider baseSource10 = config.contextSource;
        // Scoped. Its only consumer is tagCache.
        raw = new TagResolverFactory(tagSource, baseSource10, executor);
        this.tagResolver = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;
        this.tagCache = new NetworkStatusFactory(this.tagResolver, executor, 2);
        InstanceProvider baseSource11 = config.contextSource;
        InstanceProvider retryPolicySource3 = config.retrySource;
        this.gdprManager = new GdprManagerFactory(executor, baseSource11, retryPolicySource3);
        InstanceProvider baseSource12 = config.contextSource;
        // renderCounter and sdkFlagProvider both use the CookieFilterFactory class with executor,
        // differing in their second argument and trailing integer.
        this.renderCounter = new CookieFilterFactory(executor, baseSource12, 3);
        this.versionProvider = new ConsentConfigFactory(executor, 4);
        InstanceProvider measurementSource = config.measurementSource;
        InstanceProvider baseSource13 = config.contextSource;
        this.auctionClient = new AuctionClientFactory(measurementSource, executor, baseSource13, 2);
        this.uuidGenerator = new UuidGeneratorFactory(executor);
        InstanceProvider privacySource2 = config.privacySource;
        this.sdkFlagProvider = new CookieFilterFactory(executor, privacySource2, 2);
        InstanceProvider adUnitSource2 = config.adRequestSource;
        this.bannerController = new BannerControllerFactory(executor, adUnitSource2);
        InstanceProvider executorSource2 = config.executorSource;
        // Scoped. adPlacementManager is its only consumer.
        raw = new FallbackRendererFactory(executorSource2, 1);
        this.fallbackRenderer = raw instanceof ScopedProvider ? raw : new ScopedProvider(raw);
        InstanceProvider pipelineSource = config.dependencySource;
        InstanceProvider queueSource = config.queueSource;
        // Aliases shared by later factories: cookieStoreRef2 goes to adPlacementManager and
        // interstitialController, and timeSourceRef also goes to mediationAdapter, rewardTracker
        // and videoPlayerBridge.
        InstanceProvider cookieStoreRef2 = this.cookieStore;
        InstanceProvider timeSourceRef = this.timeSource;
        InstanceProvider executorSource3 = config.executorSource;
        this.adPlacementManager = new AdPlacementFactory(executor, pipelineSource, handler, queueSource, cookieStoreRef2, timeSourceRef, this.fallbackRenderer, executorSource3, 0);
        InstanceProvider baseSource14 = config.contextSource;
        this.preloadManager = new PreloadManagerFactory(executor, baseSource14, 2);
        // configSource goes through ofNullable, and configFetcher wraps the result.
        this.configLoader = ValueProvider.ofNullable(configSource);
        this.configFetcher = new ConfigFetcherFactory(this.configLoader, 1);
        // Combines the scoped logSink and deviceInfoProvider.
        this.batchSender = new BatchSenderFactory(this.logSink, this.deviceInfoProvider, 2);
        InstanceProvider mediationSource = config.mediationSource;
        this.mediationAdapter = new MediationAdapterFactory(executor, mediationSource, timeSourceRef, handler);
        InstanceProvider flagStoreSource4 = config.flagStoreSource;
        this.creativeValidator = new CreativeValidatorFactory(executor, flagStoreSource4, 2);
        InstanceProvider pipelineRef2 = config.dependencySource;
        InstanceProvider testModeSource3 = config.testModeSource;
        this.interstitialController = new InterstitialFactory(executor, pipelineRef2, handler, cookieStoreRef2, timeSourceRef, testModeSource3);
        this.rewardTracker = new RewardTrackerFactory(executor, timeSourceRef, 1);
        InstanceProvider baseSource15 = config.contextSource;
        InstanceProvider adRequestBuilderSource2 = config.adRequestSource;
        InstanceProvider pipelineRef3 = config.dependencySource;
        this.bidManager = new BidManagerFactory(baseSource15, adRequestBuilderSource2, pipelineRef3, executor, 2);
        InstanceProvider networkStatusSource2 = config.networkStatusSource;
        this.videoPlayerBridge = new VideoBridgeFactory(executor, timeSourceRef, networkStatusSource2, 1);
        InstanceProvider baseSource16 = config.contextSource;
        this.appOpenController = new AppOpenFactory(baseSource16, 2);

        // Sized for 34 entries. add contributes 26, two of which are raw config sources rather
        // than fields (trackingSource and reporterSource). The remaining eight, batchSender
        // through appOpenController, are appended straight to builder2.entries before build,
        // giving 26 + 8 = 34.
        ProviderSetBuilder builder2 = new ProviderSetBuilder(34, 0);
        builder2.add(this.eventRecorder);
        builder2.add(this.trackingReporter);
        builder2.add(this.crashReporter);
        builder2.add(this.inspectorBridge);
        builder2.add(this.pingService);
        builder2.add(this.viewabilityTracker);
        builder2.add(this.sequenceGenerator);
        builder2.add(this.errorReporter);
        builder2.add(this.adRequestCounter);
        builder2.add(this.cacheInvalidator);
        builder2.add(this.timeoutHandler);
        builder2.add(this.sessionTimer);
        builder2.add(this.adSlotLoader);
        builder2.add(this.tagCache);
        builder2.add(this.gdprManager);
        // Goes in unwrapped, even though the same config.trackingSource is also an input of
        // trackingReporter.
        builder2.add(config.trackingSource);
        builder2.add(this.renderCounter);
        builder2.add(config.reporterSource);
        builder2.add(this.versionProvider);
        builder2.add(this.auctionClient);
        builder2.add(this.uuidGenerator);
        builder2.add(this.sdkFlagProvider);
        builder2.add(this.bannerController);
        builder2.add(this.adPlacementManager);
        builder2.add(this.preloadManager);
        builder2.add(this.configFetcher);
        ((List) builder2.entries).add(this.batchSender);
        ((List) builder2.entries).add(this.mediationAdapter);
        ((List) builder2.entries).add(this.creativeValidator);
        ((List) builder2.entries).add(this.interstitialController);
        ((List) builder2.entries).add(this.rewardTracker);
        ((List) builder2.entries).add(this.bidManager);
        ((List) builder2.entries).add(this.videoPlayerBridge);
        ((List) builder2.entries).add(this.appOpenController);
        // allServices is the set-valued input of measurementPipeline, together with contextSource,
        // executor, sessionProvider and loggerSource.
        this.allServices = builder2.build();

        InstanceProvider baseSource17 = config.contextSource;
        InstanceProvider loggerSource2 = config.loggerSource;
        this.measurementPipeline = new MeasurementPipelineFactory(baseSource17, executor, this.allServices, this.sessionProvider, loggerSource2);
        InstanceProvider retryPolicySource4 = config.retrySource;
        // The CoroutineUtils dispatcher is read once, and eventPipeline is its only consumer.
        DispatcherProvider dispatcher = CoroutineUtils.INSTANCE.dispatcher;
        InstanceProvider dispatchSource2 = config.dispatchSource;
        // eventPipeline takes ten inputs, including measurementPipeline, and is in turn consumed
        // by requestPipeline and rootProvider, so it sits between them in the order.
        this.eventPipeline = new EventPipelineFactory(this.policyEngine, retryPolicySource4, this.cookieJar, this.retryPolicy, dispatcher, this.cookieFilter, this.storageAdapter, dispatchSource2, this.logSink, this.measurementPipeline);

        InstanceProvider baseSource18 = config.contextSource;
        InstanceProvider dispatchSource3 = config.dispatchSource;
        // requestPipeline feeds the scoped responseHandler, which feeds responseFilter here and
        // responseDispatcher near the end of the constructor.
        this.requestPipeline = new RequestPipelineFactory(baseSource18, this.eventPipeline, this.adUnitResolver, this.responseParser, dispatchSource3);
        InstanceProvider dispatchSource4 = config.dispatchSource;
        raw = new ResponseHandlerFactory(this.requestPipeline, dispatchSource4, 1);
        this.responseHandler = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;
        raw = new ResponseFilterFactory(this.responseHandler, executor, 3);
        this.responseFilter = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;
        // The two lists end as [adEventSender, networkStatus, dateProvider, lifecycleObserver,
        // responseFilter] and [dispatchQueue, threadPool], matching the capacities of 5 and 2.
        List adStageList = new ArrayList(5);
        List adStageSources = new ArrayList(2);
        adStageList.add(this.adEventSender);
        adStageList.add(this.networkStatus);
        adStageList.add(this.dateProvider);
        adStageSources.add(this.dispatchQueue);
        adStageSources.add(this.threadPool);
        adStageList.add(this.lifecycleObserver);
        adStageList.add(this.responseFilter);
        this.adStages = new ProviderSet(adStageList, adStageSources);
        // Scoped. adOrchestrator consumes it, and getAdProvider returns its value.
        raw = new AdProviderFactory(settings, this.adStages, 1);
        this.adProvider = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;

        this.clientInfo = new ClientInfoFactory(context);
        // Read from the static FlagSource.ENVIRONMENT. The flagSource constructor parameter goes
        // only to measurementLogger.
        InstanceProvider flagSourceRaw = FlagSource.ENVIRONMENT;
        this.environmentFlag = !(flagSourceRaw instanceof ScopedProvider) ? new ScopedProvider(flagSourceRaw) : flagSourceRaw;
        InstanceProvider retryPolicySource5 = config.retrySource;
        InstanceProvider lifecycleSource2 = config.lifecycleSource;
        InstanceProvider acSource5 = config.tokenSource;
        InstanceProvider tagSource2 = config.tagSource;
        // Nine inputs, including adLoader, sessionStore, cookieStore, clientInfo and
        // environmentFlag, all assigned above.
        raw = new AdRendererFactory(this.adLoader, retryPolicySource5, this.sessionStore, lifecycleSource2, this.cookieStore, this.clientInfo, this.environmentFlag, acSource5, tagSource2);
        this.adRenderer = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;

        // Puts this runtime into its own graph. firstPartyRendererHandler receives it, so
        // providers reachable from the renderer map can reach the runtime through self.
        this.appLifecycleBridge = ValueProvider.of(this.self);
        InstanceProvider baseSource19 = config.contextSource;
        InstanceProvider pipelineRef4 = config.dependencySource;
        InstanceProvider deviceSourceRef = config.deviceSource;
        // Scoped. adLoaderFactory consumes it, so it is assigned before that factory.
        raw = new ExperimentManagerFactory(baseSource19, pipelineRef4, deviceSourceRef, this.sessionProvider);
        this.adExperimentManager = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;

        InstanceProvider schedulerSource = config.schedulerSource;
        this.fetchScheduler = new FetchSchedulerFactory(schedulerSource, 1);
        LoaderDefaults loaderDefaults = SignalProviders.LOADER_DEFAULTS;
        InstanceProvider tagSource3 = config.tagSource;
        InstanceProvider retryPolicySource6 = config.retrySource;
        InstanceProvider fetchSource = config.fetchSource;
        // Needs the static LOADER_DEFAULTS, cookieStore, adExperimentManager, eventDispatcher,
        // fetchScheduler and three config sources.
        raw = new AdLoaderProviderFactory(loaderDefaults, this.cookieStore, tagSource3, this.adExperimentManager, retryPolicySource6, fetchSource, this.eventDispatcher, this.fetchScheduler);
        this.adLoaderFactory = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;
        // Despite the local's name, this reads config.rendererSource.
        InstanceProvider cookieSourceB = config.rendererSource;
        this.firstPartyRendererHandler = new FirstPartyRendererFactory(this.appLifecycleBridge, this.cookieStore, cookieSourceB, this.adLoaderFactory);
        // A one-entry string-keyed map. rendererSelector wraps it using the SessionProviderFactory
        // class, the same class behind sessionProvider, with a different input and trailing
        // integer.
        LinkedHashMap renderers = new LinkedHashMap(MapCapacity.INSTANCE.forSize(1));
        renderers.put("FirstPartyRendererAppOpen", this.firstPartyRendererHandler);
        this.rendererMap = new ProviderMap(renderers);
        raw = new SessionProviderFactory(this.rendererMap, 0);
        this.rendererSelector = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;
        InstanceProvider baseSourceRef20 = config.contextSource;
        InstanceProvider adHeaderSource = config.adSlotSource;
        InstanceProvider pipelineRef5 = config.dependencySource;
        // Eleven inputs, covering the policy, loader, provider, renderer and selector paths built
        // above. The result is one of the arguments of rootProvider.
        this.adOrchestrator = new AdOrchestratorFactory(baseSourceRef20, this.policyEngine, this.adLoader, this.adProvider, this.adRenderer, adHeaderSource, this.rendererSelector, executor, pipelineRef5, this.logger, this.sessionProvider);
        // Uses the CrashReporterFactory class with clientSource and consentState. Together with
        // networkAdapter it forms the two-entry networkSources list that networkWrapper wraps.
        this.networkRequester = new CrashReporterFactory(clientSource, this.consentState);
        InstanceProvider networkAdapterRaw = new NetworkAdapterFactory(this.connectivityMonitor, executor, 1);
        this.networkAdapter = !(networkAdapterRaw instanceof ScopedProvider) ? new ScopedProvider(networkAdapterRaw) : networkAdapterRaw;
        List networkList = new ArrayList(2);
        List networkEmpty = Collections.emptyList();
        networkList.add(this.networkRequester);
        networkList.add(this.networkAdapter);
        this.networkSources = new ProviderSet(networkList, networkEmpty);
        raw = new ConsentConfigFactory(this.networkSources, 2);
        this.networkWrapper = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;
        this.nullClock = ValueProvider.ofNullable(null);
        InstanceProvider baseSource20 = config.contextSource;
        // cacheFactory and adNetworkRegistry both feed adNetworkSelector, and adNetworkRegistry
        // also feeds networkConfig.
        this.cacheFactory = new CacheFactoryProvider(baseSource20);
        InstanceProvider baseSource21 = config.contextSource;
        InstanceProvider rendererSourceRef = config.rendererSource;
        RendererOptions rendererOptions = RendererDefaults.INSTANCE.options;
        InstanceProvider sessionRef = config.sessionSource;
        InstanceProvider interceptorRef = config.handlerSource;
        InstanceProvider inspectorRef = config.inspectorSource;
        RegistryDefault registryDefault = RegistryDefaults.DEFAULT;
        InstanceProvider pipelineSource2 = config.pipelineSource;
        this.adNetworkRegistry = new AdNetworkRegistryFactory(baseSource21, rendererSourceRef, executor, rendererOptions, sessionRef, interceptorRef, inspectorRef, registryDefault, pipelineSource2);
        this.adNetworkSelector = new AdNetworkSelectorFactory(executor, this.cacheFactory, this.adNetworkRegistry);
        this.cookieProvider = new CookieProviderFactory(this.cookieStore);
        NetworkConfigDefault networkConfigDefault = SharedProviders.NETWORK_CONFIG.provider;
        // networkConfig needs cookieProvider and adNetworkRegistry. It then feeds networkHandler,
        // the single "Network" entry of networkMap.
        this.networkConfig = new NetworkConfigFactory(networkConfigDefault, executor, this.cookieProvider, this.adNetworkRegistry);
        InstanceProvider baseSourceRef21 = config.contextSource;
        InstanceProvider pipelineRef6 = config.dependencySource;
        this.networkHandler = new NetworkHandlerFactory(baseSourceRef21, this.timeSource, this.networkConfig, executor, pipelineRef6, this.adUnitResolver, this.sessionProvider);
        LinkedHashMap networkEntries = new LinkedHashMap(MapCapacity.INSTANCE.forSize(1));
        networkEntries.put("Network", this.networkHandler);
        this.networkMap = new LazyProviderMap(networkEntries);
        // Uses the LifecycleObserverFactory class with clientSource and consentState. It becomes
        // the first entry of reporterList.
        this.networkRequester2 = new LifecycleObserverFactory(clientSource, this.consentState);
        raw = new RenderBridgeFactory(this.connectivityMonitor, executor, 1);
        this.renderBridge = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;
        InstanceProvider baseSource24 = config.contextSource;
        InstanceProvider retryPolicySource7 = config.retrySource;
        InstanceProvider dispatchSource5 = config.dispatchSource;
        InstanceProvider policySource2 = config.policySource;
        InstanceProvider pipelineSource3 = config.pipelineSource;
        // measurementSink is scoped and wrapped again by measurementLogger, which also takes the
        // flagSource constructor parameter.
        raw = new MeasurementSinkFactory(baseSource24, this.timeSource, retryPolicySource7, dispatchSource5, policySource2, pipelineSource3);
        this.measurementSink = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;
        raw = new MeasurementLoggerFactory(flagSource, this.measurementSink, 1);
        this.measurementLogger = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;
        raw = new ConsentRequesterFactory(this.adRequestBuilder, executor, this.userAgentProvider, 1);
        this.consentRequester = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;
        // tokenStore and tokenRefresher end up in the second list of reporterStages, and
        // tokenValidator in the first.
        this.tokenStore = new TokenStoreFactory(storage, this.measurementQueue, executor);
        this.tokenRefresher = new TokenRefresherFactory(settings, 0);
        this.tokenValidator = new RequestValidatorFactory(this.appStateProvider, executor, 2);
        InstanceProvider baseSource25 = config.contextSource;
        InstanceProvider measurementSource2 = config.measurementSource;
        this.appMeasurementBridge = new MeasurementBridgeFactory(baseSource25, measurementSource2);
        raw = new MeasurementReporterFactory(this.appMeasurementBridge, executor, 2);
        this.measurementReporter = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;

        // The two lists end as [networkRequester2, renderBridge, measurementLogger,
        // consentRequester, tokenValidator, measurementReporter] and [tokenStore, tokenRefresher].
        // They feed reporterChain, which analyticsSender combines with networkMap and executor.
        List reporterList = new ArrayList(6);
        List reporterSources = new ArrayList(2);
        reporterList.add(this.networkRequester2);
        reporterList.add(this.renderBridge);
        reporterList.add(this.measurementLogger);
        reporterList.add(this.consentRequester);
        reporterSources.add(this.tokenStore);
        reporterSources.add(this.tokenRefresher);
        reporterList.add(this.tokenValidator);
        reporterList.add(this.measurementReporter);
        this.reporterStages = new ProviderSet(reporterList, reporterSources);
        this.reporterChain = new ReporterChainFactory(this.reporterStages);
        this.analyticsSender = new AnalyticsSenderFactory(this.networkMap, executor, this.reporterChain);

        // Twelve inputs, all assigned above. Every top-level path (base, policy, settings,
        // orchestrator, network, selector, events, analytics, logging) meets here, which is why
        // rootProvider is built so late.
        InstanceProvider rootRaw = new RootProviderFactory(this.baseProvider, this.timeSource, this.policyEngine, this.settingsAggregate, this.adOrchestrator, this.networkWrapper, this.nullClock, this.adNetworkSelector, this.eventPipeline, executor, this.analyticsSender, this.logger);
        this.rootProvider = !(rootRaw instanceof ScopedProvider) ? new ScopedProvider(rootRaw) : rootRaw;

        // None of the providers from here to the end are arguments of rootProvider. Within this
        // block, only settingSources, settingsSelector, schedulerStages and schedulerSelector are
        // built from other providers of the same block.
        InstanceProvider measurementQueueRef = this.measurementQueue;
        this.clientStore = new ClientStoreFactory(storage, measurementQueueRef, executor);
        this.screenInfo = new ScreenInfoFactory(settings, 1);
        InstanceProvider consentStateRef = this.consentState;
        this.identityProvider = new IdentityProviderFactory(clientSource, consentStateRef, 1);
        this.sessionStorage = new SessionStorageFactory(storage, measurementQueueRef, executor);
        this.timerService = new ConfigFetcherFactory(settings, 0);
        this.dataSerializer = new DataSerializerFactory(clientSource, consentStateRef, 1);
        InstanceProvider offlineRaw = new OfflineDetectorFactory(this.connectivityMonitor, executor, 1);
        this.offlineDetector = !(offlineRaw instanceof ScopedProvider) ? new ScopedProvider(offlineRaw) : offlineRaw;
        this.retryQueue = new GdprManagerFactory(storage, this.measurementQueue, executor, 1);
        this.eventQueue = new EventQueueFactory(settings, 1);
        this.eventEncoder = new EventSenderFactory(clientSource, this.consentState, 0);
        InstanceProvider batteryRaw = new BatteryMonitorFactory(this.connectivityMonitor, executor, 1);
        this.batteryMonitor = !(batteryRaw instanceof ScopedProvider) ? new ScopedProvider(batteryRaw) : batteryRaw;
        this.cacheStorage = new CacheStorageFactory(storage, this.measurementQueue, executor);
        this.dataLogger = new DataLoggerFactory(settings, 1);
        this.adTagCache = new FetchSchedulerFactory(settings, 3);
        this.debugLogger = new FallbackRendererFactory(settings, 2);
        this.sdkInfo = new SdkInfoFactory(settings, 0);
        InstanceProvider audienceRaw = new AudienceProviderFactory(clientSource, this.consentState, 1);
        this.audienceProvider = !(audienceRaw instanceof ScopedProvider) ? new ScopedProvider(audienceRaw) : audienceRaw;
        InstanceProvider timezoneRaw = new TimezoneProviderFactory(this.connectivityMonitor, executor, 2);
        this.timezoneProvider = !(timezoneRaw instanceof ScopedProvider) ? new ScopedProvider(timezoneRaw) : timezoneRaw;
        InstanceProvider orientationRaw = new OrientationProviderFactory(this.adRequestBuilder, executor, this.userAgentProvider);
        this.orientationProvider = !(orientationRaw instanceof ScopedProvider) ? new ScopedProvider(orientationRaw) : orientationRaw;
        this.measurementStore = new AuctionClientFactory(storage, this.measurementQueue, executor);
        this.deviceTimer = new AppOpenFactory(settings, 1);
        this.packageInfo = new PackageInfoFactory(settings, 2);
        // Uses the AdRequestBuilderFactory class with the scoped responseHandler and executor, and
        // is itself scoped.
        InstanceProvider responseDispatchRaw = new AdRequestBuilderFactory(this.responseHandler, executor, 3);
        this.responseDispatcher = !(responseDispatchRaw instanceof ScopedProvider) ? new ScopedProvider(responseDispatchRaw) : responseDispatchRaw;
        this.eventSink = new EventSinkFactory(settings, 2);
        this.networkSettings = new NetworkSettingsFactory(storage, this.measurementQueue, executor);
        this.networkDispatcher = new NetworkDispatcherFactory(settings, 3);
        List settingEmpty = Collections.emptyList();
        List settingSourceList = new ArrayList(2);
        settingSourceList.add(this.networkSettings);
        settingSourceList.add(this.networkDispatcher);
        // Unlike interceptorChain, the first list here is empty and both entries go in the second
        // list.
        this.settingSources = new ProviderSet(settingEmpty, settingSourceList);
        // settingsSelector wraps settingSources using the OptOutSettingFactory class, the same
        // class behind optOutSetting.
        raw = new OptOutSettingFactory(this.settingSources, 1);
        this.settingsSelector = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;
        this.deviceSettings = new TestModeFactory(settings, 3);
        this.appSettings = new AppSettingsFactory(settings);
        this.threadFactory = new ThreadFactoryProvider(settings, 1);
        this.scheduler = new SchedulerFactory(settings, 0);
        List schedulerEmpty = Collections.emptyList();
        List schedulerSources = new ArrayList(1);
        schedulerSources.add(this.scheduler);
        // The same layout as settingSources: an empty first list and scheduler as the only entry
        // of the second. schedulerSelector wraps it using the StateStoreFactory class.
        this.schedulerStages = new ProviderSet(schedulerEmpty, schedulerSources);
        raw = new StateStoreFactory(this.schedulerStages, 1);
        this.schedulerSelector = !(raw instanceof ScopedProvider) ? new ScopedProvider(raw) : raw;
        this.stateCollector = new StateCollectorFactory(settings);
        this.crashHandler = new CrashHandlerFactory(settings, 2);
    }

    @Override
    public final AdRequestComponent createComponent(RequestModule key, RequestOptions options) {
        // Each call builds a new component that shares this runtime's config and its providers
        // through self.
        return new AdRequestComponentImpl(this.config, this.self, key, options);
    }

    @Override
    public final AdServices get() {
        // Casts whatever rootProvider yields to AdServices; a different type would fail here with
        // ClassCastException.
        return (AdServices) this.rootProvider.get();
    }

    @Override
    public final AdLoaderService getAdProvider() {
        // Reads through the scoped adProvider and casts the value to AdLoaderService.
        return (AdLoaderService) this.adProvider.get();
    }

    @Override
    public final SettingsSnapshot getSettings() {
        // Returns the snapshot field of the settings passed to the constructor, without going
        // through any provider.
        return this.settings.snapshot;
    }

    @Override
    public final TimeSource getTimeSource() {
        // Calls the static TimeSourceFactory.provide with the stored context on every call,
        // instead of reading from the timeSource field.
        return TimeSourceFactory.provide(this.context);
    }

    @Override
    public final SessionService getSessionProvider() {
        // Reads through the scoped sessionProvider, the same provider that baseProvider,
        // adOrchestrator and the other consumers receive.
        return (SessionService) this.sessionProvider.get();
    }
}
