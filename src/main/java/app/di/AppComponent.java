/*
 * Builds a dependency graph once in the constructor and hands out its values through the
 * overridden accessor and factory methods. The constructor creates each binding in dependency
 * order and stores it in a final field. Most bindings are a source object wrapped in
 * ScopedProvider. Several are assembled by InterceptorSetImpl from two lists, one of single
 * providers and one of collection providers, and the resulting set feeds a further source. The
 * accessors each resolve one provider and cast its value, while createAppDependencies and
 * createEventBus build new aggregate objects from many providers on every call. Every method reads
 * fields the constructor assigns, so construction must finish first.
 */
package app.di;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Every field is public and final, so callers can read the wiring but cannot replace any binding
 * after construction; all behaviour beyond the constructor is resolving these providers.
 */
public final class AppComponent extends BaseComponent {

    /**
     * Supplied by the caller; supplies configuration providers such as timeProvider,
     * appInfoProvider and pageConfigProvider, plus backNavigationProvider, which
     * createAppDependencies resolves directly.
     */
    public final AppModule appModule;
    /**
     * Holds the AppComponent2 argument; it supplies the collection contributions added to the
     * InterceptorSetImpl lists, plus runtime values and providers such as contextProvider,
     * networkConfigProvider and monitorProvider that createAppDependencies reads directly.
     */
    public final AppComponent2 dataModule;
    /**
     * Created here rather than passed in; the same instance goes to SessionSource, WakeSource and
     * AuthClientImpl, so those three bindings share it.
     */
    public final LockHolder lockHolder;
    /**
     * Created here and handed only to InterceptorSource.
     */
    public final LazyCache lazyCache;
    /**
     * Passed in; besides feeding Dispatcher, PageLoader and NetworkProvider, createAppDependencies
     * reads its clientConfig, viewHost and baseUrl fields and calls wakeHandle().
     */
    public final ContextModule contextModule;
    /**
     * Passed in and given to many sources directly; createAppDependencies also reads its
     * initBundle and capabilitySource and calls its capabilities method.
     */
    public final AppContext appContext;
    /**
     * Created here; only NavigatorSource receives it.
     */
    public final ThreadPool threadPool;
    /**
     * Created here; used only as the first argument of the RemoteBinder behind routerProvider.
     */
    public final TaskExecutor executor;
    /**
     * Built from contextModule before any other provider and passed to most request, page, sync,
     * file, event and navigation sources, so it has to stay near the top of the constructor.
     */
    public final Provider dispatcher;
    /**
     * Wraps the RetainedProvider; sessionProvider and wakeProvider both receive it together with
     * lockHolder.
     */
    public final Provider scopedCache;
    public final Provider sessionProvider;
    public final Provider clockProvider;
    public final Provider schedulerProvider;
    public final Provider requestProvider;
    public final Provider responseProvider;
    public final Provider retryProvider;
    public final Provider authProvider;
    public final Provider tokenProvider;
    public final Provider contextProvider;
    public final Provider loggerProvider;
    public final Provider interceptorProvider;
    /**
     * Assembled from sessionProvider, interceptorProvider, tokenProvider and two dataModule
     * collections; it is the only input of Settings, whose scoped result backs getFeatureFlags and
     * versionProvider.
     */
    public final Provider interceptorSet;
    public final Provider settingsProvider;
    public final Provider storageProvider;
    public final Provider cacheProvider;
    public final Provider pageLoader;
    public final Provider networkProvider;
    public final Provider pageProvider;
    public final Provider clientProvider;
    public final Provider syncProvider;
    public final Provider dispatchProvider;
    public final Provider fileProvider;
    public final Provider mediaProvider;
    public final Provider uploadProvider;
    public final Provider downloadProvider;
    public final Provider pathProvider;
    public final Provider pathSet;
    public final Provider pathsProvider;
    public final Provider renderProvider;
    public final Provider formatProvider;
    public final Provider notifyProvider;
    public final Provider remoteProvider;
    public final Provider crashProvider;
    public final Provider featureSet;
    public final Provider featureProvider;
    public final Provider configProvider;
    public final Provider themeProvider;
    public final Provider dbProvider;
    public final Provider cryptoProvider;
    public final Provider prefsProvider;
    public final Provider localeProvider;
    public final Provider screenSet;
    /**
     * Fed by screenSet; read by getSession and createEventBus, and passed to TokenStoreImpl,
     * LocalSource, ViewModelSource and PresenterSource.
     */
    public final Provider sessionManager;
    public final Provider compressProvider;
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
    public final Provider loginSet;
    public final Provider settingsStoreProvider;
    /**
     * Only the first list of this set is empty; dataModule.stringContributions fills the second,
     * so the set can still yield entries.
     */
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
    public final Provider versionProvider;
    public final Provider versionStore;
    public final Provider imageProvider;
    public final Provider imageSet;
    public final Provider cacheStoreProvider;
    public final Provider cacheManager;
    public final Provider localProvider;
    public final Provider remoteSource;
    public final Provider remoteSet;
    public final Provider contentProvider;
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
    public final Provider presenterProvider;

