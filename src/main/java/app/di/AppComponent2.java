/*
 * Builds a component-level graph of Provider objects, taking many inputs from the parent
 * AppComponent and creating the rest from the constructor's factory, module and host arguments.
 * The constructor assigns every final field in dependency order: each factory receives provider
 * references as constructor arguments, and a field read through this before its own assignment
 * would pass null. Many providers are wrapped in ScopedProvider, and groups of them are gathered
 * into map providers keyed by strings or ProviderKey values and into set providers built from
 * individual and collection lists. The overridden accessors read a few of these providers, or the
 * stored modules, and newChildComponent hands this component together with its parent to a child.
 */
package app.di;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

// Wires this component's providers from the parent component and the passed-in modules.
public final class AppComponent2 extends BaseComponent {
    /**
     * Always this instance, assigned first in the constructor so that cacheStoreProvider and
     * newChildComponent receive a non-null reference to the component.
     */
    public final AppComponent2 self;
    /**
     * The constructor dereferences this right away (parent.schedulerProvider), so a null parent
     * fails with a NullPointerException before any field past this one is set.
     */
    public final AppComponent parent;
    /**
     * Passed straight into several factories and also read on every contextSnapshot call, so it
     * has to be stored before those factories are built.
     */
    public final ContextModule appContext;
    /**
     * Passed directly into many factories, and its signalSource field is what signalSource
     * returns.
     */
    public final ModuleConfig moduleConfig;
    /**
     * Built first from appContext; contextLazy and dozens of later factories take it, so it has to
     * exist before all of them.
     */
    public final Provider contextHolder;
    public final Provider contextLazy;
    /**
     * Built from the parent's schedulerProvider and returned by scheduler(); not the same provider
     * as this component's own schedulerProvider field.
     */
    public final Provider schedulerScoped;
    public final Provider configScoped;
    public final Provider tokenScoped;
    /**
     * Stored exactly as the factory was built, with no ScopedProvider wrap, unlike most
     * neighbours; surfaceProvider takes it as its first input.
     */
    public final Provider dataStore;
    public final Provider tokenStore;
    public final Provider scopeHolder;
    public final Provider featureFlags;
    public final Provider sessionHolder;
    public final Provider signalsProvider;
    public final Provider rendererProvider;
    public final Provider signalsAndRendererMap;
    public final Provider rendererMapLazy;
    public final Provider rendererSet;
    public final Provider preferences;
    public final Provider addonHolder;
    public final Provider interceptors;
    public final Provider contextModuleHolder;
    public final Provider loggerHolder;
    public final Provider threadPool;
    public final Provider executor;
    public final Provider appModule;
    public final Provider handlerHolder;
    public final Provider dispatcher;
    public final Provider scopedCache;
    public final Provider sessionProvider;
    public final Provider clockHolder;
    public final Provider schedulerProvider;
    public final Provider requestProvider;
    public final Provider responseProvider;
    public final Provider retryProvider;
    public final Provider authProvider;
    public final Provider tokenProvider;
    public final Provider contextProvider;
    public final Provider loggerProvider;
    public final Provider interceptorProvider;
    public final Provider localeProvider;
    public final Provider settingsProvider;
    public final Provider storageProvider;
    public final Provider cacheProvider;
    public final Provider pageLoader;
    public final Provider policyProvider;
    public final Provider pageProvider;
    public final Provider clientProvider;
    public final Provider syncProvider;
    public final Provider dispatchProvider;
    public final Provider fileProvider;
    public final Provider coroutineProvider;
    public final Provider uploadProvider;
    public final Provider downloadProvider;
    public final Provider downloaderHolder;
    public final Provider pathProvider;
    public final Provider imageHolder;
    public final Provider renderProvider;
    public final Provider formatProvider;
    public final Provider notifyProvider;
    public final Provider remoteProvider;
    public final Provider crashProvider;
    public final Provider compat;
    public final Provider featureProvider;
    public final Provider configProvider;
    public final Provider themeProvider;
    public final Provider dbProvider;
    public final Provider cryptoProvider;
    public final Provider cookieStore;
    public final Provider localeHolder;
    public final Provider cacheKeyProvider;
    public final Provider sessionManager;
    public final Provider codecList;
    public final Provider jsonProvider;
    public final Provider hashProvider;
    public final Provider codecSet;
    public final Provider codecProvider;
    public final Provider eventProvider;
    public final Provider eventBus;
    public final Provider busSet;
    public final Provider busProvider;
    public final Provider sensorProvider;
    public final Provider sensorSet;
    public final Provider userProvider;
    public final Provider wakeProvider;
    public final Provider batteryProvider;
    public final Provider networkStateProvider;
    public final Provider jobProvider;
    public final Provider jobSet;
    public final Provider keyProvider;
    public final Provider tokenStoreProvider;
    public final Provider authClientProvider;
    public final Provider profileProvider;
    public final Provider accountProvider;
    public final Provider syncClientProvider;
    public final Provider sessionStore;
    public final Provider settingsStoreProvider;
    public final Provider emptySet;
    public final Provider stringProvider;
    public final Provider logProvider;
    public final Provider fileStoreProvider;
    public final Provider fileSet;
    public final Provider errorProvider;
    public final Provider alarmProvider;
    public final Provider wifiProvider;
    public final Provider powerProvider;
    public final Provider httpProvider;
    public final Provider socketProvider;
    public final Provider transportSet;
    public final Provider transportProvider;
    public final Provider gpsProvider;
    public final Provider locationSet;
    public final Provider locationProvider;
    /**
     * Backs versionInfo(); it depends on locationProvider, so it is assigned only after that set
     * exists.
     */
    public final Provider versionProvider;
    public final Provider versionStore;
    public final Provider imageProvider;
    public final Provider imageSet;
    /**
     * Hands out this component itself through an InstanceProvider built from self.
     */
    public final Provider cacheStoreProvider;
    public final Provider cacheManager;
    public final Provider localProvider;
    public final Provider remoteSource;
    public final Provider remoteSet;
    public final Provider thirdPartyRendererProvider;
    public final Provider exportProvider;
    public final Provider importProvider;
    public final Provider ioSet;
    public final Provider appStateProvider;
    public final Provider routerProvider;
    public final Provider navigatorProvider;
    public final Provider shareProvider;
    public final Provider shareSet;
    public final Provider intentProvider;
    public final Provider viewModelProvider;
    public final Provider rendererRegistry;
    public final Provider rendererRegistryProvider;
    public final Provider adsProvider;
    public final Provider hostScreenProvider;
    public final Provider rewardedProvider;
    public final Provider rendererList;
    public final Provider rendererListProvider;
    public final Provider keysProvider;
    public final Provider databaseHolder;
    public final Provider connectionPool;
    public final Provider configHolder;
    public final Provider tasksProvider;
    public final Provider taskExecutor;
    public final Provider taskProvider;
    public final Provider taskSet;
    public final Provider hostHolder;
    public final Provider hostProvider;
    public final Provider errorsProvider;
    public final Provider viewHolder;
    public final Provider dialogProvider;
    public final Provider routeHolder;
    public final Provider routeList;
    public final Provider routeSet;
    public final Provider gesturesHolder;
    public final Provider gesturesProvider;
    public final Provider dispatcherProvider;
    public final Provider callbackHolder;
    public final Provider appSurface;
    /**
     * Backs surfaceManager(); it has the most inputs of any provider here and is built near the
     * end so that they all exist.
     */
    public final Provider surfaceProvider;
    public final Provider surfaceHolder;
    public final Provider surfaceSet;
    public final Provider eventsProvider;
    public final Provider analyticsProvider;
    public final Provider analyticsHolder;
    public final Provider analyticsSet;
    public final Provider adSet;
    public final Provider adHolder;
    public final Provider adConfigHolder;
    public final Provider adConfigProvider;
    public final Provider pangleProvider;
    public final Provider pangleHolder;
    public final Provider coroutinesHolder;
    public final Provider coroutinesProvider;
    public final Provider taskHolder;
    public final Provider eventsHolder;
    public final Provider ads2Provider;
    public final Provider ads2Holder;
    public final Provider glideHolder;
    public final Provider glideProvider;
    public final Provider drawableProvider;
    public final Provider drawableHolder;
    public final Provider layoutProvider;
    public final Provider layoutHolder;
    public final Provider animationProvider;
    public final Provider animationHolder;
    public final Provider errorsHolder;
    public final Provider tracingProvider;
    public final Provider tracingHolder;
    public final Provider notificationProvider;
    public final Provider notificationHolder;
    public final Provider keysHolder;
    public final Provider poolHolder;
    public final Provider compat2Provider;
    public final Provider compat2Holder;
    public final Provider collectProvider;
    public final Provider collectHolder;

