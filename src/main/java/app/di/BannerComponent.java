/*
 * Builds, in one constructor, the graph of Provider objects that serves a banner, combining
 * providers read from the parent AppComponentImpl, static holders such as ScopeRegistry.SCOPE, and
 * the constructor's arguments into final public fields. Each field is assigned once, in dependency
 * order, so a local provider is always created after every local provider it is handed; Java's
 * definite-assignment rule for final fields enforces this at compile time. Many fields share names
 * with fields of the parent, and the code reads both, so this.stateHolder and
 * appComponent.stateHolder are different providers. Two chains end in the public outputs:
 * bannerSource, reached through eventRouter, the upload and batch providers and the interceptor
 * list, and messageHub, which gathers the stage, settings, renderer, model and message routing
 * providers. The overriding methods call get() on those two providers, or create a new BannerView
 * or FullscreenView that is handed both the parent component and this one.
 */
package app.di;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

// Banner-scoped provider graph built on top of the application component.
public final class BannerComponent extends BaseComponent {
    /**
     * Field initializers run before the constructor body, so self already equals this when appRef
     * wraps it and when the view factory methods pass it on.
     */
    public final BannerComponent self = this;
    /**
     * Parent component. The constructor reads its providers both as direct fields and through
     * static AppComponentImpl accessors, and each created view receives it together with self.
     */
    public final AppComponentImpl appComponent;
    public final ContextHolder contextHolder;
    public final ModuleHolder moduleHolder;
    public final ConfigFactory configFactory;
    /**
     * Every Provider field below is assigned exactly once in the constructor. When a name also
     * exists on AppComponentImpl, this.name is the local provider and appComponentN.name is the
     * parent's; mixing the two up changes which instance a consumer receives.
     */
    public final Provider adapterSource;
    public final Provider rendererBinder;
    public final Provider sessionTracker;
    public final Provider stateHolder;
    public final Provider networkClient;
    public final Provider timeoutPolicy;
    public final Provider cacheLayer;
    public final Provider retryGate;
    public final Provider clockSource;
    public final Provider logWriter;
    public final Provider eventSink;
    public final Provider renderQueue;
    public final Provider pageLoader;
    public final Provider schedulerProvider;
    public final Provider bannerSelector;
    public final Provider viewFactory;
    public final Provider viewBinder;
    public final Provider appSettings;
    public final Provider adRequester;
    public final Provider impressionTracker;
    public final Provider signalProvider;
    public final Provider rendererProvider;
    public final Provider signalsMap;
    public final Provider signalsBridge;
    public final Provider consentGate;
    public final Provider providerListA;
    public final Provider bannerLoader;
    public final Provider providerListB;
    public final Provider preloadGate;
    public final Provider fullscreenLoader;
    public final Provider imageLoader;
    public final Provider measurementStub;
    public final Provider cookieStore;
    public final Provider cookieBinder;
    public final Provider cookieProvider;
    public final Provider consentManager;
    public final Provider consentPolicy;
    public final Provider listenerList;
    public final Provider listenerRegistry;
    public final Provider interstitialGate;
    public final Provider configSource;
    public final Provider configCache;
    public final Provider configStore;
    public final Provider adPolicy;
    public final Provider errorReporter;
    public final Provider dialogLauncher;
    public final Provider featureList;
    public final Provider dismissGate;
    public final Provider rewardProvider;
    public final Provider rewardSource;
    public final Provider bidSource;
    public final Provider viewabilityChecker;
    public final Provider syncGate;
    public final Provider clickHandler;
    public final Provider expandPolicy;
    public final Provider nativeAdLoader;
    public final Provider tokenStore;
    public final Provider sizeResolver;
    public final Provider lockManager;
    public final Provider sessionReader;
    public final Provider timerFactory;
    public final Provider animationHost;
    public final Provider cacheFactory;
    public final Provider viewportTracker;
    public final Provider loaderStub;
    public final Provider bidService;
    public final Provider bidCounter;
    public final Provider slotResolver;
    public final Provider slotFactory;
    public final Provider idProvider;
    public final Provider gestureDetector;
    public final Provider pauseController;
    public final Provider refreshSchedule;
    public final Provider webViewHost;
    public final Provider jsBridge;
    public final Provider adMetadata;
    public final Provider tagReader;
    public final Provider dataStore;
    public final Provider dataHolder;
    public final Provider mediaCache;
    public final Provider mediaSource;
    public final Provider creativeLoader;
    public final Provider videoPlayer;
    public final Provider audioGate;
    public final Provider overlayFactory;
    public final Provider tracker;
    public final Provider pixelSender;
    public final Provider allListeners;
    public final Provider logHandler;
    public final Provider logRouter;
    public final Provider eventRouter;
    public final Provider uploadManager;
    public final Provider uploadQueue;
    public final Provider batchSender;
    public final Provider interceptorList;
    /**
     * Backs getBannerSource; it is built from contextHolder and interceptorList, which in turn
     * pulls in the whole upload and event chain.
     */
    public final Provider bannerSource;
    public final Provider bannerStage;
    public final Provider measurementSetter;
    public final Provider measurementMap;
    public final Provider cookieSetter;
    public final Provider renderSetter;
    public final Provider contentOptOut;
    public final Provider verticalOptOut;
    public final Provider consentConfigSetter;
    public final Provider gestureSetter;
    public final Provider testModeSetter;
    public final Provider violationSetter;
    public final Provider settingsMap;
    public final Provider settingsRouter;
    public final Provider consentHandler;
    public final Provider nullRenderer;
    public final Provider bannerHandler;
    public final Provider featureRegistry;
    public final Provider defaultStore;
    public final Provider adHandler;
    public final Provider appRef;
    public final Provider adFactory;
    public final Provider notifier;
    public final Provider bannerRenderer;
    public final Provider fullscreenHandler;
    public final Provider uiFactory;
    public final Provider nativeRenderer;
    public final Provider webViewInit;
    public final Provider interstitialRenderer;
    public final Provider delayedRenderer;
    public final Provider firstPartyRenderer;
    public final Provider recurrenceTimer;
    public final Provider overlayHandler;
    public final Provider dialogStore;
    public final Provider frameCache;
    public final Provider layoutCache;
    public final Provider lazyProvider;
    public final Provider recursiveRenderer;
    public final Provider sessionGate;
    public final Provider thirdPartyRenderer;
    public final Provider recursiveSwitcher;
    public final Provider customHolder;
    public final Provider customRenderer;
    public final Provider rendererMap;
    public final Provider rendererPool;
    public final Provider bannerManager;
    public final Provider rendererList;
    public final Provider rendererHolder;
    public final Provider listOfRenderers;
    public final Provider renderersBinding;
    public final Provider nullHolder;
    public final Provider viewBinderX;
    public final Provider viewModel;
    public final Provider bannerModel;
    public final Provider nullFactory;
    public final Provider adapterFactory;
    public final Provider pipelineStage;
    public final Provider stageList;
    public final Provider renderBridge;
    public final Provider stateHandler;
    public final Provider outputHandler;
    public final Provider outputWriter;
    public final Provider cacheLoader;
    public final Provider tagHandler;
    public final Provider tagFactory;
    public final Provider tagSink;
    public final Provider eventSource;
    public final Provider eventHandler;
    public final Provider eventCache;
    public final Provider handlerList;
    public final Provider handlerWrapper;
    public final Provider messageRouter;
    /**
     * Backs getMessageHub; it is assigned near the end of the constructor because it consumes
     * twelve providers built before it.
     */
    public final Provider messageHub;
    public final Provider pageSelector;
    public final Provider pageMetrics;
    public final Provider pageTracker;
    public final Provider pageFactory;
    public final Provider pageStore;
    public final Provider pageSizer;
    public final Provider pageCache;
    public final Provider pageSettings;
    public final Provider pageRouter;
    public final Provider pageConfig;
    public final Provider pageCacheRef;
    public final Provider pageBuilder;
    public final Provider pageLimiter;
    public final Provider pageCounter;
    public final Provider pageReader;
    public final Provider pageTimer;
    public final Provider pageRegistry;
    public final Provider pageLookup;
    public final Provider pageProvider;
    public final Provider pageChecker;
    public final Provider pageIndex;
    public final Provider pageWriter;
    public final Provider pageHandle;
    public final Provider pageList;
    public final Provider pageView;
    public final Provider pageSource;
    public final Provider pageMapper;
    public final Provider pageHook;
    public final Provider pageFormatter;
    public final Provider pageEditor;
    public final Provider pageRenderer;
    public final Provider pageHelper;
    public final Provider pageNotifier;
    public final Provider pageLatch;
    public final Provider pageGate;
    public final Provider pageSetup;
    public final Provider pageBridge;
    public final Provider pageBundle;
    public final Provider pageRecord;
    public final Provider pageOwner;
    public final Provider pageHost;