    /**
     * The order of statements is the dependency order. A final field read by its simple name
     * before assignment fails to compile, and one read through this. before assignment yields
     * null, so each binding must appear below every binding it takes as an argument.
     */
    public AppComponent(final AppModule appModule,
                        final AppComponent2 appComponent2Module,
                        final ContextModule contextModule,
                        final AppContext appContext) {
        this.appModule = appModule;
        this.dataModule = appComponent2Module;
        // These four helpers are created before any source so they already exist when the first
        // sources receive them.
        this.lockHolder = new LockHolder();
        this.lazyCache = new LazyCache();
        this.contextModule = contextModule;
        this.appContext = appContext;
        this.threadPool = new ThreadPool();
        this.executor = new TaskExecutor();
        // Assigned before the retained source because RetainedProvider takes it as its second
        // argument.
        dispatcher = new Dispatcher(contextModule);
        // The only binding built from appModule.retainedStateProvider; it also combines
        // dataModule.contextProvider with the dispatcher.
        Provider retainedSrc = new RetainedProvider(dataModule.contextProvider, dispatcher,
                appModule.retainedStateProvider, 0);
        Object uninitialized = ScopedProvider.UNINITIALIZED;
        // Every binding below is wrapped in a ScopedProvider unless it already is one.
        scopedCache = !(retainedSrc instanceof ScopedProvider) ? new ScopedProvider(retainedSrc) : retainedSrc;
        Provider sessionSrc = new SessionSource(lockHolder, scopedCache, 0);
        sessionProvider = !(sessionSrc instanceof ScopedProvider) ? new ScopedProvider(sessionSrc) : sessionSrc;
        JsonSource clockSrc = new JsonSource(appModule.clockSource, 0);
        // When the local has a concrete class type, the (Object) cast is what lets instanceof
        // compile if that class cannot be a ScopedProvider; Provider-typed locals need no cast.
        clockProvider = (Object) clockSrc instanceof ScopedProvider ? clockSrc : new ScopedProvider(clockSrc);
        SchedulerSource schedSrc = new SchedulerSource(dispatcher, 0);
        schedulerProvider = (Object) schedSrc instanceof ScopedProvider ? schedSrc : new ScopedProvider(schedSrc);
        // RequestSource takes schedulerProvider, so the scheduler binding must come first;
        // responseProvider, retryProvider and authProvider then chain off requestProvider in
        // exactly this order.
        Provider reqSrc = new RequestSource(dispatcher, appModule.executorProvider, schedulerProvider,
                dataModule.requestConfigProvider, 0);
        requestProvider = !(reqSrc instanceof ScopedProvider) ? new ScopedProvider(reqSrc) : reqSrc;
        ResponseSource respSrc = new ResponseSource(appModule.appInfoProvider, requestProvider, 0);
        responseProvider = (Object) respSrc instanceof ScopedProvider ? respSrc : new ScopedProvider(respSrc);
        // Read once from a static field and passed as a value rather than a provider, so the retry
        // source does not go through appModule.timeProvider for this input.
        TimeSource defaultTime = TimeSources.DEFAULT;
        RetrySource retrySrc = new RetrySource(requestProvider, clockProvider, defaultTime, 1);
        retryProvider = (Object) retrySrc instanceof ScopedProvider ? retrySrc : new ScopedProvider(retrySrc);
        // authProvider later feeds TokenSource, NotifyManagerImpl, AccountManagerImpl,
        // ExportSource and ViewModelSource, each of them except ViewModelSource alongside
        // sharedExecutor and, except NotifyManagerImpl, schedulerProvider.
        Provider authSrc = new AuthSource(clockProvider, responseProvider, appModule.timeProvider, retryProvider,
                appModule.authConfigProvider);
        authProvider = !(authSrc instanceof ScopedProvider) ? new ScopedProvider(authSrc) : authSrc;
        // Read once; the same executor object is passed to many of the sources below.
        ExecutorProvider sharedExecutor = SharedExecutor.INSTANCE;
        Provider tokenSrc = new TokenSource(authProvider, sharedExecutor, schedulerProvider);
        tokenProvider = !(tokenSrc instanceof ScopedProvider) ? new ScopedProvider(tokenSrc) : tokenSrc;
        // contextProvider, loggerProvider and interceptorProvider are stored as constructed,
        // without the ScopedProvider check applied to their neighbours.
        contextProvider = new ContextSource(appContext);
        loggerProvider = new LoggerSource(contextProvider);
        interceptorProvider = new InterceptorSource(lazyCache, loggerProvider, 1);
        int setCapacity = InterceptorSetImpl.INITIAL_CAPACITY;
        // sessionProvider and interceptorProvider go into the first list;
        // dataModule.baseInterceptors, dataModule.extraInterceptors and tokenProvider go into the
        // second. Interleaving the add calls between the two lists does not change either list's
        // order. The capacities 2 and 3 equal the entries added and are only sizing hints.
        final List<Provider> interceptors = new ArrayList<>(2);
        final List<Provider> interceptorCollections = new ArrayList<>(3);
        interceptorCollections.add(dataModule.baseInterceptors);
        interceptorCollections.add(dataModule.extraInterceptors);
        interceptors.add(sessionProvider);
        interceptorCollections.add(tokenProvider);
        interceptors.add(interceptorProvider);
        interceptorSet = new InterceptorSetImpl(interceptors, interceptorCollections);
        Provider settingsSrc = new Settings(interceptorSet, 1);
        settingsProvider = !(settingsSrc instanceof ScopedProvider) ? new ScopedProvider(settingsSrc) : settingsSrc;
        // Taken from a static field rather than constructed; storageProvider then feeds CacheImpl,
        // DownloadManagerImpl, PathManagerImpl, JsonSourceImpl, the second RenderProvider,
        // ProfileSource and AlarmManagerImpl, and createAppDependencies resolves it directly.
        Provider storageSrc = ThreadPool.STORAGE_PROVIDER;
        storageProvider = !(storageSrc instanceof ScopedProvider) ? new ScopedProvider(storageSrc) : storageSrc;
        Provider cacheSrc = new CacheImpl(storageProvider, this.appModule.timeProvider, 0);
        cacheProvider = !(cacheSrc instanceof ScopedProvider) ? new ScopedProvider(cacheSrc) : cacheSrc;
        // Left unwrapped; pageLoader is shared by SyncManagerImpl, FileManagerImpl and
        // MediaManagerImpl, while networkProvider goes only to PageManagerImpl.
        pageLoader = new PageLoader(contextModule);
        networkProvider = new NetworkProvider(contextModule);
        Provider pageSrc = new PageManagerImpl(this.appModule.pageConfigProvider,
                this.appModule.eventSourceProvider, dispatcher, networkProvider,
                this.dataModule.environmentProvider, 1);
        pageProvider = !(pageSrc instanceof ScopedProvider) ? new ScopedProvider(pageSrc) : pageSrc;
        clientProvider = new ClientFactory(appContext, 0);
        // SyncManagerImpl takes fourteen inputs, including pageProvider and clientProvider, which
        // must be built above it. syncProvider then feeds dispatchProvider, formatProvider,
        // hashProvider, batteryProvider and wifiProvider.
        Provider syncSrc = new SyncManagerImpl(this.appModule.appInfoProvider, sharedExecutor,
                this.appModule.timeProvider, this.appModule.schedulerConfigProvider, pageLoader, dispatcher,
                this.dataModule.syncConfigProvider, pageProvider, clientProvider, contextProvider,
                this.appModule.themeConfigProvider, this.dataModule.syncStateProvider,
                this.appModule.deviceInfoProvider, this.dataModule.environmentProvider);
        syncProvider = !(syncSrc instanceof ScopedProvider) ? new ScopedProvider(syncSrc) : syncSrc;
        dispatchProvider = new DispatchManagerImpl(syncProvider, sharedExecutor, 0);
        Provider fileSrc = new FileManagerImpl(this.appModule.appInfoProvider, this.appModule.fileConfigProvider,
                this.appModule.storageConfigProvider, pageLoader, dispatcher, this.appModule.pageConfigProvider, 0);
        fileProvider = !(fileSrc instanceof ScopedProvider) ? new ScopedProvider(fileSrc) : fileSrc;
        Provider mediaSrc = new MediaManagerImpl(this.appModule.appInfoProvider, this.appModule.fileConfigProvider,
                pageLoader, dispatcher, this.appModule.pageConfigProvider, this.appModule.mediaConfigProvider,
                this.dataModule.mediaStoreProvider);
        mediaProvider = !(mediaSrc instanceof ScopedProvider) ? new ScopedProvider(mediaSrc) : mediaSrc;
        // fileProvider and mediaProvider appear as the first and third arguments, with
        // sharedExecutor between them, in UploadManagerImpl, CompressManagerImpl, LogSource and
        // GpsSource.
        Provider uploadSrc = new UploadManagerImpl(fileProvider, sharedExecutor, mediaProvider);
        uploadProvider = !(uploadSrc instanceof ScopedProvider) ? new ScopedProvider(uploadSrc) : uploadSrc;
        Provider downloadSrc = new DownloadManagerImpl(storageProvider, this.appModule.timeProvider, 0);
        downloadProvider = !(downloadSrc instanceof ScopedProvider) ? new ScopedProvider(downloadSrc) : downloadSrc;
        Provider pathSrc = new PathManagerImpl(storageProvider, this.appModule.timeProvider, 1);
        pathProvider = !(pathSrc instanceof ScopedProvider) ? new ScopedProvider(pathSrc) : pathSrc;
        // One single provider and one dataModule collection, the smallest form of the two-list
        // set; PathsManagerImpl then reads the combined set.
        final List<Provider> paths = new ArrayList<>(1);
        final List<Provider> pathCollections = new ArrayList<>(1);
        pathCollections.add(this.dataModule.pathContributions);
        paths.add(pathProvider);
        pathSet = new InterceptorSetImpl(paths, pathCollections);
        Provider pathsSrc = new PathsManagerImpl(pathSet, dispatcher, 0);
        pathsProvider = !(pathsSrc instanceof ScopedProvider) ? new ScopedProvider(pathsSrc) : pathsSrc;
        renderProvider = new RenderProvider(pathsProvider, sharedExecutor, 0);
        formatProvider = new FormatUtilsImpl(syncProvider, sharedExecutor, 0);
        Provider notifySrc = new NotifyManagerImpl(authProvider, sharedExecutor, schedulerProvider, 0);
        notifyProvider = !(notifySrc instanceof ScopedProvider) ? new ScopedProvider(notifySrc) : notifySrc;
        Provider remoteSrc = new RemoteBinder(this.appModule.appInfoProvider, contextProvider, dispatcher,
                this.appModule.executorProvider, this.dataModule.remoteConfigProvider);
        remoteProvider = !(remoteSrc instanceof ScopedProvider) ? new ScopedProvider(remoteSrc) : remoteSrc;
        // A second SessionSource built from appContext and remoteProvider with trailing 1; it is a
        // separate instance from the one behind sessionProvider and is left unwrapped.
        crashProvider = new SessionSource(appContext, remoteProvider, 1);
        // Seven single providers and three collection providers are added, matching the
        // capacities; notifyProvider is the one built binding in the collection list. The set
        // feeds FeatureSetImpl, whose scoped featureProvider backs getTokenStore, createEventBus,
        // ConfigManagerImpl and PresenterSource.
        final List<Provider> features = new ArrayList<>(7);
        final List<Provider> featureCollections = new ArrayList<>(3);
        features.add(this.dataModule.coreFeatures);
        features.add(this.dataModule.defaultFeatures);
        featureCollections.add(this.dataModule.featureModules);
        featureCollections.add(this.dataModule.pluginFeatures);
        features.add(uploadProvider);
        features.add(downloadProvider);
        features.add(renderProvider);
        features.add(formatProvider);
        featureCollections.add(notifyProvider);
        features.add(crashProvider);
        featureSet = new InterceptorSetImpl(features, featureCollections);
        Provider featureSrc = new FeatureSetImpl(featureSet, 0);
        featureProvider = !(featureSrc instanceof ScopedProvider) ? new ScopedProvider(featureSrc) : featureSrc;
        // configProvider feeds themeProvider, fileStoreProvider, powerProvider and importProvider,
        // and createAppDependencies resolves it to build the capability set.
        Provider configSrc = new ConfigManagerImpl(featureProvider, dispatcher,
                this.appModule.schedulerConfigProvider, sharedExecutor);
        configProvider = !(configSrc instanceof ScopedProvider) ? new ScopedProvider(configSrc) : configSrc;
        themeProvider = new ThemeProvider(appContext, configProvider, 2);
        // dbProvider and cryptoProvider are left unwrapped, and PreferencesManager is their only
        // consumer.
        dbProvider = new DatabaseHolder(appContext, this.appModule.appInfoProvider,
                this.dataModule.databaseConfigProvider);
        cryptoProvider = new CryptoSource(appContext);
        Provider prefsSrc = new PreferencesManager(dbProvider, this.appModule.appInfoProvider,
                this.appModule.prefsConfigProvider, cryptoProvider, this.dataModule.remoteConfigProvider);
        prefsProvider = !(prefsSrc instanceof ScopedProvider) ? new ScopedProvider(prefsSrc) : prefsSrc;
        localeProvider = new LocaleProvider(appContext, prefsProvider, sharedExecutor);
        // Five single entries (homeScreens, settingsScreens, cacheProvider, dispatchProvider,
        // localeProvider) and three collection entries (dialogScreens, overlayScreens,
        // themeProvider).
        final List<Provider> screens = new ArrayList<>(5);
        final List<Provider> screenCollections = new ArrayList<>(3);
        screens.add(this.dataModule.homeScreens);
        screenCollections.add(this.dataModule.dialogScreens);
        screenCollections.add(this.dataModule.overlayScreens);
        screens.add(this.dataModule.settingsScreens);
        screens.add(cacheProvider);
        screens.add(dispatchProvider);
        screenCollections.add(themeProvider);
        screens.add(localeProvider);
        screenSet = new InterceptorSetImpl(screens, screenCollections);
        Provider sessionManagerSrc = new SessionManagerImpl(screenSet, 1);
        sessionManager = !(sessionManagerSrc instanceof ScopedProvider)
                ? new ScopedProvider(sessionManagerSrc) : sessionManagerSrc;
        Provider compressSrc = new CompressManagerImpl(fileProvider, sharedExecutor, mediaProvider);
        compressProvider = !(compressSrc instanceof ScopedProvider) ? new ScopedProvider(compressSrc) : compressSrc;
        Provider jsonSrc = new JsonSourceImpl(storageProvider, this.appModule.timeProvider);
        jsonProvider = !(jsonSrc instanceof ScopedProvider) ? new ScopedProvider(jsonSrc) : jsonSrc;
        hashProvider = new HashSource(syncProvider, sharedExecutor, 0);
        // Five single and two collection entries; the set feeds a JsonSource with trailing 1,
        // whose scoped codecProvider backs getRepository, createEventBus, ViewModelSource and
        // PresenterSource.
        final List<Provider> codecs = new ArrayList<>(5);
        final List<Provider> codecCollections = new ArrayList<>(2);
        codecs.add(this.dataModule.textCodecs);
        codecs.add(this.dataModule.binaryCodecs);
        codecCollections.add(this.dataModule.codecPlugins);
        codecCollections.add(this.dataModule.codecExtensions);
        codecs.add(compressProvider);
        codecs.add(jsonProvider);
        codecs.add(hashProvider);
        codecSet = new InterceptorSetImpl(codecs, codecCollections);
        Provider codecSrc = new JsonSource(codecSet, 1);
        codecProvider = !(codecSrc instanceof ScopedProvider) ? new ScopedProvider(codecSrc) : codecSrc;
        Provider eventSrc = new EventManagerImpl(dispatcher, this.appModule.eventSourceProvider, 0);
        eventProvider = !(eventSrc instanceof ScopedProvider) ? new ScopedProvider(eventSrc) : eventSrc;
        eventBus = new EventBusSource(eventProvider, sharedExecutor, 0);
        final List<Provider> buses = new ArrayList<>(1);
        final List<Provider> busCollections = new ArrayList<>(1);
        busCollections.add(this.dataModule.busContributions);
        buses.add(eventBus);
        busSet = new InterceptorSetImpl(buses, busCollections);
        // A second FeatureSetImpl, with trailing 1 and busSet as input, so busProvider is a
        // separate instance from featureProvider.
        Provider busSrc = new FeatureSetImpl(busSet, 1);
        busProvider = !(busSrc instanceof ScopedProvider) ? new ScopedProvider(busSrc) : busSrc;
        // A second RenderProvider built from storageProvider and the time provider with trailing
        // 1, distinct from renderProvider, which is built from pathsProvider.
        Provider sensorSrc = new RenderProvider(storageProvider, this.appModule.timeProvider, 1);
        sensorProvider = !(sensorSrc instanceof ScopedProvider) ? new ScopedProvider(sensorSrc) : sensorSrc;
        final List<Provider> sensors = new ArrayList<>(1);
        final List<Provider> sensorCollections = new ArrayList<>(1);
        sensorCollections.add(this.dataModule.sensorContributions);
        sensors.add(sensorProvider);
        sensorSet = new InterceptorSetImpl(sensors, sensorCollections);
        Provider userSrc = new UserManagerImpl(sensorSet, 2);
        userProvider = !(userSrc instanceof ScopedProvider) ? new ScopedProvider(userSrc) : userSrc;
        // Shares lockHolder and scopedCache with the SessionSource behind sessionProvider, while
        // networkStateProvider below is another WakeSource built from appContext and
        // remoteProvider.
        WakeSource wakeSrc = new WakeSource(lockHolder, scopedCache, 1);
        wakeProvider = (Object) wakeSrc instanceof ScopedProvider ? wakeSrc : new ScopedProvider(wakeSrc);
        batteryProvider = new BatteryManagerImpl(syncProvider, sharedExecutor, 0);
        networkStateProvider = new WakeSource(appContext, remoteProvider, 2);
        jobProvider = new JobSource(appContext, this.dataModule.contextProvider, this.appModule.executorProvider,
                dispatcher, this.dataModule.databaseConfigProvider);
        // Eight single and three collection entries. Four singles come from dataModule and four
        // are built above, so wakeProvider, batteryProvider, networkStateProvider and jobProvider
        // must exist first. The resulting keyProvider is read by createAppDependencies,
        // createEventBus and PresenterSource.
        final List<Provider> jobs = new ArrayList<>(8);
        final List<Provider> jobCollections = new ArrayList<>(3);
        jobs.add(this.dataModule.periodicJobs);
        jobs.add(this.dataModule.oneTimeJobs);
        jobs.add(this.dataModule.bootJobs);
        jobCollections.add(this.dataModule.jobPlugins);
        jobCollections.add(this.dataModule.jobExtensions);
        jobCollections.add(this.dataModule.jobFactories);
        jobs.add(this.dataModule.syncJobs);
        jobs.add(wakeProvider);
        jobs.add(batteryProvider);
        jobs.add(networkStateProvider);
        jobs.add(jobProvider);
        jobSet = new InterceptorSetImpl(jobs, jobCollections);
        Provider keySrc = new KeySource(jobSet);
        keyProvider = !(keySrc instanceof ScopedProvider) ? new ScopedProvider(keySrc) : keySrc;
        // Built from sessionManager; AuthClientImpl receives it, and createAppDependencies casts
        // its value to AuthRepository.
        Provider tokenStoreSrc = new TokenStoreImpl(sessionManager, 0);
        tokenStoreProvider = !(tokenStoreSrc instanceof ScopedProvider)
                ? new ScopedProvider(tokenStoreSrc) : tokenStoreSrc;
        authClientProvider = new AuthClientImpl(lockHolder, tokenStoreProvider);
        Provider profileSrc = new ProfileSource(storageProvider, this.appModule.timeProvider);
        profileProvider = !(profileSrc instanceof ScopedProvider) ? new ScopedProvider(profileSrc) : profileSrc;
        Provider accountSrc = new AccountManagerImpl(authProvider, sharedExecutor, schedulerProvider, 0);
        accountProvider = !(accountSrc instanceof ScopedProvider) ? new ScopedProvider(accountSrc) : accountSrc;
        syncClientProvider = new SyncClientImpl(appContext, remoteProvider, 1);
        // Three single entries (authClientProvider, profileProvider, syncClientProvider) and two
        // collection entries (loginContributions, accountProvider); settingsStoreProvider built
        // from the set backs getPreferences and feeds cacheManager, ViewModelSource and
        // PresenterSource.
        final List<Provider> logins = new ArrayList<>(3);
        final List<Provider> loginCollections = new ArrayList<>(2);
        loginCollections.add(this.dataModule.loginContributions);
        logins.add(authClientProvider);
        logins.add(profileProvider);
        loginCollections.add(accountProvider);
        logins.add(syncClientProvider);
        loginSet = new InterceptorSetImpl(logins, loginCollections);
        Provider settingsStoreSrc = new SettingsStoreImpl(loginSet, 1);
        settingsStoreProvider = !(settingsStoreSrc instanceof ScopedProvider)
                ? new ScopedProvider(settingsStoreSrc) : settingsStoreSrc;
        // Collections.emptyList() is immutable, so an add on this list throws; a new single string
        // binding would need an ArrayList here instead.
        final List<Provider> noStrings = Collections.emptyList();
        final List<Provider> stringCollections = new ArrayList<>(1);
        stringCollections.add(this.dataModule.stringContributions);
        emptySet = new InterceptorSetImpl(noStrings, stringCollections);
        Provider stringSrc = new StringSource(emptySet);
        stringProvider = !(stringSrc instanceof ScopedProvider) ? new ScopedProvider(stringSrc) : stringSrc;
        Provider logSrc = new LogSource(fileProvider, sharedExecutor, mediaProvider, 0);
        logProvider = !(logSrc instanceof ScopedProvider) ? new ScopedProvider(logSrc) : logSrc;
        // logProvider is the single entry and fileStoreProvider the collection entry;
        // ErrorHandlerImpl turns the set into errorProvider for createEventBus and
        // PresenterSource.
        fileStoreProvider = new FileStoreProvider(appContext, configProvider);
        final List<Provider> files = new ArrayList<>(1);
        final List<Provider> fileCollections = new ArrayList<>(1);
        files.add(logProvider);
        fileCollections.add(fileStoreProvider);
        fileSet = new InterceptorSetImpl(files, fileCollections);
        Provider errorSrc = new ErrorHandlerImpl(fileSet, 1);
        errorProvider = !(errorSrc instanceof ScopedProvider) ? new ScopedProvider(errorSrc) : errorSrc;
        Provider alarmSrc = new AlarmManagerImpl(storageProvider, this.appModule.timeProvider, 0);
        alarmProvider = !(alarmSrc instanceof ScopedProvider) ? new ScopedProvider(alarmSrc) : alarmSrc;
        wifiProvider = new WifiManagerImpl(syncProvider, sharedExecutor, 0);
        powerProvider = new PathManagerImpl(appContext, configProvider);
        // A second DispatchManagerImpl with trailing 2, separate from dispatchProvider;
        // httpProvider feeds socketProvider and imageProvider, and createAppDependencies resolves
        // it directly.
        Provider httpSrc = new DispatchManagerImpl(this.appModule.appInfoProvider,
                this.dataModule.environmentProvider, 2);
        httpProvider = !(httpSrc instanceof ScopedProvider) ? new ScopedProvider(httpSrc) : httpSrc;
        socketProvider = new SocketProvider(appContext, httpProvider, 2);
        // Three single entries and two collection entries, powerProvider among the latter;
        // TransportProvider takes the set unwrapped, and only LocationProviderImpl consumes it.
        final List<Provider> transports = new ArrayList<>(3);
        final List<Provider> transportCollections = new ArrayList<>(2);
        transportCollections.add(this.dataModule.transportContributions);
        transports.add(alarmProvider);
        transports.add(wifiProvider);
        transportCollections.add(powerProvider);
        transports.add(socketProvider);
        transportSet = new InterceptorSetImpl(transports, transportCollections);
        transportProvider = new TransportProvider(transportSet);
        Provider gpsSrc = new GpsSource(fileProvider, sharedExecutor, mediaProvider);
        gpsProvider = !(gpsSrc instanceof ScopedProvider) ? new ScopedProvider(gpsSrc) : gpsSrc;
        // The collection list is immutable and empty, so gpsProvider is the set's only input from
        // this constructor.
        final List<Provider> locations = new ArrayList<>(1);
        final List<Provider> noLocationCollections = Collections.emptyList();
        locations.add(gpsProvider);
        locationSet = new InterceptorSetImpl(locations, noLocationCollections);
        Provider locationSrc = new LocationProviderImpl(transportProvider, locationSet, sharedExecutor,
                this.appModule.schedulerConfigProvider, 0);
        locationProvider = !(locationSrc instanceof ScopedProvider) ? new ScopedProvider(locationSrc) : locationSrc;
        // A third JsonSource, with trailing 2 and settingsProvider as input; versionStore wraps it
        // and is added to the image collection list below.
        Provider versionSrc = new JsonSource(settingsProvider, 2);
        versionProvider = !(versionSrc instanceof ScopedProvider) ? new ScopedProvider(versionSrc) : versionSrc;
        versionStore = new VersionStore(versionProvider, 2);
        imageProvider = new ImagePrefetcherImpl(appContext, httpProvider);
        final List<Provider> images = new ArrayList<>(1);
        final List<Provider> imageCollections = new ArrayList<>(1);
        imageCollections.add(versionStore);
        images.add(imageProvider);
        imageSet = new InterceptorSetImpl(images, imageCollections);
        Provider cacheStoreSrc = new SchedulerSource(imageSet, 1);
        cacheStoreProvider = !(cacheStoreSrc instanceof ScopedProvider)
                ? new ScopedProvider(cacheStoreSrc) : cacheStoreSrc;
        // cacheManager, which backs getNetworkClient, is the end of the chain imageProvider and
        // versionStore → imageSet → SchedulerSource → cacheStoreProvider, paired here with
        // settingsStoreProvider.
        Provider cacheManagerSrc = new ResponseSource(settingsStoreProvider, cacheStoreProvider, 1);
        cacheManager = !(cacheManagerSrc instanceof ScopedProvider)
                ? new ScopedProvider(cacheManagerSrc) : cacheManagerSrc;
        // Starts the chain localProvider → remoteSource → remoteSet → ContentResolverImpl that
        // ends in contentProvider, read by getSettings, createEventBus and PresenterSource.
        Provider localSrc = new LocalSource(sessionManager, dispatcher, 0);
        localProvider = !(localSrc instanceof ScopedProvider) ? new ScopedProvider(localSrc) : localSrc;
        remoteSource = new RemoteSource(appContext, localProvider);
        final List<Provider> remotes = new ArrayList<>(1);
        final List<Provider> noRemoteCollections = Collections.emptyList();
        remotes.add(remoteSource);
        remoteSet = new InterceptorSetImpl(remotes, noRemoteCollections);
        Provider contentSrc = new ContentResolverImpl(remoteSet, 1);
        contentProvider = !(contentSrc instanceof ScopedProvider) ? new ScopedProvider(contentSrc) : contentSrc;
        Provider exportSrc = new ExportSource(authProvider, sharedExecutor, schedulerProvider);
        exportProvider = !(exportSrc instanceof ScopedProvider) ? new ScopedProvider(exportSrc) : exportSrc;
        importProvider = new ImportProvider(appContext, configProvider, 0);
        // Every entry of ioSet is in the collection list; exportProvider and importProvider sit
        // beside dataModule.ioContributions, and the set reaches ViewModelSource through
        // appStateProvider.
        final List<Provider> noIo = Collections.emptyList();
        final List<Provider> ioCollections = new ArrayList<>(3);
        ioCollections.add(this.dataModule.ioContributions);
        ioCollections.add(exportProvider);
        ioCollections.add(importProvider);
        ioSet = new InterceptorSetImpl(noIo, ioCollections);
        AppStateSource appStateSrc = new AppStateSource(this.dataModule.contextProvider, ioSet, dispatcher);
        appStateProvider = (Object) appStateSrc instanceof ScopedProvider
                ? appStateSrc : new ScopedProvider(appStateSrc);
        // A second RemoteBinder constructor that starts with executor; routerProvider must be
        // built before NavigatorSource, which takes it as an argument.
        RemoteBinder routerSrc = new RemoteBinder(executor, this.dataModule.contextProvider,
                this.appModule.executorProvider, dispatcher, this.appModule.routerConfigProvider, 0);
        routerProvider = (Object) routerSrc instanceof ScopedProvider ? routerSrc : new ScopedProvider(routerSrc);
        NavigatorSource navigatorSrc = new NavigatorSource(threadPool, this.dataModule.contextProvider,
                routerProvider, 0);
        navigatorProvider = (Object) navigatorSrc instanceof ScopedProvider
                ? navigatorSrc : new ScopedProvider(navigatorSrc);
        // shareSet feeds IntentSourceImpl, and the scoped intentProvider is one of
        // ViewModelSource's inputs.
        shareProvider = new ShareProvider(appContext, this.appModule.timeProvider, 2);
        final List<Provider> shares = new ArrayList<>(1);
        final List<Provider> shareCollections = new ArrayList<>(1);
        shareCollections.add(this.dataModule.shareContributions);
        shares.add(shareProvider);
        shareSet = new InterceptorSetImpl(shares, shareCollections);
        Provider intentSrc = new IntentSourceImpl(shareSet, 1);
        intentProvider = !(intentSrc instanceof ScopedProvider) ? new ScopedProvider(intentSrc) : intentSrc;
        // Takes seventeen inputs, mixing scoped bindings from above with module providers passed
        // straight through; it comes near the end because appStateProvider, routerProvider,
        // navigatorProvider and intentProvider are built just before it. viewModelProvider backs
        // getLogger.
        Provider viewModelSrc = new ViewModelSource(codecProvider, sessionManager,
                this.dataModule.messageServiceProvider, settingsStoreProvider, this.dataModule.diagnosticsProvider,
                this.appModule.timeProvider, appStateProvider, authProvider, navigatorProvider, routerProvider,
                this.appModule.themeConfigProvider, intentProvider, this.appModule.pageConfigProvider,
                this.appModule.eventSourceProvider, this.appModule.storageConfigProvider,
                this.appModule.mediaConfigProvider, userProvider);
        viewModelProvider = !(viewModelSrc instanceof ScopedProvider)
                ? new ScopedProvider(viewModelSrc) : viewModelSrc;
        // Takes eleven providers in the same order in which createEventBus later resolves the same
        // bindings; presenterProvider backs getAnalytics.
        Provider presenterSrc = new PresenterSource(codecProvider, userProvider, featureProvider, sessionManager,
                keyProvider, locationProvider, this.dataModule.diagnosticsProvider, stringProvider,
                settingsStoreProvider, contentProvider, errorProvider);
        presenterProvider = !(presenterSrc instanceof ScopedProvider)
                ? new ScopedProvider(presenterSrc) : presenterSrc;
    }