    /**
     * Every Provider field is assigned once, here, in an order where each input already exists.
     * Fields named like the parent's (schedulerProvider, tokenScoped, pathProvider and others) are
     * separate providers: parent.x reads the parent's, this.x reads this component's. Moving an
     * assignment above one of the fields it uses would pass null into the factory without any
     * error at this point.
     */
    public AppComponent2(AppComponent parent, Host host, ServiceFactory backendFactory, TokenFactory tokenFactory, ServiceFactory networkFactory, ModuleConfig moduleConfig, ContextModule appContext, EventHub eventHub, SessionModule sessionManager, ApiModule apiModule) {
        // Must come first: InstanceProvider.of(this.self) further down would otherwise receive
        // null.
        this.self = this;
        this.parent = parent;
        this.appContext = appContext;
        this.moduleConfig = moduleConfig;
        // The first provider created, because contextLazy on the next line and many later
        // factories take it as input.
        this.contextHolder = new ContextHolderFactory(appContext);
        this.contextLazy = new ContextLazyFactory(contextHolder, 2);
        // Uses the parent's schedulerProvider, which is unrelated to this.schedulerProvider
        // assigned further down from clockHolder.
        Provider schedulerProviderFactory = new SchedulerFactory(parent.schedulerProvider, 2);
        Object unset = ScopedProvider.UNSET;
        // Wraps the factory in ScopedProvider only if it is not one already, so no provider ends
        // up wrapped twice; the same idiom repeats for most fields below.
        this.schedulerScoped = schedulerProviderFactory instanceof ScopedProvider ? schedulerProviderFactory : new ScopedProvider(schedulerProviderFactory);
        // A static shared factory, so each component built from it reads the same factory object;
        // unless it is already a ScopedProvider, each component wraps it in its own new
        // ScopedProvider.
        Provider configModule = SharedModules.CONFIG.configFactory;
        this.configScoped = configModule instanceof ScopedProvider ? configModule : new ScopedProvider(configModule);
        Provider devStatsFactory = new TokenScopedFactory(parent.appModule, parent.pathProvider, contextHolder, configScoped, contextLazy);
        this.tokenScoped = devStatsFactory instanceof ScopedProvider ? devStatsFactory : new ScopedProvider(devStatsFactory);
        // Mixes four parent providers with four of this component's, so it must follow
        // contextHolder, contextLazy, schedulerScoped and tokenScoped.
        Provider schedulerProviderFactory1 = new DataStoreFactory(parent.storageProvider, parent.tokenScoped, parent.policyProvider,
                contextHolder, CoreModule.factory, contextLazy, schedulerScoped, tokenScoped);
        // Kept unwrapped, unlike most factories here.
        this.dataStore = schedulerProviderFactory1;
        // Unwrapped; sessionHolder and transportSet both take this same instance.
        this.tokenStore = new TokenStoreFactory(parent.tokenScoped);
        // SchedulerFactory again, built from contextHolder and 1 rather than from the parent
        // scheduler and 2, so this is a separate provider of the same class.
        this.scopeHolder = new SchedulerFactory(contextHolder, 1);
        Provider featureFlags = FeatureFlagsModule.factory;
        this.featureFlags = featureFlags instanceof ScopedProvider ? featureFlags : new ScopedProvider(featureFlags);
        // Needs tokenStore, scopeHolder and featureFlags, which is why those three are assigned
        // immediately above.
        Provider sessionManagerFactory = new SessionHolderFactory(parent.tokenScoped, this.tokenStore, parent.policyProvider, this.scopeHolder, this.featureFlags);
        this.sessionHolder = sessionManagerFactory instanceof ScopedProvider ? sessionManagerFactory : new ScopedProvider(sessionManagerFactory);
        Provider builderFactory = SignalsModule.factory;
        this.signalsProvider = builderFactory instanceof ScopedProvider ? builderFactory : new ScopedProvider(builderFactory);
        Provider schedulerProviderFactory2 = RendererModule.factory;
        this.rendererProvider = schedulerProviderFactory2 instanceof ScopedProvider ? schedulerProviderFactory2 : new ScopedProvider(schedulerProviderFactory2);
        int mapSizeHint = MapProviderFactory.SIZE_HINT;
        // Sized by hashMapCapacity(2) for the two entries that follow; LinkedHashMap keeps them in
        // insertion order, SIGNALS then RENDERER.
        LinkedHashMap signalsAndRenderers = new LinkedHashMap<>(CollectionSizes.INSTANCE.hashMapCapacity(2));
        signalsAndRenderers.put(ProviderKey.SIGNALS, this.signalsProvider);
        signalsAndRenderers.put(ProviderKey.RENDERER, this.rendererProvider);
        // Turns the two-entry key-to-provider map into one provider that rendererMapLazy then
        // combines with sessionHolder.
        this.signalsAndRendererMap = new MapProviderFactory(signalsAndRenderers);
        this.rendererMapLazy = new RendererMapFactory(this.sessionHolder, this.signalsAndRendererMap);
        // CoreModule.factory is a static input handed to many factories in this constructor,
        // alongside the component's own providers.
        Provider schedulerProviderFactory3 = new RendererSetFactory(CoreModule.factory, this.rendererMapLazy);
        this.rendererSet = schedulerProviderFactory3 instanceof ScopedProvider ? schedulerProviderFactory3 : new ScopedProvider(schedulerProviderFactory3);
        int setSizeHint = SetProviderFactory.SIZE_HINT;
        // SetProviderFactory takes two lists, individual providers and collection providers; here
        // there are two individual ones and an empty collection list.
        ArrayList preferenceList = new ArrayList<>(2);
        List noPreferenceCollections = Collections.emptyList();
        preferenceList.add(CoreModule.preferenceFactory);
        preferenceList.add(PreferenceModule.INSTANCE.factory);
        this.preferences = new SetProviderFactory(preferenceList, noPreferenceCollections);
        Provider schedulerProviderFactory4 = new AddonHolderFactory(this.tokenScoped, this.preferences, parent.rendererSet, 1);
        this.addonHolder = schedulerProviderFactory4 instanceof ScopedProvider ? schedulerProviderFactory4 : new ScopedProvider(schedulerProviderFactory4);
        // The same two-list shape with a single individual provider and no collections.
        ArrayList interceptorList = new ArrayList<>(1);
        List noInterceptorCollections = Collections.emptyList();
        interceptorList.add(InterceptorModule.factory);
        this.interceptors = new SetProviderFactory(interceptorList, noInterceptorCollections);
        Provider contextModuleFactory = new ContextModuleFactory(this.featureFlags, 2);
        this.contextModuleHolder = contextModuleFactory instanceof ScopedProvider ? contextModuleFactory : new ScopedProvider(contextModuleFactory);
        // Depends on interceptors and contextModuleHolder, so both are built first.
        Provider loggerHolderFactory = new LoggerHolderFactory(this.interceptors, this.contextModuleHolder, 1);
        this.loggerHolder = loggerHolderFactory instanceof ScopedProvider ? loggerHolderFactory : new ScopedProvider(loggerHolderFactory);
        // threadPool combines addonHolder and loggerHolder and later becomes one of the individual
        // members of requestProvider.
        Provider threadPoolFactory = new ThreadPoolFactory(this.addonHolder, CoreModule.factory, this.loggerHolder);
        this.threadPool = threadPoolFactory instanceof ScopedProvider ? threadPoolFactory : new ScopedProvider(threadPoolFactory);
        Provider executorFactory = new ExecutorFactory(parent.imageHolder, parent.storageProvider, 1);
        this.executor = executorFactory instanceof ScopedProvider ? executorFactory : new ScopedProvider(executorFactory);
        // Left unwrapped; it is built from the networkFactory argument and the scoped executor,
        // and later joins requestProvider's collection list.
        this.appModule = new AppModuleFactory(networkFactory, this.executor, CoreModule.factory);
        // Host.handlerFactory is a static member of the Host type, not a call on the host
        // constructor argument.
        Provider handlerFactory = Host.handlerFactory;
        this.handlerHolder = handlerFactory instanceof ScopedProvider ? handlerFactory : new ScopedProvider(handlerFactory);
        // Starts a chain dispatcher to scopedCache to sessionProvider to clockHolder to
        // schedulerProvider, each step taking the one before it, so the order of these lines
        // cannot change.
        this.dispatcher = new DispatcherFactory(parent.tokenScoped);
        this.scopedCache = new ScopedCacheFactory(this.dispatcher, parent.rendererMapLazy);
        this.sessionProvider = new SessionProviderFactory(this.scopedCache, parent.renderProvider);
        this.clockHolder = new ClockHolderFactory(this.handlerHolder, this.sessionProvider);
        Provider schedulerFactory = new SchedulerProviderFactory(this.clockHolder, CoreModule.factory, 0);
        this.schedulerProvider = schedulerFactory instanceof ScopedProvider ? schedulerFactory : new ScopedProvider(schedulerFactory);
        // The adds alternate, but each list keeps its own order: individual members become
        // threadPool then schedulerProvider, collection members rendererSet then appModule, two
        // each, matching both initial capacities.
        ArrayList requestList = new ArrayList<>(2);
        ArrayList requestCollections = new ArrayList<>(2);
        requestCollections.add(this.rendererSet);
        requestList.add(this.threadPool);
        requestCollections.add(this.appModule);
        requestList.add(this.schedulerProvider);
        this.requestProvider = new SetProviderFactory(requestList, requestCollections);
        // Wraps the request set, and retryProvider then uses it together with the parent's
        // signalsProvider.
        this.responseProvider = new ResponseProviderFactory(this.requestProvider);
        Provider retryFactory = new RetryProviderFactory(CoreModule.factory, parent.signalsProvider, this.responseProvider, 2);
        this.retryProvider = retryFactory instanceof ScopedProvider ? retryFactory : new ScopedProvider(retryFactory);
        Provider gpProvider = parent.themeProvider;
        // gpProvider is just the parent's themeProvider passed on; this component's own
        // themeProvider is assigned later.
        this.authProvider = new AuthProviderFactory(gpProvider);
        // A single-entry map under a string key, sized for one entry.
        LinkedHashMap providerMapFactory = new LinkedHashMap<>(CollectionSizes.INSTANCE.hashMapCapacity(1));
        providerMapFactory.put("setAppMeasurementNPA", this.authProvider);
        this.tokenProvider = new MapProviderFactory(providerMapFactory);
        Provider contextFactory = new ContextProviderFactory(appContext, parent.tokenScoped);
        this.contextProvider = contextFactory instanceof ScopedProvider ? contextFactory : new ScopedProvider(contextFactory);
        // Another ContextModuleFactory, built from contextProvider and 0, separate from
        // contextModuleHolder, which was built from featureFlags and 2.
        this.loggerProvider = new ContextModuleFactory(this.contextProvider, 0);
        this.interceptorProvider = new InterceptorProviderFactory(parent.configProvider, 0);
        Provider localeFactory = new LocaleProviderFactory(parent.renderProvider, 0);
        this.localeProvider = localeFactory instanceof ScopedProvider ? localeFactory : new ScopedProvider(localeFactory);
        this.settingsProvider = new SettingsProviderFactory(parent.renderProvider, 0);
        this.storageProvider = new StorageProviderFactory(parent.tokenScoped, 0);
        this.cacheProvider = new CacheProviderFactory(parent.interceptorProvider, 0);
        // This same instance becomes both the pageLoader field and the value under the
        // "setTestMode" key, so the two always share one provider.
        Provider pageLoaderProvider = new PageLoaderFactory(parent.interceptorProvider, 2);
        this.pageLoader = pageLoaderProvider;
        this.policyProvider = new ContextLazyFactory(parent.interceptorProvider, 0);
        // Eight string-keyed entries, matching hashMapCapacity(8); each key maps to one of the
        // providers assigned just above, in insertion order.
        LinkedHashMap providerMapFactory1 = new LinkedHashMap<>(CollectionSizes.INSTANCE.hashMapCapacity(8));
        providerMapFactory1.put("setCookie", this.loggerProvider);
        providerMapFactory1.put("setRenderInBrowser", this.interceptorProvider);
        providerMapFactory1.put("contentUrlOptedOutSetting", this.localeProvider);
        providerMapFactory1.put("contentVerticalOptedOutSetting", this.settingsProvider);
        providerMapFactory1.put("setAppMeasurementConsentConfig", this.storageProvider);
        providerMapFactory1.put("setInspectorGesture", this.cacheProvider);
        providerMapFactory1.put("setTestMode", pageLoaderProvider);
        providerMapFactory1.put("setPolicyViolations", this.policyProvider);
        this.pageProvider = new MapProviderFactory(providerMapFactory1);
        // Combines the single-entry map in tokenProvider with the eight-entry map in pageProvider.
        this.clientProvider = new ClientProviderFactory(this.tokenProvider, this.pageProvider);
        this.syncProvider = new SyncProviderFactory(parent.dbProvider, parent.addonHolder, parent.clientProvider, parent.rendererProvider);
        Provider rewardedProvider2 = DispatchModule.factory;
        this.dispatchProvider = rewardedProvider2 instanceof ScopedProvider ? rewardedProvider2 : new ScopedProvider(rewardedProvider2);
        // Takes moduleConfig directly along with syncProvider and the scoped dispatchProvider, so
        // both are assigned first.
        Provider fileFactory = new FileProviderFactory(moduleConfig, parent.rendererSet, this.syncProvider, this.dispatchProvider, parent.pageProvider, 1);
        this.fileProvider = fileFactory instanceof ScopedProvider ? fileFactory : new ScopedProvider(fileFactory);
        Provider coroutineFactory = new CoroutineProviderFactory(parent.tokenScoped, parent.pathProvider, 3);
        this.coroutineProvider = coroutineFactory instanceof ScopedProvider ? coroutineFactory : new ScopedProvider(coroutineFactory);
        this.uploadProvider = new UploadProviderFactory(backendFactory, this.coroutineProvider, 1);
        // Wraps the sessionManager constructor argument, which may be null given ofNullable; this
        // is not the this.sessionManager field assigned further down.
        this.downloadProvider = InstanceProvider.ofNullable(sessionManager);
        // downloaderHolder is shared by pathProvider, rewardedProvider, hostProvider and several
        // scoped providers later in the constructor.
        Provider downloaderFactory = new DownloaderHolderFactory(this.sessionHolder, this.downloadProvider, 1);
        this.downloaderHolder = downloaderFactory instanceof ScopedProvider ? downloaderFactory : new ScopedProvider(downloaderFactory);
        Provider pathFactory = new PathProviderFactory(this.downloaderHolder, CoreModule.factory, 1);
        this.pathProvider = pathFactory instanceof ScopedProvider ? pathFactory : new ScopedProvider(pathFactory);
        Provider imageFactory = new ImageHolderFactory(this.tokenScoped, parent.appModule, 2);
        this.imageHolder = imageFactory instanceof ScopedProvider ? imageFactory : new ScopedProvider(imageFactory);
        Provider renderFactory = new RenderProviderFactory(this.contextModuleHolder, parent.rendererProvider, parent.pathProvider, 1);
        this.renderProvider = renderFactory instanceof ScopedProvider ? renderFactory : new ScopedProvider(renderFactory);
        Provider apiRetryFactory = new FormatProviderFactory(this.imageHolder, CoreModule.factory, this.renderProvider, 0);
        this.formatProvider = apiRetryFactory instanceof ScopedProvider ? apiRetryFactory : new ScopedProvider(apiRetryFactory);
        this.notifyProvider = new NotifyProviderFactory(networkFactory, this.executor, CoreModule.factory);
        this.remoteProvider = new RemoteProviderFactory(moduleConfig);
        // ContextProviderFactory reused with three arguments, taking the parent's
        // interceptorProvider and contextHolder, separate from contextProvider above.
        Provider crashFactory = new ContextProviderFactory(parent.interceptorProvider, this.contextHolder, 1);
        this.crashProvider = crashFactory instanceof ScopedProvider ? crashFactory : new ScopedProvider(crashFactory);
        this.compat = new CompatFactory(this.crashProvider, CoreModule.factory, 1);
        this.featureProvider = new FeatureProviderFactory(this.contextProvider);
        Provider configFactory = new ConfigProviderFactory(this.contextProvider, this.featureProvider, 0);
        this.configProvider = configFactory instanceof ScopedProvider ? configFactory : new ScopedProvider(configFactory);
        // themeProvider reuses the DownloaderHolderFactory class on retryProvider and
        // contextProvider, so it is independent of downloaderHolder.
        Provider themeFactory = new DownloaderHolderFactory(this.retryProvider, this.contextProvider, 2);
        this.themeProvider = themeFactory instanceof ScopedProvider ? themeFactory : new ScopedProvider(themeFactory);
        Provider dbFactory = new DbProviderFactory(parent.rendererSet, parent.pathProvider, this.contextHolder, 2);
        this.dbProvider = dbFactory instanceof ScopedProvider ? dbFactory : new ScopedProvider(dbFactory);
        // cryptoProvider needs dbProvider, and cookieStore, localeHolder and many host-based
        // providers then need cryptoProvider, which fixes this order.
        Provider cryptoFactory = new CryptoProviderFactory(parent.rendererSet, this.dbProvider);
        this.cryptoProvider = cryptoFactory instanceof ScopedProvider ? cryptoFactory : new ScopedProvider(cryptoFactory);
        this.cookieStore = new CookieStoreFactory(appContext, this.cryptoProvider);
        this.localeHolder = new LocaleHolderFactory(this.cookieStore, parent.executor, this.cryptoProvider, this.coroutineProvider, this.contextHolder, this.tokenScoped, 1);
        this.cacheKeyProvider = new CacheKeyProviderFactory(parent.remoteProvider, this.contextHolder, parent.tokenScoped, parent.downloaderHolder, 1);
        this.sessionManager = new SessionManagerFactory(parent.rendererSet, this.contextHolder, 1);
        // codecList holds one individual provider, contextLazy, and no collections; jsonProvider
        // and codecProvider both read it.
        List codecs = new ArrayList<>(1);
        List noCodecCollections = Collections.emptyList();
        codecs.add(this.contextLazy);
        this.codecList = new SetProviderFactory(codecs, noCodecCollections);
        this.jsonProvider = new JsonProviderFactory(CoreModule.factory, parent.tokenScoped, this.codecList, 1);
        this.hashProvider = new HashProviderFactory(CoreModule.factory, parent.interceptors, parent.requestProvider, parent.crashProvider);
        this.codecSet = new PathProviderFactory(this.contextProvider, CoreModule.factory, 3);
        this.codecProvider = new CodecProviderFactory(this.codecList, 4);
        this.eventProvider = new EventProviderFactory(appContext);
        this.eventBus = new EventBusFactory(CoreModule.factory, this.eventProvider, 1);
        this.busSet = new ContextProviderFactory(parent.tokenScoped, CoreModule.factory, 2);
        this.busProvider = new BusProviderFactory(this.featureProvider, this.configProvider, 2);
        this.sensorProvider = new SensorProviderFactory(this.downloadProvider, 2);
        this.sensorSet = new SensorSetFactory(CoreModule.factory, this.contextHolder, parent.policyProvider, parent.pathProvider, 1);
        this.userProvider = new SchedulerProviderFactory(CoreModule.factory, parent.tokenScoped, 1);
        Provider wakeFactory = new WakeProviderFactory(parent.cacheProvider, parent.tokenScoped, CoreModule.factory);
        this.wakeProvider = wakeFactory instanceof ScopedProvider ? wakeFactory : new ScopedProvider(wakeFactory);
        this.batteryProvider = new PathProviderFactory(this.wakeProvider, CoreModule.factory, 2);
        this.networkStateProvider = new NetworkStateProviderFactory(CoreModule.factory, parent.tokenScoped, parent.policyProvider);
        this.jobProvider = new ConfigProviderFactory(CoreModule.factory, parent.tokenScoped, 3);
        this.jobSet = new StorageProviderFactory(CoreModule.factory, 4);
        this.keyProvider = new KeyProviderFactory(parent.responseProvider, CoreModule.factory, parent.tokenScoped, 2);
        this.tokenStoreProvider = new TokenStoreProviderFactory(CoreModule.factory);
        this.authClientProvider = new ConfigProviderFactory(CoreModule.factory, parent.configProvider, 2);
        this.profileProvider = new ProfileProviderFactory(CoreModule.factory, parent.downloaderHolder);
        Provider accountFactory = new AccountProviderFactory(parent.interceptors, 1);
        this.accountProvider = accountFactory instanceof ScopedProvider ? accountFactory : new ScopedProvider(accountFactory);
        this.syncClientProvider = new SyncClientProviderFactory(CoreModule.factory, parent.signalsProvider, this.contextLazy, parent.loggerHolder, this.contextProvider,
                this.contextHolder, this.accountProvider, parent.interceptors, 0);
        this.sessionStore = new SessionStoreFactory(CoreModule.factory, parent.tokenScoped, 2);
        // Wraps the apiModule constructor argument, which may be null given ofNullable; emptySet
        // takes it as input.
        this.settingsStoreProvider = InstanceProvider.ofNullable(apiModule);
        this.emptySet = new EmptySetFactory(this.settingsStoreProvider, 1);
        this.stringProvider = new StringProviderFactory(this.featureFlags, this.configScoped, 2);
        this.logProvider = new LogProviderFactory(CoreModule.factory, parent.retryProvider, this.contextHolder, this.contextLazy);
        this.fileStoreProvider = new FileStoreProviderFactory(CoreModule.factory, parent.interceptorProvider, 2);
        this.fileSet = new FileSetFactory(CoreModule.factory, parent.signalsProvider, this.contextLazy, this.contextProvider, this.contextHolder, parent.storageProvider);
        this.errorProvider = new ErrorProviderFactory(CoreModule.factory, this.contextHolder, 1);
        // A local alias of the parent's tokenScoped, used only by alarmProvider.
        Provider scopeHolderFactory2 = parent.tokenScoped;
        this.alarmProvider = new AlarmProviderFactory(scopeHolderFactory2,
                parent.downloaderHolder, parent.signalsProvider, CoreModule.factory, 2);
        this.wifiProvider = new WifiProviderFactory(CoreModule.factory, this.contextHolder, parent.downloadProvider, 1);
        this.powerProvider = new PowerProviderFactory(parent.tokenScoped, 2);
        // Sized 34 individual and 0 collection providers: 26 addProvider calls below, two of which
        // pass parent providers, plus 8 appended straight to individualProviders, total 34.
        SetProviderBuilder builder = new SetProviderBuilder(34, 0);
        builder.addProvider(this.localeHolder);
        builder.addProvider(this.cacheKeyProvider);
        builder.addProvider(this.sessionManager);
        builder.addProvider(this.jsonProvider);
        builder.addProvider(this.hashProvider);
        builder.addProvider(this.codecSet);
        builder.addProvider(this.codecProvider);
        builder.addProvider(this.eventBus);
        builder.addProvider(this.busSet);
        builder.addProvider(this.busProvider);
        builder.addProvider(this.sensorProvider);
        builder.addProvider(this.sensorSet);
        builder.addProvider(this.userProvider);
        builder.addProvider(this.batteryProvider);
        builder.addProvider(this.networkStateProvider);
        builder.addProvider(parent.remoteProvider);
        builder.addProvider(this.jobProvider);
        builder.addProvider(parent.featureProvider);
        builder.addProvider(this.jobSet);
        builder.addProvider(this.keyProvider);
        builder.addProvider(this.tokenStoreProvider);
        builder.addProvider(this.authClientProvider);
        builder.addProvider(this.profileProvider);
        builder.addProvider(this.syncClientProvider);
        builder.addProvider(this.sessionStore);
        builder.addProvider(this.emptySet);
        // the remaining providers go straight into the builder's individual provider list
        ((List) builder.individualProviders).add(this.stringProvider);
        ((List) builder.individualProviders).add(this.logProvider);
        ((List) builder.individualProviders).add(this.fileStoreProvider);
        ((List) builder.individualProviders).add(this.fileSet);
        ((List) builder.individualProviders).add(this.errorProvider);
        ((List) builder.individualProviders).add(this.alarmProvider);
        ((List) builder.individualProviders).add(this.wifiProvider);
        ((List) builder.individualProviders).add(this.powerProvider);
        // Builds a set provider over all 34 individual members, so every provider it gathers must
        // already be assigned.
        this.httpProvider = builder.build();
        // Takes httpProvider, so it must follow the builder's build call; it also uses
        // schedulerScoped and the parent's clientProvider.
        this.socketProvider = new SocketProviderFactory(parent.tokenScoped, CoreModule.factory, this.httpProvider, this.schedulerScoped, parent.clientProvider);
        // Ten inputs, including a static CoroutineUtils factory and socketProvider;
        // transportProvider and surfaceProvider both take this result.
        this.transportSet = new TransportSetFactory(this.retryProvider, parent.policyProvider, this.featureProvider,
                this.tokenStore, CoroutineUtils.INSTANCE.transportFactory, this.configProvider, this.themeProvider, parent.renderProvider, this.featureFlags, this.socketProvider);
        this.transportProvider = new TransportProviderFactory(parent.tokenScoped, this.transportSet, this.handlerHolder, this.scopedCache, parent.renderProvider);
        Provider gpsFactory = new GpsProviderFactory(this.transportProvider, parent.renderProvider, 1);
        this.gpsProvider = gpsFactory instanceof ScopedProvider ? gpsFactory : new ScopedProvider(gpsFactory);
        // Built from the scoped gpsProvider, which itself needs transportProvider, so location
        // comes after transport.
        Provider locationFactory = new LocationSetFactory(this.gpsProvider, CoreModule.factory, 3);
        this.locationSet = locationFactory instanceof ScopedProvider ? locationFactory : new ScopedProvider(locationFactory);
        // Individual members end up as uploadProvider, pathProvider, formatProvider, compat,
        // locationSet (five, matching capacity 5); collection members as notifyProvider and
        // remoteProvider (two).
        List locations = new ArrayList<>(5);
        List locationCollections = new ArrayList<>(2);
        locations.add(this.uploadProvider);
        locations.add(this.pathProvider);
        locations.add(this.formatProvider);
        locationCollections.add(this.notifyProvider);
        locationCollections.add(this.remoteProvider);
        locations.add(this.compat);
        locations.add(this.locationSet);
        this.locationProvider = new SetProviderFactory(locations, locationCollections);
        Provider versionFactory = new VersionProviderFactory(moduleConfig, this.locationProvider, 1);
        this.versionProvider = versionFactory instanceof ScopedProvider ? versionFactory : new ScopedProvider(versionFactory);
        this.versionStore = new VersionStoreFactory(appContext);
        // TokenFactory here is the type's static trackerFactory, not the tokenFactory constructor
        // argument.
        Provider trackerProvider = TokenFactory.trackerFactory;
        this.imageProvider = trackerProvider instanceof ScopedProvider ? trackerProvider : new ScopedProvider(trackerProvider);
        // Nine inputs drawn from both components; needs fileProvider, cookieStore, versionStore
        // and imageProvider assigned first.
        Provider imageSetFactory = new ImageSetFactory(this.fileProvider,
                parent.policyProvider,
                this.cookieStore, parent.executor, this.contextProvider,
                this.versionStore, this.imageProvider, parent.rendererSet, parent.cacheProvider);
        this.imageSet = imageSetFactory instanceof ScopedProvider ? imageSetFactory : new ScopedProvider(imageSetFactory);
        // self is already set, so this holds the component itself, even though every field below
        // is still null until the constructor finishes.
        this.cacheStoreProvider = InstanceProvider.of(this.self);
        // cacheManager and remoteSource both take cacheStoreProvider, giving their products access
        // back to this component.
        this.cacheManager = new CacheManagerFactory(this.contextProvider,
                parent.signalsAndRendererMap, this.cacheStoreProvider, 1);
        // localProvider and remoteSet share one factory class and retryProvider but differ in
        // their last two inputs.
        this.localProvider = new LocalProviderFactory(this.retryProvider,
                parent.formatProvider,
                parent.contextModuleHolder, this.cacheManager);
        this.remoteSource = new KeyProviderFactory(this.contextProvider, parent.signalsAndRendererMap,
                this.cacheStoreProvider, 1);
        this.remoteSet = new LocalProviderFactory(this.retryProvider,
                parent.formatProvider, parent.cookieStore, this.remoteSource);
        // Joins the local and remote sides; it becomes the "ThirdPartyRenderer" entry in
        // rendererRegistry.
        this.thirdPartyRendererProvider = new ThirdPartyRendererFactory(this.localProvider, this.remoteSet, this.contextHolder);
        this.exportProvider = new ExportProviderFactory(this.contextProvider, this.cacheStoreProvider);
        this.importProvider = new ImportProviderFactory(this.accountProvider);
        // SensorSetFactory reused with five other inputs and 0, distinct from sensorSet; it
        // becomes the "RtbRendererRewarded" registry entry.
        this.ioSet = new SensorSetFactory(this.retryProvider, parent.formatProvider, this.exportProvider, this.importProvider, 0);
        Provider appStateFactory = new AppStateProviderFactory(parent.tokenScoped, parent.signalsProvider, parent.cryptoProvider, this.schedulerScoped);
        this.appStateProvider = appStateFactory instanceof ScopedProvider ? appStateFactory : new ScopedProvider(appStateFactory);
        this.routerProvider = new RouterProviderFactory(parent.codecSet, 1);
        // Needs appStateProvider, routerProvider and sessionHolder, so all three come first.
        Provider navigatorFactory = new NavigatorProviderFactory(SignalsModule.navigatorFactory,
                this.contextProvider, parent.cacheProvider, this.appStateProvider, parent.policyProvider, parent.pageLoader, this.sessionHolder, this.routerProvider);
        this.navigatorProvider = navigatorFactory instanceof ScopedProvider ? navigatorFactory : new ScopedProvider(navigatorFactory);
        this.shareProvider = new ShareProviderFactory(this.contextProvider, parent.policyProvider,
                this.contextHolder, parent.signalsAndRendererMap, this.cacheStoreProvider, this.navigatorProvider, SharedModules.CONFIG.shareFactory);
        this.shareSet = new ShareSetFactory(appContext);
        this.intentProvider = new IntentProviderFactory(moduleConfig);
        this.viewModelProvider = new ViewModelProviderFactory(parent.storageProvider, this.shareSet,
                this.intentProvider, 2);
        // Four string-keyed renderer entries, matching hashMapCapacity(4), kept in insertion
        // order.
        LinkedHashMap renderers = new LinkedHashMap<>(CollectionSizes.INSTANCE.hashMapCapacity(4));
        Provider thirdPartyRenderer = this.thirdPartyRendererProvider;
        // Fails fast with a NullPointerException carrying the message "provider" if the field were
        // null; the next check does the same for ioSet.
        Objects.requireNonNull(thirdPartyRenderer, "provider");
        renderers.put("ThirdPartyRenderer", thirdPartyRenderer);
        Provider rewardedRenderer = this.ioSet;
        Objects.requireNonNull(rewardedRenderer, "provider");
        renderers.put("RtbRendererRewarded", rewardedRenderer);
        renderers.put("FirstPartyRenderer", this.shareProvider);
        renderers.put("RecursiveRenderer", this.viewModelProvider);
        this.rendererRegistry = new MapProviderFactory(renderers);
        // SchedulerFactory again, this time over the renderer map, so the registry is wrapped and
        // scoped like the rest.
        Provider registryFactory = new SchedulerFactory(this.rendererRegistry, 0);
        this.rendererRegistryProvider = registryFactory instanceof ScopedProvider ? registryFactory : new ScopedProvider(registryFactory);
        // Gathers the scoped renderer registry together with fileProvider, versionProvider,
        // imageSet and dispatchProvider, so all must exist before it.
        this.adsProvider = new AdsProviderFactory(parent.tokenScoped,
                this.retryProvider, this.fileProvider, this.versionProvider, this.imageSet,
                parent.pageProvider,
                this.rendererRegistryProvider,
                CoreModule.factory, parent.signalsProvider, this.dispatchProvider, this.schedulerScoped);
        // SessionManagerFactory reused with the host argument and cryptoProvider, unrelated to the
        // this.sessionManager field.
        this.hostScreenProvider = new SessionManagerFactory(host, this.cryptoProvider);
        Provider rewardedFactory = new RewardedProviderFactory(this.downloaderHolder, CoreModule.factory, 1);
        this.rewardedProvider = rewardedFactory instanceof ScopedProvider ? rewardedFactory : new ScopedProvider(rewardedFactory);
        // Two individual members, hostScreenProvider then rewardedProvider, and no collections.
        List rendererProviders = new ArrayList<>(2);
        List noRendererCollections = Collections.emptyList();
        rendererProviders.add(this.hostScreenProvider);
        rendererProviders.add(this.rewardedProvider);
        this.rendererList = new SetProviderFactory(rendererProviders, noRendererCollections);
        Provider rendererListFactory = new StorageProviderFactory(this.rendererList, 2);
        this.rendererListProvider = rendererListFactory instanceof ScopedProvider ? rendererListFactory : new ScopedProvider(rendererListFactory);
        // Built from a literal null, so this provider wraps no instance; surfaceProvider receives
        // it.
        this.keysProvider = InstanceProvider.ofNullable(null);
        this.databaseHolder = new DatabaseHolderFactory(parent.tokenScoped);
        // Reads the parent's providers through static AppComponent accessor methods rather than
        // its fields.
        this.connectionPool = new ConnectionPoolFactory(parent.tokenScoped,
                AppComponent.sessionProviderOf(parent), CoreModule.factory, ConnectionModule.INSTANCE.connectionFactory, AppComponent.clientProviderOf(parent), AppComponent.localeProviderOf(parent),
                AppComponent.retryProviderOf(parent), PoolModule.poolFactory, AppComponent.contextProviderOf(parent));
        this.configHolder = new ConfigHolderFactory(CoreModule.factory, this.databaseHolder, this.connectionPool);
        this.tasksProvider = new TasksProviderFactory(this.contextProvider);
        this.taskExecutor = new TaskExecutorFactory(SharedModules.TASKS.taskFactory, CoreModule.factory,
                this.tasksProvider, this.connectionPool);
        this.taskProvider = new TaskProviderFactory(AppComponent.tokenProviderOf(parent),
                this.contextHolder, this.taskExecutor,
                CoreModule.factory, AppComponent.policiesOf(parent), this.handlerHolder, this.schedulerScoped);
        // A list builder sized for one entry, holding only taskProvider.
        ProviderListBuilder taskBuilder = ProviderListFactory.builder(1);
        taskBuilder.addProvider(this.taskProvider);
        this.taskSet = taskBuilder.build();
        this.hostHolder = new CompatFactory(host, this.cryptoProvider);
        // Wrapped with the static ScopedProvider.of rather than the inline instanceof check used
        // above; the rest of the constructor follows this form.
        this.hostProvider = ScopedProvider.of(new HostProviderFactory(this.downloaderHolder, CoreModule.factory, 1));
        this.errorsProvider = ScopedProvider.of(new ErrorsProviderFactory(AppComponent.tokenProviderOf(parent), this.contextHolder,
                AppComponent.dispatchProviderOf(parent), AppComponent.handlerHolderOf(parent), AppComponent.dispatcherOf(parent), AppComponent.contextProviderOf(parent)));
        // The only use of the tokenFactory constructor argument.
        this.viewHolder = ScopedProvider.of(new ViewHolderFactory(tokenFactory, this.errorsProvider, 1));
        this.dialogProvider = ScopedProvider.of(new DialogProviderFactory(this.imageHolder, CoreModule.factory, this.renderProvider, 1));
        this.routeHolder = new RouteHolderFactory(networkFactory, this.executor, CoreModule.factory);
        this.routeList = new RouteListFactory(moduleConfig, 0);
        this.routeSet = new CoroutineProviderFactory(this.crashProvider, CoreModule.factory, 2);
        this.gesturesHolder = new GesturesHolderFactory(AppComponent.tokenProviderOf(parent), AppComponent.pageProviderOf(parent));
        this.gesturesProvider = ScopedProvider.of(new GesturesProviderFactory(this.gesturesHolder, CoreModule.factory, 2));
        // Reuses the builder variable for a new set sized 6 individual and 2 collection: six
        // addProvider calls plus routeHolder and routeList as collections.
        builder = SetProviderFactory.builder(6, 2);
        builder.addProvider(this.hostHolder);
        builder.addProvider(this.hostProvider);
        builder.addProvider(this.viewHolder);
        builder.addProvider(this.dialogProvider);
        builder.addCollectionProvider(this.routeHolder);
        builder.addCollectionProvider(this.routeList);
        builder.addProvider(this.routeSet);
        builder.addProvider(this.gesturesProvider);
        this.dispatcherProvider = builder.build();
        // Chain dispatcherProvider to callbackHolder to appSurface, then into surfaceProvider, so
        // this set must be built before them.
        this.callbackHolder = new CallbackHolderFactory(this.dispatcherProvider);
        this.appSurface = new AppSurfaceFactory(this.taskSet, CoreModule.factory, this.callbackHolder);
        // Twelve inputs, among them dataStore, adsProvider, rendererListProvider, keysProvider,
        // configHolder and transportSet; surfaceManager() reads this provider.
        this.surfaceProvider = ScopedProvider.of(new SurfaceProviderFactory(this.dataStore, this.contextHolder,
                this.retryProvider, this.clientProvider, this.adsProvider, this.rendererListProvider,
                this.keysProvider, this.configHolder, this.transportSet, CoreModule.factory,
                this.appSurface, this.dispatchProvider));
        // Same networkFactory, executor and CoreModule.factory triple as appModule, notifyProvider
        // and routeHolder; analyticsProvider, adConfigProvider, drawableHolder and animationHolder
        // repeat it below.
        this.surfaceHolder = new SurfaceHolderFactory(networkFactory, this.executor, CoreModule.factory);
        this.surfaceSet = new SurfaceSetFactory(moduleConfig, 1);
        this.eventsProvider = new EventsProviderFactory(host, this.cryptoProvider, 1);
        this.analyticsProvider = new AnalyticsProviderFactory(networkFactory, this.executor, CoreModule.factory);
        this.analyticsHolder = new EmptySetFactory(moduleConfig, 0);
        // A static CoroutineUtils factory wrapped in this component's ScopedProvider; adSet is
        // built on top of it.
        this.analyticsSet = ScopedProvider.of(CoroutineUtils.INSTANCE.analyticsFactory);
        this.adSet = new CacheProviderFactory(this.analyticsSet, 1);
        this.adHolder = new UploadProviderFactory(host, this.cryptoProvider, 0);
        // Like hostProvider, built from downloaderHolder and CoreModule.factory; several scoped
        // providers below repeat this pattern.
        this.adConfigHolder = ScopedProvider.of(new AdConfigHolderFactory(this.downloaderHolder, CoreModule.factory, 1));
        this.adConfigProvider = new AdConfigProviderFactory(networkFactory, this.executor, CoreModule.factory);
        this.pangleProvider = new PangleProviderFactory(moduleConfig, 1);
        this.pangleHolder = new RouterProviderFactory(moduleConfig, 3);
        this.coroutinesHolder = new CoroutinesHolderFactory(host, this.cryptoProvider, 1);
        this.coroutinesProvider = ScopedProvider.of(new CoroutinesProviderFactory(this.downloaderHolder, CoreModule.factory, 1));
        this.taskHolder = new NetworkStateProviderFactory(networkFactory, this.executor, CoreModule.factory, 1);
        this.eventsHolder = new EventsHolderFactory(moduleConfig, 1);
        this.ads2Provider = new AccountProviderFactory(moduleConfig, 2);
        this.ads2Holder = new Ads2HolderFactory(moduleConfig, 0);
        this.glideHolder = ScopedProvider.of(new GlideHolderFactory(host, this.cryptoProvider, 1));
        this.glideProvider = ScopedProvider.of(new GlideProviderFactory(this.downloaderHolder, CoreModule.factory, 2));
        this.drawableProvider = ScopedProvider.of(new DrawableProviderFactory(this.imageHolder, CoreModule.factory, this.renderProvider));
        this.drawableHolder = new KeyProviderFactory(networkFactory, this.executor, CoreModule.factory);
        this.layoutProvider = new PowerProviderFactory(moduleConfig, 1);
        this.layoutHolder = new LayoutHolderFactory(moduleConfig, 2);
        // ImageHolderFactory reused on gpsProvider with 3, separate from imageHolder.
        this.animationProvider = ScopedProvider.of(new ImageHolderFactory(this.gpsProvider, CoreModule.factory, 3));
        this.animationHolder = new AnimationHolderFactory(networkFactory, this.executor, CoreModule.factory);
        this.errorsHolder = new ErrorsHolderFactory(moduleConfig, 3);
        // A set with no individual members and two collections, animationHolder and errorsHolder.
        builder = SetProviderFactory.builder(0, 2);
        builder.addCollectionProvider(this.animationHolder);
        builder.addCollectionProvider(this.errorsHolder);
        this.tracingProvider = builder.build();
        // LocaleProviderFactory reused over tracingProvider with 1, separate from localeProvider.
        this.tracingHolder = ScopedProvider.of(new LocaleProviderFactory(this.tracingProvider, 1));
        this.notificationProvider = new PageLoaderFactory(moduleConfig, 3);
        this.notificationHolder = new NotificationHolderFactory(moduleConfig);
        this.keysHolder = new KeysHolderFactory(moduleConfig, 1);
        this.poolHolder = new PoolHolderFactory(moduleConfig, 0);
        // A set with a single collection member, poolHolder, and no individual ones.
        builder = SetProviderFactory.builder(0, 1);
        builder.addCollectionProvider(this.poolHolder);
        this.compat2Provider = builder.build();
        // ContextModuleFactory reused once more, here over compat2Provider.
        this.compat2Holder = ScopedProvider.of(new ContextModuleFactory(this.compat2Provider, 1));
        // The last two providers take only moduleConfig, so their position in the order does not
        // matter.
        this.collectProvider = new CollectProviderFactory(moduleConfig);
        this.collectHolder = new CollectHolderFactory(moduleConfig, 2);
    }