    /**
     * The parameters feed distinct parts of the graph: viewContext feeds only rendererBinder,
     * while viewContext1 feeds the view-based factories; root feeds errorReporter, policy feeds
     * timeoutPolicy, pageSettingsFactory feeds dataStore, keyStore feeds dialogStore and
     * customHolder, timerSource feeds uiFactory, lazyProvider and eventCache, coreHolder feeds
     * outputWriter, and measurement feeds rendererList, renderBridge and several page providers.
     */
    public BannerComponent(AppComponentImpl appComponent1, RootHolder root, ConfigFactory configFactory1, MeasurementHolder measurement, ViewContext viewContext, CoreHolder coreHolder, ViewContext viewContext1, ContextHolder contextHolder1, ModuleHolder moduleHolder1, KeyStore keyStore, TimerSource timerSource, GatewayFactory gateway, PolicyFactory policy, PageSettingsFactory pageSettingsFactory) {
        this.appComponent = appComponent1;
        this.contextHolder = contextHolder1;
        this.moduleHolder = moduleHolder1;
        this.configFactory = configFactory1;
        // Local names like stateSource and schedulerSource only alias parent fields; the provider
        // that a name such as schedulerSource holds is whatever the right-hand side reads, here
        // the parent's viewabilityChecker.
        Provider stateSource = appComponent1.stateHolder;
        Provider schedulerSource = appComponent1.viewabilityChecker;
        Provider combined = new CombineProvider(stateSource, schedulerSource, 3);
        Object unusedScoped = ScopedProvider.INSTANCE;
        // The recurring idiom x instanceof ScopedProvider ? x : new ScopedProvider(x) wraps a
        // provider in ScopedProvider unless it already is one, so an already wrapped provider is
        // never wrapped a second time. Fields assigned without this idiom, such as rendererBinder,
        // keep the bare factory.
        this.adapterSource = combined instanceof ScopedProvider ? combined : new ScopedProvider(combined);
        this.rendererBinder = new MapProvider(viewContext, adapterSource, 1);
        Provider sessionSource = appComponent1.stateHolder;
        this.sessionTracker = new SessionTrackerFactory(sessionSource);
        Provider providersSource = ProvidersHolder.INSTANCE;
        // This is the local stateHolder, taken from ProvidersHolder.INSTANCE; the lines around it
        // that read appComponent1.stateHolder get the parent's provider instead.
        this.stateHolder = providersSource instanceof ScopedProvider ? providersSource : new ScopedProvider(providersSource);
        Provider networkSource = appComponent1.stateHolder;
        Provider networkClientSource = appComponent1.networkClient;
        Converter converter = ConverterHolder.CONVERTER;
        // NetworkProvider takes the parent's state and network client plus this component's
        // sessionTracker and stateHolder, so those two local fields must be assigned first.
        Provider networkProviderSource = new NetworkProvider(networkSource, sessionTracker, networkClientSource, converter, stateHolder);
        this.networkClient = networkProviderSource instanceof ScopedProvider ? networkProviderSource : new ScopedProvider(networkProviderSource);
        this.timeoutPolicy = ScopedFactory.of(policy);
        // cacheLayer is derived from networkClient and timeoutPolicy, and later backs retryGate,
        // rendererHolder, stateHandler and the page cache, lookup and cache-ref providers.
        Provider indexedSource = new IndexedProvider(networkClient, timeoutPolicy, 1);
        this.cacheLayer = indexedSource instanceof ScopedProvider ? indexedSource : new ScopedProvider(indexedSource);
        // This single static scope is passed to most factories in the constructor, so they all
        // share one scope object rather than each receiving its own.
        ScopeHolder scopeHolder = ScopeRegistry.SCOPE;
        Provider lazySource = new LazyProviderFactory(cacheLayer, scopeHolder, 1);
        this.retryGate = lazySource instanceof ScopedProvider ? lazySource : new ScopedProvider(lazySource);
        this.clockSource = new ClockSourceFactory(moduleHolder1);
        Provider clockFactory = BootstrapHolder.FIRST.provider;
        this.logWriter = clockFactory instanceof ScopedProvider ? clockFactory : new ScopedProvider(clockFactory);
        Provider schedulerSource2 = appComponent1.rendererProvider;
        Provider appContextSource = appComponent1.viewabilityChecker;
        // The same default type is reused by the render queue factory, featureList, adMetadata,
        // mediaSource, videoPlayer and bannerStage.
        CoreHolderType coreHolderType = CoreHolder.DEFAULT_TYPE;
        // The RenderQueueFactory result is stored in eventSink, which then feeds renderQueue,
        // bannerLoader, viewabilityChecker and bannerStage.
        Provider renderQueueSource = new RenderQueueFactory(schedulerSource2, appContextSource, clockSource, logWriter, coreHolderType);
        this.eventSink = renderQueueSource instanceof ScopedProvider ? renderQueueSource : new ScopedProvider(renderQueueSource);
        Provider schedulerSource3 = appComponent1.rendererProvider;
        // renderQueue wraps eventSink, so eventSink has to be assigned first; renderQueue later
        // feeds bannerSelector, cacheLoader and pageProvider.
        Provider renderQueueSource2 = new RenderQueueWrapper(eventSink, schedulerSource3, 2);
        this.renderQueue = renderQueueSource2 instanceof ScopedProvider ? renderQueueSource2 : new ScopedProvider(renderQueueSource2);
        Provider pageLoaderSource = new PageLoaderFactory(stateHolder, 2);
        this.pageLoader = pageLoaderSource instanceof ScopedProvider ? pageLoaderSource : new ScopedProvider(pageLoaderSource);
        Provider schedulerSource4 = appComponent1.eventSink;
        Provider schedulerSource5 = appComponent1.viewabilityChecker;
        // Chain order matters here: pageLoader feeds schedulerProvider, which together with
        // renderQueue feeds bannerSelector on the next lines.
        Provider schedulerSource6 = new SchedulerWrapper(pageLoader, schedulerSource4, schedulerSource5, 1);
        this.schedulerProvider = schedulerSource6 instanceof ScopedProvider ? schedulerSource6 : new ScopedProvider(schedulerSource6);
        Provider bannerSelectorSource = new BannerSelectorFactory(renderQueue, scopeHolder, schedulerProvider, 0);
        this.bannerSelector = bannerSelectorSource instanceof ScopedProvider ? bannerSelectorSource : new ScopedProvider(bannerSelectorSource);
        Provider fSource = appComponent1.syncGate;
        Provider listenerSource = appComponent1.listenerRegistry;
        Provider viewFactorySource = new ViewFactoryWrapper(fSource, listenerSource, 1);
        this.viewFactory = viewFactorySource instanceof ScopedProvider ? viewFactorySource : new ScopedProvider(viewFactorySource);
        // viewBinder is one of the two entries placed in the collections list of interceptorList,
        // alongside appSettings.
        this.viewBinder = new ViewBinderFactory(viewContext1, viewFactory, scopeHolder);
        this.appSettings = new AppSettingsFactory(contextHolder1);
        Provider consentManagerSource = appComponent1.consentManager;
        Provider adRequesterSource = new ConfigSourceFactory(consentManagerSource, clockSource, 1);
        this.adRequester = adRequesterSource instanceof ScopedProvider ? adRequesterSource : new ScopedProvider(adRequesterSource);
        this.impressionTracker = new ImpressionTrackerFactory(adRequester, scopeHolder, 1);
        Provider signalSource = BindingContracts.PROVIDER;
        this.signalProvider = signalSource instanceof ScopedProvider ? signalSource : new ScopedProvider(signalSource);
        Provider rendererSource = ListContracts.PROVIDER;
        this.rendererProvider = rendererSource instanceof ScopedProvider ? rendererSource : new ScopedProvider(rendererSource);
        int mapMarker = SignalsMapFactory.INIT;
        // Map sized for its two entries; LinkedHashMap keeps insertion order, so the SIGNALS entry
        // always precedes the RENDERER entry in whatever SignalsMapFactory iterates.
        LinkedHashMap signalMap = new LinkedHashMap(KeyStoreMap.INSTANCE.capacity(2));
        signalMap.put(SignalKeys.SIGNALS, this.signalProvider);
        signalMap.put(SignalKeys.RENDERER, rendererProvider);
        this.signalsMap = new SignalsMapFactory(signalMap);
        // signalsBridge pairs networkClient with signalsMap and is then the sole provider input of
        // consentGate besides the shared scope.
        this.signalsBridge = new SignalsBridgeFactory(networkClient, signalsMap);
        Provider consentSource = new ConsentGateFactory(scopeHolder, signalsBridge);
        this.consentGate = consentSource instanceof ScopedProvider ? consentSource : new ScopedProvider(consentSource);
        int listMarker = ProviderList.INIT;
        List scopeProviders = new ArrayList(2);
        // Collections.emptyList() is immutable, so adding a collection to this list would throw
        // UnsupportedOperationException; a ProviderList that needs collections gets an ArrayList
        // instead, as listenerList does.
        List scopeCollections = Collections.emptyList();
        scopeProviders.add(ScopeRegistry.PROVIDER);
        scopeProviders.add(ProviderBinding.DEFAULT.provider);
        // ProviderList takes a list of providers and a list of collections; providerListA carries
        // two providers and no collections.
        this.providerListA = new ProviderList(scopeProviders, scopeCollections);
        // This reads the appComponent field rather than the parameter; both refer to the same
        // object because the field was assigned from appComponent1 at the start of the
        // constructor.
        Provider schedulerLocal = appComponent.schedulerProvider;
        Provider bannerLoaderSource = new RendererBannerLoader(this.eventSink, providerListA, schedulerLocal, 1);
        this.bannerLoader = bannerLoaderSource instanceof ScopedProvider ? bannerLoaderSource : new ScopedProvider(bannerLoaderSource);
        List keyProviders = new ArrayList(1);
        List keyCollections = Collections.emptyList();
        keyProviders.add(ProviderKeys.PROVIDER);
        this.providerListB = new ProviderList(keyProviders, keyCollections);
        // preloadGate combines the single-entry providerListB with pageLoader and then, with
        // bannerLoader, feeds fullscreenLoader.
        Provider preloadSource = new PreloadGateFactory(providerListB, pageLoader, 1);
        this.preloadGate = preloadSource instanceof ScopedProvider ? preloadSource : new ScopedProvider(preloadSource);
        Provider fullscreenSource = new FullscreenLoaderFactory(bannerLoader, scopeHolder, preloadGate);
        this.fullscreenLoader = fullscreenSource instanceof ScopedProvider ? fullscreenSource : new ScopedProvider(fullscreenSource);
        this.imageLoader = new ImageLoaderFactory(viewContext1, viewFactory, scopeHolder);
        Provider measurementSource = MeasurementHolder.STUB;
        this.measurementStub = measurementSource instanceof ScopedProvider ? measurementSource : new ScopedProvider(measurementSource);
        // The appComponent2 to appComponent22 locals are all aliases of the same appComponent
        // field; they only shorten the reads that follow.
        AppComponentImpl appComponent2 = appComponent;
        Provider appContextSource2 = appComponent2.stateHolder;
        this.cookieStore = new CookieStoreFactory(appContextSource2);
        Provider appContextSource3 = appComponent2.pageLoader;
        // Cookie chain order: cookieStore feeds cookieBinder, which feeds cookieProvider, which
        // with measurementStub feeds consentManager and then consentPolicy.
        this.cookieBinder = new CookieBinderFactory(cookieStore, appContextSource3);
        Provider visibilitySource = appComponent2.clickHandler;
        this.cookieProvider = new CookieProviderFactory(cookieBinder, visibilitySource);
        this.consentManager = new ConsentManagerFactory(measurementStub, cookieProvider);
        Provider consentPolicySource = new ConsentPolicyFactory(consentManager, scopeHolder, 0);
        this.consentPolicy = consentPolicySource instanceof ScopedProvider ? consentPolicySource : new ScopedProvider(consentPolicySource);
        List listenerProviders = new ArrayList(2);
        List listenerCollections = new ArrayList(2);
        listenerCollections.add(consentGate);
        listenerProviders.add(fullscreenLoader);
        listenerCollections.add(imageLoader);
        listenerProviders.add(consentPolicy);
        // The adds interleave between the two lists, but each list keeps its own order: providers
        // become [fullscreenLoader, consentPolicy] and collections become [consentGate,
        // imageLoader].
        this.listenerList = new ProviderList(listenerProviders, listenerCollections);
        this.listenerRegistry = new ListenerRegistryFactory(listenerList);
        Provider logWriterSource = appComponent.logWriter;
        Provider interstitialSource = new InterstitialGateFactory(scopeHolder, logWriterSource, listenerRegistry, 2);
        this.interstitialGate = interstitialSource instanceof ScopedProvider ? interstitialSource : new ScopedProvider(interstitialSource);
        Provider configSourceSource = appComponent.stateHolder;
        // configSource is shared widely: configCache, configStore, adPolicy, dismissGate,
        // tokenStore, adMetadata, videoPlayer, cookieSetter, adHandler, adFactory, nativeRenderer,
        // webViewInit, interstitialRenderer, sessionGate, customRenderer and nullFactory all
        // receive it.
        Provider configSourceSource2 = new ConfigSourceFactory(moduleHolder1, configSourceSource);
        this.configSource = configSourceSource2 instanceof ScopedProvider ? configSourceSource2 : new ScopedProvider(configSourceSource2);
        this.configCache = new ConfigCacheFactory(configSource);
        Provider configStoreSource = new ConfigStoreFactory(configSource, configCache, 0);
        this.configStore = configStoreSource instanceof ScopedProvider ? configStoreSource : new ScopedProvider(configStoreSource);
        // adPolicy combines the local interstitialGate with configSource, so both must exist
        // first; it later feeds eventRouter.
        Provider adPolicySource = new IndexedProvider(interstitialGate, configSource, 2);
        this.adPolicy = adPolicySource instanceof ScopedProvider ? adPolicySource : new ScopedProvider(adPolicySource);
        // errorReporter wraps root and is shared by dialogLauncher, dismissGate and
        // recursiveRenderer.
        this.errorReporter = new ErrorReporterHolder(root);
        AppComponentImpl appComponent3 = appComponent;
        Provider expandSource = appComponent3.expandPolicy;
        Provider dialogStateSource = appComponent3.stateHolder;
        this.dialogLauncher = new DialogLauncherFactory(expandSource, scopeHolder, dialogStateSource, clockSource, errorReporter);
        List featureProviders = new ArrayList(1);
        List featureCollections = Collections.emptyList();
        featureProviders.add(coreHolderType);
        // featureList holds only the default core holder type and is reused by dismissGate,
        // expandPolicy and sizeResolver.
        this.featureList = new ProviderList(featureProviders, featureCollections);
        this.dismissGate = new DismissGateFactory(scopeHolder, errorReporter, configSource, featureList, 1);
        AppComponentImpl appComponent4 = appComponent;
        Provider rewardSchedulerSource = appComponent4.schedulerProvider;
        Provider coroutineScopeSource = appComponent4.viewabilityChecker;
        Provider rewardProviderSource = new RewardProviderFactory(rewardSchedulerSource, coroutineScopeSource, clockSource, 2);
        this.rewardProvider = rewardProviderSource instanceof ScopedProvider ? rewardProviderSource : new ScopedProvider(rewardProviderSource);
        Provider rewardSchedulerSource2 = appComponent.schedulerProvider;
        RewardSourceFactory rewardSourceFactory = new RewardSourceFactory(rewardSchedulerSource2, rewardProvider);
        // The cast to Object lets the instanceof test compile against the concrete factory type;
        // the same cast appears for jsBridge and logHandler.
        this.rewardSource = (Object) rewardSourceFactory instanceof ScopedProvider ? rewardSourceFactory : new ScopedProvider(rewardSourceFactory);
        // bidSource depends on the wrapped rewardSource, so the order rewardProvider,
        // rewardSource, bidSource, viewabilityChecker cannot be changed.
        this.bidSource = new BidSourceFactory(moduleHolder1, this.rewardSource);
        AppComponentImpl appComponent5 = appComponent;
        Provider signalLocal = appComponent5.signalProvider;
        Provider clockLocal = clockSource;
        // viewabilityChecker mixes local providers (bidSource, rewardSource, adapterSource,
        // eventSink) with the parent's signalProvider.
        this.viewabilityChecker = new ViewabilityCheckerFactory(bidSource, signalLocal, this.rewardSource, adapterSource, clockLocal, eventSink, 1);
        Provider tokenSource = appComponent5.tokenStore;
        Provider syncStateSource = appComponent5.stateHolder;
        Provider bidLocal = appComponent5.bidSource;
        // syncGate reads the parent's tokenStore and bidSource; the local tokenStore is not
        // assigned until below, so referring to it here would not compile.
        this.syncGate = new SyncGateFactory(tokenSource, clockLocal, syncStateSource, bidLocal, 1);
        Provider clickSchedulerSource = appComponent5.schedulerProvider;
        this.clickHandler = new ClickHandlerFactory(clickSchedulerSource, clockLocal, 1);
        Provider expandStateSource = appComponent5.stateHolder;
        this.expandPolicy = new ExpandPolicyFactory(scopeHolder, expandStateSource, featureList, 1);
        Provider viewBinderLocal = appComponent5.viewBinder;
        Provider preloadLocal = appComponent5.preloadGate;
        Provider sizeLocal = appComponent5.sizeResolver;
        this.nativeAdLoader = new NativeAdLoaderFactory(scopeHolder, viewBinderLocal, preloadLocal, sizeLocal);
        // The local tokenStore is built from configSource and the shared scope, and sits in
        // allListeners next to the parent's tokenStore.
        this.tokenStore = new LazyProviderFactory(configSource, scopeHolder, 3);
        this.sizeResolver = new SizeResolverFactory(featureList, 4);
        this.lockManager = new LockManagerFactory(moduleHolder1);
        this.sessionReader = new SessionReaderFactory(scopeHolder, lockManager, 1);
        Provider timerStateSource = appComponent5.stateHolder;
        this.timerFactory = new ConfigSourceFactory(timerStateSource, scopeHolder, 2);
        this.animationHost = new AnimationHostFactory(configCache, configStore, 2);
        this.cacheFactory = new CacheFactoryImpl(timeoutPolicy, 2);
        Provider networkLocal = appComponent5.networkClient;
        Provider viewabilityLocal = appComponent5.viewabilityChecker;
        this.viewportTracker = new ViewportTrackerFactory(scopeHolder, clockLocal, networkLocal, viewabilityLocal, 1);
        Provider loaderStateSource = appComponent5.stateHolder;
        this.loaderStub = new ConsentPolicyFactory(scopeHolder, loaderStateSource, 1);
        Provider interstitialLocal = appComponent5.interstitialGate;
        Provider bidStateSource = appComponent5.stateHolder;
        // bidService wraps the parent's interstitialGate and state with the scope, then bidCounter
        // is derived from it on the next lines.
        Provider lazyLocal = new LazyTimerWrap(interstitialLocal, bidStateSource, scopeHolder);
        this.bidService = lazyLocal instanceof ScopedProvider ? lazyLocal : new ScopedProvider(lazyLocal);
        this.bidCounter = new LazyProviderFactory(bidService, scopeHolder, 2);
        AppComponentImpl appComponent6 = appComponent;
        Provider slotStateSource = appComponent6.stateHolder;
        Provider slotNetworkSource = appComponent6.networkClient;
        this.slotResolver = new SlotResolverFactory(scopeHolder, slotStateSource, slotNetworkSource);
        Provider slotStateSource2 = appComponent6.stateHolder;
        this.slotFactory = new ConfigStoreFactory(scopeHolder, slotStateSource2, 3);
        this.idProvider = new IdProviderFactory(scopeHolder, 4);
        Provider fullscreenLocal = appComponent6.fullscreenLoader;
        Provider gestureStateSource = appComponent6.stateHolder;
        this.gestureDetector = new GestureDetectorFactory(fullscreenLocal, scopeHolder, gestureStateSource, 2);
        this.pauseController = new PauseControllerFactory(scopeHolder);
        Provider timerLocal = appComponent6.timerFactory;
        this.refreshSchedule = new ConfigStoreFactory(scopeHolder, timerLocal, 2);
        Provider bidSourceLocal = appComponent6.bidSource;
        this.webViewHost = new WebViewHostFactory(scopeHolder, bidSourceLocal);
        Provider viewBinderLocal2 = appComponent6.viewBinder;
        // jsBridge is built from the parent's viewBinder and is reused by adMetadata and notifier.
        LazyFactory lazy = new LazyFactory(viewBinderLocal2, 1);
        this.jsBridge = (Object) lazy instanceof ScopedProvider ? lazy : new ScopedProvider(lazy);
        AppComponentImpl appComponent7 = appComponent;
        Provider logWriterLocal = appComponent7.logWriter;
        Provider adRequesterLocal = appComponent7.adRequester;
        Provider configLocal = configSource;
        Provider clockLocal2 = clockSource;
        Provider viewBinderLocal3 = appComponent7.viewBinder;
        // adMetadata takes nine arguments, including jsBridge, which is why jsBridge must be
        // assigned before it.
        this.adMetadata = new AdMetadataFactory(scopeHolder, logWriterLocal, coreHolderType, adRequesterLocal, configLocal, clockLocal2, jsBridge, viewBinderLocal3, 0);
        Provider tagStateSource = appComponent7.stateHolder;
        this.tagReader = new TagReaderFactory(scopeHolder, tagStateSource, 2);
        this.dataStore = ScopedFactory.of(pageSettingsFactory);
        this.dataHolder = new DataHolderFactory(dataStore, 1);
        this.mediaCache = new MediaCacheFactory(stateHolder, this.logWriter, 2);
        Provider imageLocal = appComponent7.imageLoader;
        this.mediaSource = new MediaSourceFactory(scopeHolder, imageLocal, clockLocal2, coreHolderType);
        Provider consentLocal = appComponent7.consentManager;
        this.creativeLoader = new CreativeLoaderFactory(scopeHolder, consentLocal, 2);
        Provider logWriterLocal2 = appComponent7.logWriter;
        Provider listenerLocal = appComponent7.listenerRegistry;
        // creativeLocal and audioLocal only alias creativeLoader and audioGate so they can be
        // added to allListeners below.
        Provider creativeLocal = creativeLoader;
        this.videoPlayer = new VideoPlayerFactory(scopeHolder, logWriterLocal2, coreHolderType, configLocal, clockLocal2, listenerLocal);
        this.audioGate = new AudioGateFactory(scopeHolder, clockLocal2, 1);
        Provider overlayStateSource = appComponent7.stateHolder;
        Provider overlayBidSource = appComponent7.bidSource;
        Provider logWriterLocal3 = appComponent7.logWriter;
        Provider audioLocal = audioGate;
        this.overlayFactory = new OverlayFactoryImpl(overlayStateSource, overlayBidSource, logWriterLocal3, scopeHolder, 2);
        Provider rewardLocal = appComponent7.rewardSource;
        this.tracker = new TrackerFactory(scopeHolder, clockLocal2, rewardLocal, 1);
        Provider pixelStateSource = appComponent7.stateHolder;
        this.pixelSender = new PixelSenderFactory(pixelStateSource, 2);
        // Capacity 36 matches the 36 add calls. The list keeps call order, and positions 18 and 20
        // are the parent's tokenStore and sessionReader, placed beside this component's own
        // tokenStore and sessionReader.
        List allProviders = new ArrayList(36);
        List allCollections = Collections.emptyList();
        allProviders.add(dialogLauncher);
        allProviders.add(dismissGate);
        allProviders.add(viewabilityChecker);
        allProviders.add(syncGate);
        allProviders.add(clickHandler);
        allProviders.add(expandPolicy);
        allProviders.add(nativeAdLoader);
        allProviders.add(tokenStore);
        allProviders.add(sizeResolver);
        allProviders.add(sessionReader);
        allProviders.add(timerFactory);
        allProviders.add(animationHost);
        allProviders.add(cacheFactory);
        allProviders.add(viewportTracker);
        allProviders.add(loaderStub);
        allProviders.add(bidCounter);
        allProviders.add(slotResolver);
        allProviders.add(appComponent.tokenStore);
        allProviders.add(slotFactory);
        allProviders.add(appComponent.sessionReader);
        allProviders.add(idProvider);
        allProviders.add(gestureDetector);
        allProviders.add(pauseController);
        allProviders.add(refreshSchedule);
        allProviders.add(webViewHost);
        allProviders.add(adMetadata);
        allProviders.add(tagReader);
        allProviders.add(dataHolder);
        allProviders.add(mediaCache);
        allProviders.add(mediaSource);
        allProviders.add(creativeLocal);
        allProviders.add(videoPlayer);
        allProviders.add(audioLocal);
        allProviders.add(overlayFactory);
        allProviders.add(tracker);
        allProviders.add(pixelSender);
        // allListeners has no collections; it is consumed only by logRouter, together with
        // logHandler and the parent's adPolicy.
        this.allListeners = new ProviderList(allProviders, allCollections);
        Provider keyListLocal = appComponent.providerListB;
        EventFactory eventFactory = new EventFactory(keyListLocal, 2);
        this.logHandler = (Object) eventFactory instanceof ScopedProvider ? eventFactory : new ScopedProvider(eventFactory);
        AppComponentImpl appComponent8 = appComponent;
        Provider logStateSource = appComponent8.stateHolder;
        Provider adPolicyLocal = appComponent8.adPolicy;
        this.logRouter = new LogRouterFactory(logStateSource, scopeHolder, allListeners, logHandler, adPolicyLocal);
        Provider eventNetworkSource = appComponent8.networkClient;
        EventKeys eventKeys = EventKeysHolder.INSTANCE.keys;
        Provider eventClickSource = appComponent8.clickHandler;
        // eventRouter takes ten providers from both components and is the hinge between the
        // logging side and the upload side, feeding uploadManager and messageHub.
        this.eventRouter = new EventRouterFactory(this.interstitialGate, eventNetworkSource, configCache, sessionTracker, eventKeys, configStore, adPolicy, eventClickSource, stateHolder, logRouter);
        Provider uploadStateSource = appComponent8.stateHolder;
        Provider uploadClickSource = appComponent8.clickHandler;
        // Upload chain: eventRouter feeds uploadManager, which feeds uploadQueue, which feeds
        // batchSender, which ends up in interceptorList and so in bannerSource.
        this.uploadManager = new UploadManagerFactory(uploadStateSource, eventRouter, measurementStub, cookieBinder, uploadClickSource);
        Provider queueClickSource = appComponent8.clickHandler;
        Provider uploadQueueSource = new UploadQueueFactory(uploadManager, queueClickSource, 1);
        this.uploadQueue = uploadQueueSource instanceof ScopedProvider ? uploadQueueSource : new ScopedProvider(uploadQueueSource);
        Provider batchSource = new BatchSenderFactory(uploadQueue, scopeHolder, 3);
        this.batchSender = batchSource instanceof ScopedProvider ? batchSource : new ScopedProvider(batchSource);
        // Capacities 5 and 2 match the adds: providers become [rendererBinder, retryGate,
        // bannerSelector, impressionTracker, batchSender] and collections become [viewBinder,
        // appSettings], each in call order.
        List interceptorProviders = new ArrayList(5);
        List interceptorCollections = new ArrayList(2);
        interceptorProviders.add(rendererBinder);
        interceptorProviders.add(retryGate);
        interceptorProviders.add(bannerSelector);
        interceptorCollections.add(viewBinder);
        interceptorCollections.add(appSettings);
        interceptorProviders.add(impressionTracker);
        interceptorProviders.add(batchSender);
        this.interceptorList = new ProviderList(interceptorProviders, interceptorCollections);
        // getBannerSource resolves through this wrapped provider, so every interceptor above is
        // part of what it depends on.
        Provider bannerSourceSource = new BannerSourceFactory(contextHolder1, interceptorList, 1);
        this.bannerSource = bannerSourceSource instanceof ScopedProvider ? bannerSourceSource : new ScopedProvider(bannerSourceSource);
        AppComponentImpl appComponent9 = appComponent;
        Provider stageListenerSource = appComponent9.listenerRegistry;
        Provider stageStateSource = appComponent9.stateHolder;
        Provider stageNetworkSource = appComponent9.networkClient;
        // bannerStage combines parent listener, state and network providers with local clock,
        // scope, core type, logHandler and eventSink, and is later handed to messageHub.
        this.bannerStage = new BannerStageFactory(stageListenerSource, stageStateSource, stageNetworkSource, clockSource, scopeHolder, coreHolderType, logHandler, this.eventSink);
        Provider animationLocal = appComponent9.animationHost;
        this.measurementSetter = new MeasurementSetterFactory(animationLocal);
        LinkedHashMap measurementSettings = new LinkedHashMap(KeyStoreMap.INSTANCE.capacity(1));
        // measurementMap has one string-keyed entry; settingsRouter receives it separately from
        // the eight-entry settings map.
        measurementSettings.put("setAppMeasurementNPA", measurementSetter);
        this.measurementMap = new SignalsMapFactory(measurementSettings);
        this.cookieSetter = new PageLoaderFactory(configSource, 0);
        AppComponentImpl appComponent10 = appComponent;
        Provider timerLocal2 = appComponent10.timerFactory;
        this.renderSetter = new RenderSetterFactory(timerLocal2, 0);
        Provider contentClickSource = appComponent10.clickHandler;
        Provider contentOptOutSource = new ContentOptOutFactory(contentClickSource, 0);
        this.contentOptOut = contentOptOutSource instanceof ScopedProvider ? contentOptOutSource : new ScopedProvider(contentOptOutSource);
        AppComponentImpl appComponent11 = appComponent;
        Provider verticalClickSource = appComponent11.clickHandler;
        this.verticalOptOut = new VerticalOptOutFactory(verticalClickSource, 0);
        Provider consentStateSource = appComponent11.stateHolder;
        this.consentConfigSetter = new IdProviderFactory(consentStateSource, 0);
        Provider consentLocal2 = appComponent11.consentManager;
        this.gestureSetter = new GestureSetterFactory(consentLocal2, 0);
        Provider consentLocal3 = appComponent11.consentManager;
        this.testModeSetter = new TestModeSetterFactory(consentLocal3, 2);
        Provider consentLocal4 = appComponent11.consentManager;
        this.violationSetter = new ViolationSetterFactory(consentLocal4, 0);
        // Capacity 8 matches the eight puts. LinkedHashMap keeps them in insertion order, and
        // putting an existing key again would replace the earlier provider while keeping the key's
        // original position.
        LinkedHashMap settings = new LinkedHashMap(KeyStoreMap.INSTANCE.capacity(8));
        settings.put("setCookie", cookieSetter);
        settings.put("setRenderInBrowser", renderSetter);
        settings.put("contentUrlOptedOutSetting", contentOptOut);
        settings.put("contentVerticalOptedOutSetting", verticalOptOut);
        settings.put("setAppMeasurementConsentConfig", consentConfigSetter);
        settings.put("setInspectorGesture", gestureSetter);
        // Objects.requireNonNull throws NullPointerException with the message "provider" if the
        // provider is null, before it reaches the map.
        Objects.requireNonNull(testModeSetter, "provider");
        settings.put("setTestMode", testModeSetter);
        Objects.requireNonNull(violationSetter, "provider");
        settings.put("setPolicyViolations", violationSetter);
        this.settingsMap = new SignalsMapFactory(settings);
        // settingsRouter joins the one-key measurement map and the eight-key settings map;
        // messageHub receives it.
        this.settingsRouter = new SettingsRouterFactory(measurementMap, settingsMap);
        AppComponentImpl appComponent12 = appComponent;
        Provider cacheLocal = appComponent12.cacheFactory;
        Provider viewFactoryLocal = appComponent12.viewFactory;
        Provider adPolicyLocal2 = appComponent12.adPolicy;
        // From here on parent providers are read through static AppComponentImpl accessors taking
        // the component, instead of direct field reads.
        Provider listenerLocal2 = AppComponentImpl.listenerRegistry(appComponent12);
        this.consentHandler = new ConsentHandlerFactory(cacheLocal, viewFactoryLocal, adPolicyLocal2, listenerLocal2);
        // nullRenderer is shared by bannerHandler, bannerManager and messageHub, so all three get
        // the same wrapped provider.
        this.nullRenderer = ScopedProvider.wrap(NullRenderer.INSTANCE);
        AppComponentImpl appComponent13 = appComponent;
        Provider measurementLocal = AppComponentImpl.measurementStub(appComponent13);
        Provider preloadLocal2 = AppComponentImpl.preloadGate(appComponent13);
        this.bannerHandler = ScopedProvider.wrap(new BannerHandlerFactory(contextHolder1, measurementLocal, consentHandler, nullRenderer, preloadLocal2, 1));
        this.featureRegistry = new FeatureRegistryFactory(moduleHolder1);
        this.defaultStore = ScopedProvider.wrap(CoreHolder.DEFAULT_STORE);
        AppComponentImpl appComponent14 = appComponent;
        Provider dialogLocal = AppComponentImpl.dialogLauncher(appComponent14);
        Provider errorLocal = AppComponentImpl.errorReporter(appComponent14);
        Provider measurementLocal2 = AppComponentImpl.measurementStub(appComponent14);
        Provider consentLocal5 = AppComponentImpl.consentManager(appComponent14);
        // adHandler draws on bannerHandler, bidSource, configSource, featureRegistry and
        // defaultStore from here, and dialog, error, measurement and consent providers from the
        // parent.
        this.adHandler = ScopedProvider.wrap(new AdHandlerFactory(bannerHandler, dialogLocal, bidSource, errorLocal, configSource, featureRegistry, defaultStore, measurementLocal2, consentLocal5));
        // appRef exposes this component itself as a provider; adFactory, interstitialRenderer,
        // delayedRenderer, sessionGate and customRenderer receive it.
        this.appRef = ScopedFactory.ofInstance(self);
        this.adFactory = new AdFactoryImpl(configSource, appRef);
        this.notifier = new NotifierFactory(jsBridge);
        AppComponentImpl appComponent15 = appComponent;
        Provider listenerListLocal = AppComponentImpl.listenerList(appComponent15);
        this.bannerRenderer = new BannerRendererFactory(this.interstitialGate, listenerListLocal, adFactory, notifier, 1);
        Provider cookieStoreLocal = AppComponentImpl.cookieStore(appComponent15);
        Provider configCacheLocal = AppComponentImpl.configCache(appComponent15);
        Provider cookieProviderLocal = AppComponentImpl.cookieProvider(appComponent15);
        this.fullscreenHandler = ScopedProvider.wrap(new FullscreenHandlerFactory(cookieStoreLocal, configCacheLocal, cookieProviderLocal, logHandler));
        this.uiFactory = new UiFactoryImpl(timerSource);
        BindingHolder bindingHolder = BindingContracts.HOLDER;
        AppComponentImpl appComponent16 = appComponent;
        Provider consentLocal6 = AppComponentImpl.consentManager(appComponent16);
        Provider dialogLocal2 = AppComponentImpl.dialogLauncher(appComponent16);
        Provider fullscreenLocal2 = AppComponentImpl.fullscreenLoader(appComponent16);
        // nativeRenderer depends on fullscreenHandler, uiFactory and networkClient, all built
        // earlier, plus parent consent, dialog and fullscreen providers.
        this.nativeRenderer = ScopedProvider.wrap(new NativeRendererFactory(bindingHolder, configSource, consentLocal6, fullscreenHandler, dialogLocal2, fullscreenLocal2, networkClient, uiFactory));
        Provider dialogLocal3 = AppComponentImpl.dialogLauncher(appComponent);
        this.webViewInit = ScopedProvider.wrap(new InterstitialGateFactory(configSource, dialogLocal3, clockSource, 0));
        AppComponentImpl appComponent17 = appComponent;
        Provider providerListLocal = AppComponentImpl.providerListA(appComponent17);
        Provider clockLocal3 = clockSource;
        Provider appRefLocal;
        // appRefLocal is assigned inside the argument list and reused by delayedRenderer on the
        // next line.
        this.interstitialRenderer = new InterstitialRendererFactory(appRefLocal = appRef, configSource, providerListLocal, nativeRenderer, clockLocal3, webViewInit);
        Provider configCacheLocal2 = AppComponentImpl.configCache(appComponent17);
        this.delayedRenderer = new DelayedRendererFactory(appRefLocal, interstitialRenderer, bannerSource, configCacheLocal2, scopeHolder);
        // firstPartyRenderer needs both delayedRenderer and interstitialRenderer, so it must
        // follow them; delayedRenderer in turn needs interstitialRenderer and bannerSource.
        this.firstPartyRenderer = new FirstPartyRendererFactory(clockLocal3, delayedRenderer, interstitialRenderer);
        this.recurrenceTimer = new RecurrenceTimerFactory(clockLocal3);
        this.overlayHandler = new OverlayHandlerFactory(moduleHolder1);
        this.dialogStore = new DialogStoreFactory(keyStore);
        this.frameCache = new FrameCacheFactory(contextHolder1);
        this.layoutCache = new LayoutCacheFactory(configFactory1);
        this.lazyProvider = ScopedProvider.wrap(new CacheFactoryImpl(timerSource, 0));
        AppComponentImpl appComponent18 = appComponent;
        Provider consentGateLocal = AppComponentImpl.consentGate(appComponent18);
        this.recursiveRenderer = new RecursiveRendererFactory(consentGateLocal, overlayHandler, dialogStore, frameCache, layoutCache, uiFactory, errorReporter, lazyProvider);
        Provider configLocal2 = configSource;
        Provider appRefLocal2 = appRef;
        Provider providerListLocal2 = AppComponentImpl.providerListA(appComponent18);
        this.sessionGate = new SessionGateFactory(configLocal2, appRefLocal2, providerListLocal2);
        Provider interstitialLocal2 = this.interstitialGate;
        Provider listenerListLocal2 = AppComponentImpl.listenerList(appComponent18);
        Provider interstitialLocal3 = AppComponentImpl.interstitialGate(appComponent18);
        // thirdPartyRenderer is handed both this component's interstitialGate and the parent's,
        // plus sessionGate, which must be assigned first.
        this.thirdPartyRenderer = new ThirdPartyRendererFactory(interstitialLocal2, listenerListLocal2, interstitialLocal3, sessionGate);
        // recursiveSwitcher combines recurrenceTimer, recursiveRenderer and thirdPartyRenderer, so
        // it follows all three.
        this.recursiveSwitcher = new RecursiveSwitcherFactory(recurrenceTimer, recursiveRenderer, thirdPartyRenderer, 1);
        this.customHolder = new CustomHolderFactory(keyStore);
        Provider listenerListLocal3 = AppComponentImpl.listenerList(appComponent18);
        this.customRenderer = new CustomRendererFactory(configLocal2, appRefLocal2, interstitialLocal2, listenerListLocal3, customHolder);
        // builder(7) matches the seven puts; each renderer provider is registered under a fixed
        // string name, and rendererMap then feeds rendererPool.
        ListBuilder rendererBuilder = SignalsMapFactory.builder(7);
        rendererBuilder.put("RtbRendererBanner", bannerRenderer);
        rendererBuilder.put("FirstPartyRendererBanner", firstPartyRenderer);
        rendererBuilder.put("RecursiveRendererSwitcher", recursiveSwitcher);
        rendererBuilder.put("ThirdPartyRendererBanner", thirdPartyRenderer);
        rendererBuilder.put("FirstPartyDelayBannerRenderer", delayedRenderer);
        rendererBuilder.put("CustomRenderer", customRenderer);
        rendererBuilder.put("RecursiveRendererBanner", recursiveRenderer);
        this.rendererMap = rendererBuilder.build();
        this.rendererPool = ScopedProvider.wrap(new EventFactory(rendererMap, 0));
        AppComponentImpl appComponent19 = appComponent;
        Provider cookieStoreLocal2 = AppComponentImpl.cookieStore(appComponent19);
        Provider preloadLocal3 = AppComponentImpl.preloadGate(appComponent19);
        Provider configCacheLocal3 = AppComponentImpl.configCache(appComponent19);
        // bannerManager takes eleven inputs, among them rendererPool, bannerHandler, adHandler and
        // bannerSource, which is why it comes after all renderers.
        this.bannerManager = new BannerManagerFactory(cookieStoreLocal2, this.interstitialGate, bannerHandler, bannerSource, adHandler, preloadLocal3, rendererPool, scopeHolder, configCacheLocal3, nullRenderer, logHandler);
        this.rendererList = new ClickHandlerFactory(measurement, this.rewardSource);
        this.rendererHolder = ScopedProvider.wrap(new RendererHolderFactory(cacheLayer, scopeHolder, 1));
        // In every ProviderList.builder call here, the first argument equals the number of add
        // calls and the second the number of addAll calls that follow: (2, 0), (7, 2), (0, 2) and
        // (0, 1).
        ProviderListBuilder rendererListBuilder = ProviderList.builder(2, 0);
        rendererListBuilder.add(rendererList);
        rendererListBuilder.add(rendererHolder);
        this.listOfRenderers = rendererListBuilder.build();
        this.renderersBinding = ScopedProvider.wrap(new IdProviderFactory(listOfRenderers, 2));
        this.nullHolder = ScopedFactory.of(null);
        AppComponentImpl appComponent20 = appComponent;
        Provider cookieStoreLocal3 = AppComponentImpl.cookieStore(appComponent20);
        this.viewBinderX = new ViewBinderXFactory(cookieStoreLocal3);
        Provider cookieStoreLocal4 = AppComponentImpl.cookieStore(appComponent20);
        Provider providerListLocal3 = AppComponentImpl.providerListA(appComponent20);
        ModuleKeys moduleKeys = ModuleKeyHolder.INSTANCE.keys;
        Provider adPolicyLocal3 = AppComponentImpl.adPolicy(appComponent20);
        Provider consentPolicyLocal = AppComponentImpl.consentPolicy(appComponent20);
        Provider imageLocal2 = AppComponentImpl.imageLoader(appComponent20);
        ModuleLoader moduleLoader = ModuleStatics.LOADER;
        Provider cookieBinderLocal = AppComponentImpl.cookieBinder(appComponent20);
        // viewModel is shared by bannerModel and adapterFactory, so both read the same provider.
        this.viewModel = new ViewModelFactory(cookieStoreLocal4, providerListLocal3, scopeHolder, moduleKeys, adPolicyLocal3, consentPolicyLocal, imageLocal2, moduleLoader, cookieBinderLocal);
        this.bannerModel = new BannerModelFactory(scopeHolder, viewBinderX, viewModel);
        this.nullFactory = new NullFactoryImpl(configSource);
        GlobalHolder globalHolder = BootstrapHolder.SECOND.provider;
        this.adapterFactory = new AdapterFactoryImpl(globalHolder, scopeHolder, nullFactory, viewModel);
        Provider cookieStoreLocal5 = AppComponentImpl.cookieStore(appComponent20);
        Provider configCacheLocal4 = AppComponentImpl.configCache(appComponent20);
        // pipelineStage depends on adapterFactory and is the single entry of stageList, which
        // messageRouter receives.
        this.pipelineStage = new PipelineStageFactory(cookieStoreLocal5, clockSource, adapterFactory, scopeHolder, configCacheLocal4, measurementStub, logHandler);
        StageBuilder stageBuilder = StageBuilderFactory.builder(1);
        stageBuilder.add(pipelineStage);
        this.stageList = stageBuilder.build();
        this.renderBridge = new ImpressionTrackerFactory(measurement, this.rewardSource);
        this.stateHandler = ScopedProvider.wrap(new StateHandlerFactory(cacheLayer, scopeHolder, 1));
        AppComponentImpl appComponent21 = appComponent;
        Provider cookieStoreLocal6 = AppComponentImpl.cookieStore(appComponent21);
        Provider dialogLocal4 = AppComponentImpl.dialogLauncher(appComponent21);
        Provider signalsMapLocal = AppComponentImpl.signalsMap(appComponent21);
        Provider signalsBridgeLocal = AppComponentImpl.signalsBridge(appComponent21);
        Provider cookieBinderLocal2 = AppComponentImpl.cookieBinder(appComponent21);
        this.outputHandler = ScopedProvider.wrap(new OutputHandlerFactory(cookieStoreLocal6, clockSource, dialogLocal4, signalsMapLocal, signalsBridgeLocal, cookieBinderLocal2));
        // outputWriter wraps outputHandler with the coreHolder argument and is added to the
        // handler list below.
        this.outputWriter = ScopedProvider.wrap(new OutputWriterFactory(coreHolder, outputHandler, 1));
        this.cacheLoader = ScopedProvider.wrap(new CacheLoaderFactory(renderQueue, scopeHolder, this.schedulerProvider, 1));
        this.tagHandler = new TagHandlerFactory(viewContext1, viewFactory, scopeHolder);
        this.tagFactory = new TagFactoryImpl(contextHolder1, 0);
        this.tagSink = new CombineProvider(this.adRequester, scopeHolder, 2);
        AppComponentImpl appComponent22 = appComponent;
        Provider cookieStoreLocal7 = AppComponentImpl.cookieStore(appComponent22);
        Provider configStoreLocal = AppComponentImpl.configStore(appComponent22);
        this.eventSource = new EventSourceFactory(cookieStoreLocal7, configStoreLocal);
        this.eventHandler = ScopedProvider.wrap(new EventHandlerFactory(eventSource, scopeHolder, 2));
        this.eventCache = ScopedProvider.wrap(new ContentOptOutFactory(timerSource, 3));
        // Seven add calls (renderBridge, stateHandler, outputWriter, cacheLoader, tagSink,
        // eventHandler, eventCache) and two addAll calls (tagHandler, tagFactory) match builder(7,
        // 2); handlerList then feeds handlerWrapper and messageRouter.
        ProviderListBuilder handlerBuilder = ProviderList.builder(7, 2);
        handlerBuilder.add(renderBridge);
        handlerBuilder.add(stateHandler);
        handlerBuilder.add(outputWriter);
        handlerBuilder.add(cacheLoader);
        handlerBuilder.addAll(tagHandler);
        handlerBuilder.addAll(tagFactory);
        handlerBuilder.add(tagSink);
        handlerBuilder.add(eventHandler);
        handlerBuilder.add(eventCache);
        this.handlerList = handlerBuilder.build();
        this.handlerWrapper = new HandlerWrapperFactory(handlerList);
        this.messageRouter = new MessageRouterFactory(stageList, scopeHolder, handlerWrapper);
        // messageHub gathers bannerStage, settingsRouter, bannerManager, renderersBinding,
        // nullHolder, bannerModel, eventRouter, messageRouter and nullRenderer, so it must be the
        // last of the outputs built; getMessageHub reads it.
        this.messageHub = ScopedProvider.wrap(new MessageHubFactory(bannerStage, clockSource, this.interstitialGate, settingsRouter, bannerManager, renderersBinding, nullHolder, bannerModel, eventRouter, scopeHolder, messageRouter, nullRenderer));
        // The page providers from here follow four input shapes: viewContext1, viewFactory and
        // scope; contextHolder1 with an int; measurement with rewardSource; or cacheLayer with
        // scope.
        Provider viewFactoryLocal2 = viewFactory;
        this.pageSelector = new PageSelectorFactory(viewContext1, viewFactoryLocal2, scopeHolder);
        this.pageMetrics = new PageMetricsFactory(contextHolder1, 1);
        Provider rewardSourceLocal = this.rewardSource;
        this.pageTracker = new PageTrackerFactory(measurement, rewardSourceLocal, 1);
        this.pageFactory = new PageFactoryImpl(viewContext1, viewFactoryLocal2, scopeHolder);
        this.pageStore = new DataHolderFactory(contextHolder1, 0);
        this.pageSizer = new PageSizerFactory(measurement, rewardSourceLocal, 1);
        this.pageCache = ScopedProvider.wrap(new PageCacheFactory(cacheLayer, scopeHolder, 1));
        this.pageSettings = new SlotResolverFactory(viewContext1, viewFactory, scopeHolder, 1);
        this.pageRouter = new PageRouterFactory(contextHolder1, 1);
        this.pageConfig = new MapProvider(measurement, this.rewardSource, 0);
        this.pageCacheRef = ScopedProvider.wrap(new PageCacheRefFactory(cacheLayer, scopeHolder, 1));
        this.pageBuilder = new PageBuilderFactory(viewContext1, viewFactory, scopeHolder);
        this.pageLimiter = new PageLimiterFactory(contextHolder1, 1);
        this.pageCounter = new PageCounterFactory(contextHolder1, 3);
        this.pageReader = new LazyFactory(contextHolder1, 2);
        this.pageTimer = new PageTimerFactory(contextHolder1, 0);
        this.pageRegistry = ScopedProvider.wrap(new PageRegistryFactory(measurement, this.rewardSource, 1));
        this.pageLookup = ScopedProvider.wrap(new PageLookupFactory(cacheLayer, scopeHolder, 2));
        this.pageProvider = ScopedProvider.wrap(new PageProviderFactory(renderQueue, scopeHolder, this.schedulerProvider));
        this.pageChecker = ScopedProvider.wrap(new RenderQueueWrapper(uploadQueue, scopeHolder, 3));
        this.pageIndex = new PageIndexFactory(contextHolder1, 2);
        this.pageWriter = new PageWriterFactory(viewContext1, viewFactory, scopeHolder);
        this.pageHandle = new PageHandleFactory(contextHolder1, 3);
        // pageList gets its two entries only through addAll, matching builder(0, 2), and is then
        // wrapped into pageView.
        ProviderListBuilder pageListBuilder = ProviderList.builder(0, 2);
        pageListBuilder.addAll(pageWriter);
        pageListBuilder.addAll(pageHandle);
        this.pageList = pageListBuilder.build();
        this.pageView = ScopedProvider.wrap(new ContentOptOutFactory(pageList, 1));
        this.pageSource = new TestModeSetterFactory(contextHolder1, 3);
        this.pageMapper = new PageMapperFactory(contextHolder1);
        this.pageHook = new PageHookFactory(contextHolder1, 1);
        this.pageFormatter = new PageFormatterFactory(configFactory1);
        this.pageEditor = new GestureDetectorFactory(viewContext1, viewFactory, scopeHolder);
        this.pageRenderer = new PixelSenderFactory(contextHolder1, 1);
        this.pageHelper = new PageHelperFactory(contextHolder1, 2);
        this.pageNotifier = new PageNotifierFactory(contextHolder1);
        this.pageLatch = new PageLatchFactory(contextHolder1, 1);
        this.pageGate = new PageGateFactory(this.adRequester, scopeHolder, 1);
        this.pageSetup = new PageSetupFactory(configFactory1);
        this.pageBridge = new PageBridgeFactory(contextHolder1, 0);
        // pageBundle holds pageBridge through one addAll, matching builder(0, 1), and feeds
        // pageRecord.
        ProviderListBuilder bridgeBuilder = ProviderList.builder(0, 1);
        bridgeBuilder.addAll(pageBridge);
        this.pageBundle = bridgeBuilder.build();
        this.pageRecord = ScopedProvider.wrap(new PageLoaderFactory(pageBundle, 1));
        this.pageOwner = new PageOwnerFactory(contextHolder1);
        this.pageHost = new PageHostFactory(contextHolder1, 2);
    }

    /**
     * Returns whatever the wrapped bannerSource provider yields, cast to BannerSource; a different
     * type would raise ClassCastException here.
     */
    @Override
    public final BannerSource getBannerSource() {
        return (BannerSource) bannerSource.get();
    }

    /**
     * Creates a new BannerView on each call, handing it both the parent component and this
     * component.
     */
    @Override
    public final BannerView createBannerView(ParentView parent, ViewOptions options) {
        return new BannerView(appComponent, self, parent, options);
    }

    /**
     * Returns the messageHub provider's value cast to MessageHub, so it resolves the whole message
     * chain built at the end of the constructor.
     */
    @Override
    public final MessageHub getMessageHub() {
        return (MessageHub) messageHub.get();
    }

    /**
     * Like createBannerView, creates a new FullscreenView on each call with the parent component
     * and this component.
     */
    @Override
    public final FullscreenHandle createFullscreenView(ParentView parent, FullscreenOptions options) {
        return new FullscreenView(appComponent, self, parent, options);
    }
}