    /**
     * Resolves contentProvider, the end of the sessionManager → LocalSource → RemoteSource →
     * ContentResolverImpl chain; the cast throws ClassCastException if the value is not a
     * SettingsHolder.
     */
    @Override
    public final SettingsHolder getSettings() {
        return (SettingsHolder) contentProvider.get();
    }

    /**
     * Reads featureProvider, built from featureSet through FeatureSetImpl, not tokenStoreProvider.
     */
    @Override
    public final TokenStore getTokenStore() {
        return (TokenStore) featureProvider.get();
    }

    /**
     * The value comes from SessionManagerImpl over screenSet; createEventBus resolves the same
     * provider.
     */
    @Override
    public final Session getSession() {
        return (Session) sessionManager.get();
    }

    /**
     * Resolves cacheManager, whose source combines settingsStoreProvider with the image-based
     * cacheStoreProvider.
     */
    @Override
    public final NetworkClient getNetworkClient() {
        return (NetworkClient) cacheManager.get();
    }

    /**
     * Resolves settingsStoreProvider, built from loginSet; createEventBus passes the same value to
     * BusHolder.
     */
    @Override
    public final Preferences getPreferences() {
        return (Preferences) settingsStoreProvider.get();
    }

    /**
     * Resolves settingsProvider, built from interceptorSet; createAppDependencies reads the same
     * provider for its featureFlags.
     */
    @Override
    public final FeatureFlags getFeatureFlags() {
        return (FeatureFlags) settingsProvider.get();
    }