    /**
     * Passes both the parent and this component, so the child can reach providers at either level.
     */
    @Override
    public final ChildComponent newChildComponent(ChildModule module, ChildArgs args) {
        return new ChildComponentImpl(parent, self, module, args);
    }

    /**
     * Reads versionProvider on each call; the cast throws ClassCastException if the provider
     * yields another type.
     */
    @Override
    public final VersionInfo versionInfo() {
        return (VersionInfo) versionProvider.get();
    }

    /**
     * Reads the scoped surfaceProvider on each call and casts the result to SurfaceManager.
     */
    @Override
    public final SurfaceManager surfaceManager() {
        return (SurfaceManager) surfaceProvider.get();
    }

    /**
     * Reads straight from moduleConfig without using any provider.
     */
    @Override
    public final SignalSource signalSource() {
        return moduleConfig.signalSource;
    }

    /**
     * Calls the factory's static provide on appContext directly rather than going through the
     * contextHolder field.
     */
    @Override
    public final ContextSnapshot contextSnapshot() {
        return ContextHolderFactory.provide(appContext);
    }

    /**
     * Uses schedulerScoped, built from the parent's scheduler, not this component's own
     * schedulerProvider field.
     */
    @Override
    public final Scheduler scheduler() {
        Object value = schedulerScoped.get();
        return (Scheduler) value;
    }
}