    /**
     * Builds a new AppDependencies on each call, resolving every provider at call time. Each
     * requireNonNull throws NullPointerException with its fixed message. The clientConfig check
     * runs before any provider is resolved, while later checks run after earlier values are
     * already taken.
     */
    @Override
    public final AppDependencies createAppDependencies() {
        final ClientConfig clientConfig = (ClientConfig) contextModule.clientConfig;
        Objects.requireNonNull(clientConfig, "Cannot return null from a non-@Nullable @Provides method");
        // viewHost is read from contextModule three times in this method, each read null-checked
        // on its own; the three locals hold whatever the field held at each read.
        final ViewHost viewHost = (ViewHost) contextModule.viewHost;
        Objects.requireNonNull(viewHost, "Cannot return null from a non-@Nullable @Provides method");
        final FeatureFlags featureFlags = (FeatureFlags) settingsProvider.get();
        final Key bridgeKey = (Key) keyProvider.get();
        final TaskPool taskPool = dataModule.runtime.taskPool;

        final ViewHost bundleViewHost = (ViewHost) contextModule.viewHost;
        Objects.requireNonNull(bundleViewHost, "Cannot return null from a non-@Nullable @Provides method");
        // Unlike viewHost, baseUrl reaches ViewBundle without a null check.
        final String baseUrl = (String) contextModule.baseUrl;
        final NetworkConfig network = (NetworkConfig) dataModule.networkConfigProvider.get();
        final WakeHandle wakeHandle = contextModule.wakeHandle();
        final ViewBundle vvBundle = new ViewBundle(bundleViewHost, baseUrl, network, wakeHandle);

        final StorageState storageState = (StorageState) storageProvider.get();
        int setCapacity = FixedSet.INITIAL_CAPACITY;
        // The builder first takes every default entry from dataModule.runtime, then one
        // MonitorEntry pairing the resolved monitor with MonitorDefaults.POLICY; the policy is
        // null-checked before the entry is made.
        final FixedSetBuilder featureBuilder = new FixedSetBuilder(2);
        featureBuilder.addAll(dataModule.runtime.defaultEntries);
        final Monitor monitor = (Monitor) dataModule.monitorProvider.get();
        final MonitorPolicy monitorPolicy = MonitorDefaults.POLICY;
        Objects.requireNonNull(monitorPolicy, "Cannot return null from a non-@Nullable @Provides method");
        featureBuilder.add(new MonitorEntry(monitor, monitorPolicy));
        final FixedSet featureEntries = featureBuilder.build();
        final FeatureBundle bridge = new FeatureBundle(featureEntries);
        final CoreDependencies vvDeps = new CoreDependencies(
                clientConfig,
                viewHost,
                featureFlags,
                bridgeKey,
                taskPool,
                vvBundle,
                storageState,
                bridge
        );

        // Resolved from dataModule.contextProvider, not from this component's contextProvider
        // field, which wraps appContext.
        final Context context = (Context) dataModule.contextProvider.get();
        final AppContextModule contextBindings = this.appContext;
        // initBundle is passed on without a check, while capabilitySource must be non-null.
        final InitBundle initBundle = contextBindings.initBundle;
        final CapabilitySource capabilitySource = contextBindings.capabilitySource;
        Objects.requireNonNull(capabilitySource, "Cannot return null from a non-@Nullable @Provides method");

        // The capability set holds everything appContext.capabilities returns for the current
        // config state, followed by one entry derived from the preference state and one from the
        // HTTP state; a null set from capabilities throws before addAll.
        final FixedSetBuilder capabilityBuilder = new FixedSetBuilder(3);
        final Set composed = this.appContext.capabilities((ConfigState) configProvider.get());
        Objects.requireNonNull(composed, "Cannot return null from a non-@Nullable @Provides method");
        capabilityBuilder.addAll(composed);
        capabilityBuilder.add(AppContextModule.fromPreferences((PreferenceState) prefsProvider.get()));
        capabilityBuilder.add(AppContextModule.fromHttp((HttpState) httpProvider.get()));
        final FixedSet capabilityEntries = capabilityBuilder.build();
        final CapabilitySet capabilities = new CapabilitySet(capabilityEntries);

        final LocationData locationData = (LocationData) locationProvider.get();
        final MessageService messageService = (MessageService) dataModule.messageServiceProvider.get();
        final AuthRepository authRepository = (AuthRepository) tokenStoreProvider.get();
        final ViewHost toolbarProvider = (ViewHost) contextModule.viewHost;
        Objects.requireNonNull(toolbarProvider, "Cannot return null from a non-@Nullable @Provides method");
        final BackNavigationController backNavigationController =
                (BackNavigationController) appModule.backNavigationProvider.get();
        final Bridge bridgeHolder = (Bridge) dataModule.bridgeProvider.get();

        // The result bundles vvDeps with ten further values, in the positional order of the
        // AppDependencies constructor.
        return new AppDependencies(
                vvDeps,
                context,
                initBundle,
                capabilitySource,
                capabilities,
                locationData,
                messageService,
                authRepository,
                toolbarProvider,
                backNavigationController,
                bridgeHolder
        );
    }

    /**
     * Resolves viewModelProvider, whose source takes seventeen inputs, and casts the value to
     * LoggerHolder.
     */
    @Override
    public final LoggerHolder getLogger() {
        return (LoggerHolder) viewModelProvider.get();
    }

    /**
     * Resolves presenterProvider and casts its value to Analytics.
     */
    @Override
    public final Analytics getAnalytics() {
        return (Analytics) presenterProvider.get();
    }

    /**
     * Creates a new BusHolder per call from the current values of the same eleven bindings
     * PresenterSource receives as providers, in the same order; BusHolder gets resolved values,
     * PresenterSource gets the providers themselves.
     */
    @Override
    public final BusHolder createEventBus() {
        return new BusHolder(
                (Repository) codecProvider.get(),
                (UserData) userProvider.get(),
                (TokenStore) featureProvider.get(),
                (Session) sessionManager.get(),
                (Key) keyProvider.get(),
                (LocationData) locationProvider.get(),
                (Diagnostics) dataModule.diagnosticsProvider.get(),
                (StringData) stringProvider.get(),
                (Preferences) settingsStoreProvider.get(),
                (SettingsHolder) contentProvider.get(),
                (ErrorData) errorProvider.get()
        );
    }

    /**
     * Resolves codecProvider, the same binding that supplies BusHolder's first argument in
     * createEventBus.
     */
    @Override
    public final Repository getRepository() {
        return (Repository) codecProvider.get();
    }
}
