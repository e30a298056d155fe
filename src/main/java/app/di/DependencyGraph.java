/*
 * Wires a fixed graph of Provider objects once, in the constructor, from a ParentGraph, a
 * ConfigModule and three modules, then serves objects from it through getState, createSettings,
 * createDefaultSettings and getSession. Providers are created in dependency order and passed by
 * value into the factories that need them. Most are wrapped in ScopedProvider, while SetProvider
 * fields join single graph providers with collections taken from the config. The one cycle, where
 * the state factory depends on providers that themselves take compressorProvider, is closed by a
 * DelegatingProvider bound on the constructor's last line, and getState reads through it.
 */
package app.di;

import java.util.Arrays;
import java.util.Collections;

public final class DependencyGraph extends AbstractDependencyGraph {

    /**
     * The parent graph passed in as input; the constructor reads its sources (storage, context,
     * preferences, file and others), and this field keeps the reference after construction.
     */
    public final ParentGraph pipeline;
    /**
     * Kept after construction because createSettings and createDefaultSettings read
     * config.sharedSource on every call, rather than through a field of this graph.
     */
    public final ConfigModule config;

    /**
     * One GraphState per graph, created here and handed to RegistryFactory,
     * SettingsProviderFactory and KeyStoreFactory, so all three receive the same object.
     */
    public final GraphState state;
    /**
     * A Provider built from the ClientModule constructor parameter, which has the same name;
     * inside the constructor, bare networkClient means the module and this.networkClient means
     * this provider.
     */
    public final Provider networkClient;

    /**
     * Every Provider field is assigned exactly once in the constructor. Fields built with the
     * instanceof check hold a ScopedProvider; the rest hold a factory or SetProvider directly,
     * such as repositoryProvider, batchProvider, mediaCache and every SetProvider field.
     */
    public final Provider cacheStore;
    public final Provider registry;

    public final Provider sessionSource;
    public final Provider appModule;

    public final Provider contextProvider;
    public final Provider configProvider;

    public final Provider sessionGuard;
    public final Provider tokenProvider;
    public final Provider clockProvider;
    public final Provider storeProvider;
    public final Provider cacheProvider;
    public final Provider authProvider;

    public final Provider repositoryProvider;
    public final Provider syncProvider;
    public final Provider networkProvider;

    public final Provider interceptorProvider;
    public final Provider loggerProvider;
    public final Provider interceptors;
    public final Provider parserProvider;
    public final Provider appContextProvider;
    public final Provider prefsProvider;

    public final Provider dbProvider;
    public final Provider eventProvider;
    public final Provider mediaProvider;
    public final Provider threadProvider;
    public final Provider apiProvider;
    public final Provider headerProvider;
    public final Provider urlProvider;
    public final Provider errorProvider;
    public final Provider retryProvider;
    public final Provider timeoutProvider;
    public final Provider requestProvider;
    public final Provider callbackSet;
    public final Provider fileProvider;
    public final Provider sinkProvider;
    public final Provider insetsSet;
    public final Provider watcherProvider;
    public final Provider socketProvider;
    public final Provider pollerProvider;
    public final Provider handlerSet;

    public final Provider settingsProvider;
    public final Provider modelProvider;
    public final Provider cacheEntryProvider;
    public final Provider modelFactory;
    public final Provider keyProvider;
    public final Provider keyStore;
    public final Provider reporterProvider;
    public final Provider reporterSet;
    public final Provider formatterProvider;
    public final Provider scheduleProvider;
    public final Provider flagProvider;
    public final Provider batchProvider;
    public final Provider batchSet;
    public final Provider userProvider;
    public final Provider reachabilityProvider;
    public final Provider pingSet;
    public final Provider pingProvider;
    public final Provider statusProvider;
    public final Provider notifierProvider;
    public final Provider notifierSet;
    public final Provider notifierSource;
    public final Provider imageProvider;
    public final Provider videoProvider;
    public final Provider audioProvider;
    public final Provider mediaCache;
    public final Provider mediaSet;
    public final Provider timeProvider;
    public final Provider bundleProvider;

    public final Provider blobProvider;
    public final Provider blobCache;
    public final Provider archiveProvider;
    public final Provider streamProvider;
    public final Provider uploadManager;

    public final Provider encoderProvider;
    public final Provider emptySet;
    public final Provider decoderProvider;
    public final Provider fileCacheProvider;
    public final Provider fileWriter;
    public final Provider writerSet;
    public final Provider readerProvider;
    /**
     * Declared as Provider but assigned a DelegatingProvider in the constructor; getState reads
     * through it, and five factories built before it is bound receive it as an input.
     */
    public final Provider compressorProvider;
    public final Provider encryptorProvider;
    public final Provider checksumProvider;
    public final Provider uploaderProvider;
    public final Provider uploadRetry;
    public final Provider uploaderSet;
    public final Provider uploadQueue;

    /**
     * The order of statements is the dependency order. Each factory receives provider objects by
     * value, so a provider must be assigned before any line that passes it; a field read through
     * this before its assignment would pass null. The scheduler and context parameters are modules
     * used only inside this constructor.
     */
    public DependencyGraph(ParentGraph input,
                           ConfigModule config,
                           ClientModule networkClient,
                           SchedulerModule scheduler,
                           ContextModule context) {

        this.pipeline = input;
        this.config = config;

        this.state = new GraphState();
        this.networkClient = new NetworkClientFactory(networkClient);

        // This pattern is used throughout: the factory is wrapped in ScopedProvider only when it
        // is not one already, so a provider is never wrapped twice, and the result is what later
        // factories receive. cacheStore combines a config source, the network client provider and
        // the parent's storage source.
        Provider cp1 = new CacheStoreFactory(config.cacheSource, this.networkClient, input.storageSource, 0);
        this.cacheStore = !(cp1 instanceof ScopedProvider) ? new ScopedProvider(cp1) : cp1;

        // Needs state and cacheStore, so it must follow both; settingsProvider later takes the
        // same two inputs with a different trailing int.
        Provider reg1 = new RegistryFactory(state, cacheStore, 0);
        this.registry = !(reg1 instanceof ScopedProvider) ? new ScopedProvider(reg1) : reg1;

        // SetProvider takes two lists: individual providers first, then collection providers from
        // the config. Here registry is the only individual provider, and two config collections
        // follow it.
        this.sessionSource = new SetProvider(
                Collections.singletonList(registry),
                Arrays.asList(config.sessionListeners, config.sessionExtraListeners)
        );

        Provider app1 = new AppModuleFactory(sessionSource, 1);
        this.appModule = !(app1 instanceof ScopedProvider) ? new ScopedProvider(app1) : app1;

        // A shared INSTANCE still goes through the check, so it is used as is if already scoped.
        // contextProvider feeds many later factories, most of them paired with
        // input.contextSource.
        Provider ctx1 = ContextProviderFactory.INSTANCE;
        this.contextProvider = !(ctx1 instanceof ScopedProvider) ? new ScopedProvider(ctx1) : ctx1;
        Provider kv1 = new ConfigProviderFactory(contextProvider, input.contextSource, 0);
        this.configProvider = !(kv1 instanceof ScopedProvider) ? new ScopedProvider(kv1) : kv1;

        // Bare networkClient here is the ClientModule parameter, not the provider field; the same
        // holds for tokenProvider below and for MediaCacheFactory further down.
        this.sessionGuard = new SessionGuardFactory(networkClient);
        this.tokenProvider = new TokenProviderFactory(networkClient);

        // Takes tokenProvider, so it must come after it; config.clockSource is passed here and
        // again to AuthProviderFactory.
        Provider cd1 = new ClockProviderFactory(
                input.preferencesSource, input.fileSource, this.networkClient,
                tokenProvider, config.clockSource, 1);
        this.clockProvider = !(cd1 instanceof ScopedProvider) ? new ScopedProvider(cd1) : cd1;

        // Both are built from the scheduler module and left unwrapped; StoreAndPingFactory is
        // reused later for pingProvider with a different input and trailing int.
        this.storeProvider = new StoreAndPingFactory(scheduler, 0);
        this.cacheProvider = new CacheProviderFactory(scheduler, 2);

        // authProvider takes fourteen inputs, including clockProvider, storeProvider and
        // cacheProvider, so those three must exist first. Five later factories build on it with
        // SharedDependencies.DEFAULT: repositoryProvider, appContextProvider, timeoutProvider,
        // modelProvider and notifierProvider.
        Provider auth1 = new AuthProviderFactory(
                input.applicationSource, SharedDependencies.DEFAULT,
                input.contextSource, input.deviceSource, sessionGuard, this.networkClient,
                config.authSource, clockProvider, storeProvider,
                cacheProvider, input.timeSource, config.tokenSource,
                input.keySource, config.clockSource);
        this.authProvider = !(auth1 instanceof ScopedProvider) ? new ScopedProvider(auth1) : auth1;

        // Left unwrapped, so the syncProvider set below holds the factory itself.
        Provider repo1 = new RepositoryProviderFactory(authProvider, SharedDependencies.DEFAULT, 0);
        this.repositoryProvider = repo1;

        // Mixes one config provider with two graph providers, then adds two config collections.
        this.syncProvider = new SetProvider(
                Arrays.asList(config.syncListener, configProvider, repositoryProvider),
                Arrays.asList(config.syncListeners, config.syncExtraListeners)
        );

        // networkProvider is read by both settings methods and by keyProvider.
        Provider rt1 = new NetworkProviderFactory(syncProvider, 1);
        this.networkProvider = !(rt1 instanceof ScopedProvider) ? new ScopedProvider(rt1) : rt1;

        // interceptorProvider and loggerProvider share applicationSource, modelInput,
        // sessionGuard, the network client and preferencesSource; the first adds threadSource, the
        // second loggerSource and config.logSource. The pair is passed together, with
        // SharedDependencies.DEFAULT between them, to the interceptors, event, reachability and
        // image factories.
        Provider chain = new InterceptorProviderFactory(
                input.applicationSource, input.modelInput, input.threadSource,
                sessionGuard, this.networkClient, input.preferencesSource, 0);
        this.interceptorProvider = !(chain instanceof ScopedProvider) ? new ScopedProvider(chain) : chain;

        Provider log1 = new LoggerProviderFactory(
                input.applicationSource, input.modelInput, sessionGuard,
                this.networkClient, input.preferencesSource, input.loggerSource, config.logSource);
        this.loggerProvider = !(log1 instanceof ScopedProvider) ? new ScopedProvider(log1) : log1;

        Provider int1 = new InterceptorsFactory(interceptorProvider, SharedDependencies.DEFAULT, loggerProvider);
        this.interceptors = !(int1 instanceof ScopedProvider) ? new ScopedProvider(int1) : int1;

        Provider parse1 = new ParserProviderFactory(contextProvider, input.contextSource);
        this.parserProvider = !(parse1 instanceof ScopedProvider) ? new ScopedProvider(parse1) : parse1;

        this.appContextProvider = new AppContextProviderFactory(authProvider, SharedDependencies.DEFAULT, 0);

        // Five individual providers, two from config and three built above, then two config
        // collections; dbProvider consumes the result.
        this.prefsProvider = new SetProvider(
                Arrays.asList(config.prefsListener, config.prefsExtraListener,
                        interceptors, parserProvider, appContextProvider),
                Arrays.asList(config.prefsListeners, config.prefsExtraListeners)
        );

        Provider log2 = new DbProviderFactory(prefsProvider, 1);
        this.dbProvider = !(log2 instanceof ScopedProvider) ? new ScopedProvider(log2) : log2;

        Provider err1 = new EventProviderFactory(interceptorProvider, SharedDependencies.DEFAULT, loggerProvider);
        this.eventProvider = !(err1 instanceof ScopedProvider) ? new ScopedProvider(err1) : err1;

        Provider ret1 = new MediaProviderFactory(contextProvider, input.contextSource, 0);
        this.mediaProvider = !(ret1 instanceof ScopedProvider) ? new ScopedProvider(ret1) : ret1;

        Provider time1 = new ThreadProviderFactory(contextProvider, input.contextSource, 1);
        this.threadProvider = !(time1 instanceof ScopedProvider) ? new ScopedProvider(time1) : time1;

        // apiProvider is used here and again as a direct input of the state factory at the end.
        Provider time2 = ApiProviderFactory.INSTANCE;
        this.apiProvider = !(time2 instanceof ScopedProvider) ? new ScopedProvider(time2) : time2;
        // HeaderAndTimeoutFactory serves both headerProvider and timeoutProvider, which differ in
        // their inputs and trailing int.
        this.headerProvider = new HeaderAndTimeoutFactory(apiProvider, SharedDependencies.DEFAULT, 1);

        // There is only one config collection here, so the second list is a singleton.
        this.urlProvider = new SetProvider(
                Arrays.asList(threadProvider, headerProvider),
                Collections.singletonList(config.urlListeners)
        );

        Provider cb1 = new ErrorProviderFactory(urlProvider, this.networkClient, 0);
        this.errorProvider = !(cb1 instanceof ScopedProvider) ? new ScopedProvider(cb1) : cb1;

        // RetrySocketUploadFactory backs three fields: retryProvider here, then socketProvider and
        // uploadRetry later, each with different inputs and a trailing int of 0, 1 or 2.
        this.retryProvider = new RetrySocketUploadFactory(errorProvider, SharedDependencies.DEFAULT, 0);
        this.timeoutProvider = new HeaderAndTimeoutFactory(authProvider, SharedDependencies.DEFAULT, 0);

        // Six individual providers and two config collections; callbackSet is built from this set
        // next.
        this.requestProvider = new SetProvider(
                Arrays.asList(
                        config.requestListener,
                        config.requestExtraListener,
                        eventProvider,
                        mediaProvider,
                        retryProvider,
                        timeoutProvider
                ),
                Arrays.asList(config.requestListeners, config.requestExtraListeners)
        );

        // CallbackAndWatcherFactory is shared with watcherProvider, which passes insetsSet and 1
        // instead.
        Provider q1 = new CallbackAndWatcherFactory(requestProvider, 0);
        this.callbackSet = !(q1 instanceof ScopedProvider) ? new ScopedProvider(q1) : q1;

        Provider state1 = new FileProviderFactory(this.networkClient, input.fileSource, 0);
        this.fileProvider = !(state1 instanceof ScopedProvider) ? new ScopedProvider(state1) : state1;
        this.sinkProvider = new SinkProviderFactory(fileProvider, SharedDependencies.DEFAULT, 0);

        this.insetsSet = new SetProvider(
                Collections.singletonList(sinkProvider),
                Collections.singletonList(config.insetsListeners)
        );

        Provider net1 = new CallbackAndWatcherFactory(insetsSet, 1);
        this.watcherProvider = !(net1 instanceof ScopedProvider) ? new ScopedProvider(net1) : net1;

        Provider in1 = new RetrySocketUploadFactory(contextProvider, input.contextSource, 1);
        this.socketProvider = !(in1 instanceof ScopedProvider) ? new ScopedProvider(in1) : in1;

        // socketProvider is the only individual member; handlerSet is built from this set.
        this.pollerProvider = new SetProvider(
                Collections.singletonList(socketProvider),
                Collections.singletonList(config.pollerListeners)
        );

        Provider out1 = new HandlerSetFactory(pollerProvider, 2);
        this.handlerSet = !(out1 instanceof ScopedProvider) ? new ScopedProvider(out1) : out1;

        Provider met1 = new SettingsProviderFactory(state, cacheStore, 1);
        this.settingsProvider = !(met1 instanceof ScopedProvider) ? new ScopedProvider(met1) : met1;

        this.modelProvider = new ModelProviderFactory(authProvider, SharedDependencies.DEFAULT, 0);

        // Six individual providers, four of them from config, and three config collections;
        // modelFactory wraps the result.
        this.cacheEntryProvider = new SetProvider(
                Arrays.asList(
                        config.cacheEntryListener,
                        config.cacheEntryExtraListener,
                        config.cacheEntryAuxListener,
                        config.cacheEntryFallbackListener,
                        settingsProvider,
                        modelProvider
                ),
                Arrays.asList(config.cacheEntryListeners, config.cacheEntryExtraListeners, config.cacheEntryAuxListeners)
        );

        Provider ev1 = new ModelFactoryCreator(cacheEntryProvider);
        this.modelFactory = !(ev1 instanceof ScopedProvider) ? new ScopedProvider(ev1) : ev1;

        // keyProvider is scoped but keyStore is not; keyStore reuses the shared state object.
        Provider sch1 = new KeyProviderFactory(networkProvider, 0);
        this.keyProvider = !(sch1 instanceof ScopedProvider) ? new ScopedProvider(sch1) : sch1;
        this.keyStore = new KeyStoreFactory(state, keyProvider);

        Provider batch1 = new ReporterProviderFactory(contextProvider, input.contextSource);
        this.reporterProvider = !(batch1 instanceof ScopedProvider) ? new ScopedProvider(batch1) : batch1;

        this.reporterSet = new SetProvider(
                Arrays.asList(keyStore, reporterProvider),
                Collections.singletonList(config.reporterListeners)
        );

        Provider batch2 = new FormatterProviderFactory(reporterSet, 1);
        this.formatterProvider = !(batch2 instanceof ScopedProvider) ? new ScopedProvider(batch2) : batch2;

        // scheduleProvider is unwrapped and is an input to flagProvider, fileWriter,
        // readerProvider, the encryptor, checksum, uploader and uploadRetry factories, uploaderSet
        // and the state factory.
        this.scheduleProvider = new ScheduleProviderFactory(scheduler);
        this.flagProvider = new FlagProviderFactory(scheduleProvider);

        // Built from the ContextModule parameter rather than a provider, and left unwrapped.
        Provider batch3 = new BatchProviderFactory(context, flagProvider, input.contextSource);
        this.batchProvider = batch3;

        this.batchSet = new SetProvider(
                Collections.singletonList(batchProvider),
                Collections.singletonList(config.batchListeners)
        );

        Provider pr1 = new UserProviderFactory(batchSet);
        this.userProvider = !(pr1 instanceof ScopedProvider) ? new ScopedProvider(pr1) : pr1;

        Provider roll1 = new ReachabilityProviderFactory(
                interceptorProvider, SharedDependencies.DEFAULT, loggerProvider, 0);
        this.reachabilityProvider = !(roll1 instanceof ScopedProvider) ? new ScopedProvider(roll1) : roll1;

        // This set has no config collection, so the second list is empty; videoProvider below has
        // the same shape.
        this.pingSet = new SetProvider(
                Collections.singletonList(reachabilityProvider),
                Collections.emptyList()
        );

        Provider ht1 = new StoreAndPingFactory(pingSet, 1);
        this.pingProvider = !(ht1 instanceof ScopedProvider) ? new ScopedProvider(ht1) : ht1;

        Provider st1 = new StatusProviderFactory(contextProvider, input.contextSource, 0);
        this.statusProvider = !(st1 instanceof ScopedProvider) ? new ScopedProvider(st1) : st1;
        this.notifierProvider = new NotifierProviderFactory(authProvider, SharedDependencies.DEFAULT, 0);

        this.notifierSet = new SetProvider(
                Arrays.asList(statusProvider, notifierProvider),
                Collections.singletonList(config.notifierListeners)
        );

        this.notifierSource = new NotifierSourceFactory(notifierSet);

        Provider auth2 = new ImageProviderFactory(
                interceptorProvider, SharedDependencies.DEFAULT, loggerProvider);
        this.imageProvider = !(auth2 instanceof ScopedProvider) ? new ScopedProvider(auth2) : auth2;

        this.videoProvider = new SetProvider(
                Collections.singletonList(imageProvider),
                Collections.emptyList()
        );

        // audioProvider needs notifierSource and videoProvider, so it follows both; both settings
        // methods read it.
        Provider auth3 = new AudioProviderFactory(notifierSource, videoProvider, SharedDependencies.DEFAULT, input.deviceSource, 0);
        this.audioProvider = !(auth3 instanceof ScopedProvider) ? new ScopedProvider(auth3) : auth3;

        // Bare networkClient is the module parameter here. mediaCache stays unwrapped and is
        // shared by mediaSet and by the encryptor, checksum and uploader factories.
        Provider cfg1 = new MediaCacheFactory(networkClient);
        this.mediaCache = cfg1;

        this.mediaSet = new MediaSetFactory(this.networkClient, mediaCache, config.mediaSource, tokenProvider);

        // A single config provider and a single config collection.
        this.timeProvider = new SetProvider(
                Arrays.asList(config.timeListener),
                Collections.singletonList(config.timeListeners)
        );

        this.bundleProvider = new BundleProviderFactory(timeProvider);

        // These are local aliases: client is the provider field, not the module parameter, and opt
        // is config; the remaining calls use them.
        Provider client = this.networkClient;
        ConfigModule opt = config;

        this.blobProvider = new BlobProviderFactory(sessionGuard, client, appModule,
                modelFactory, opt.blobSource, mediaSet,
                contextProvider, bundleProvider);

        // These three take the ContextModule directly and are unwrapped; uploadManager below
        // receives all three.
        this.blobCache = new BlobCacheFactory(context);
        this.archiveProvider = new ArchiveProviderFactory(context);
        this.streamProvider = new StreamProviderFactory(context);

        // Ten inputs, including callbackSet, dbProvider and handlerSet, which all had to be built
        // earlier; encoderProvider then takes the scoped manager.
        Provider manager1 = new UploadManagerFactory(
                blobCache, archiveProvider, streamProvider,
                callbackSet, dbProvider, handlerSet,
                opt.cacheSource, client, input.uploadSource, opt.uploadConfig
        );
        this.uploadManager = !(manager1 instanceof ScopedProvider) ? new ScopedProvider(manager1) : manager1;

        this.encoderProvider = new EncoderProviderFactory(context, uploadManager, 1);

        // emptySet is passed to readerProvider and to the state factory.
        Provider empty1 = new EmptySetFactory(this.networkClient, 1);
        this.emptySet = !(empty1 instanceof ScopedProvider) ? new ScopedProvider(empty1) : empty1;

        this.decoderProvider = new DecoderProviderFactory(context, 0);

        this.fileCacheProvider = new FileCacheProviderFactory(context, 0);

        // fileWriter is unwrapped; writerSet wraps the factory built on it and goes to
        // readerProvider and the state factory.
        this.fileWriter = new FileWriterFactory(scheduleProvider);
        Provider writer1 = new WriterSetFactory(fileWriter, 1);
        this.writerSet = !(writer1 instanceof ScopedProvider) ? new ScopedProvider(writer1) : writer1;

        // readerProvider is unwrapped and is passed to both uploaderSet and the state factory.
        this.readerProvider = new ReaderProviderFactory(
                input.readerSource,
                opt.uploadConfig,
                emptySet,
                scheduleProvider,
                decoderProvider,
                fileCacheProvider,
                input.contextSource,
                SharedDependencies.DEFAULT,
                writerSet
        );

        // Created before its target so the factories below can depend on it; bound at the end.
        this.compressorProvider = new DelegatingProvider();

        // compressorProvider is not yet bound when encryptorProvider, checksumProvider,
        // uploaderProvider, uploadRetry and uploaderSet receive it; each holds the same
        // DelegatingProvider object that is bound at the end.
        Provider encrypt1 = new EncryptorProviderFactory(mediaCache, compressorProvider, scheduleProvider, 0);
        this.encryptorProvider = !(encrypt1 instanceof ScopedProvider) ? new ScopedProvider(encrypt1) : encrypt1;

        Provider checksum1 = new ChecksumProviderFactory(mediaCache, compressorProvider, scheduleProvider, 0);
        this.checksumProvider = !(checksum1 instanceof ScopedProvider) ? new ScopedProvider(checksum1) : checksum1;

        Provider uploader1 = new UploaderProviderFactory(mediaCache, compressorProvider, scheduleProvider);
        this.uploaderProvider = !(uploader1 instanceof ScopedProvider) ? new ScopedProvider(uploader1) : uploader1;

        Provider retry1 = new RetrySocketUploadFactory(compressorProvider, scheduleProvider, 2);
        this.uploadRetry = !(retry1 instanceof ScopedProvider) ? new ScopedProvider(retry1) : retry1;

        Provider uploaders1 = new UploaderSetFactory(
                input.applicationSource,
                scheduleProvider,
                readerProvider,
                compressorProvider
        );
        this.uploaderSet = !(uploaders1 instanceof ScopedProvider) ? new ScopedProvider(uploaders1) : uploaders1;

        Provider dataSource = input.applicationSource;

        // Built from the scheduler module, the parent's applicationSource and config.uploadConfig,
        // and left unwrapped.
        this.uploadQueue = new UploadQueueFactory(scheduler, dataSource, opt.uploadConfig);

        // The state factory takes nineteen inputs. Five of them (encryptor, checksum, uploader,
        // uploadRetry and uploaderSet) hold compressorProvider, which is bound to this factory's
        // wrapper below, so the state depends on itself through that delegate.
        Provider baseContext =
                new StateFactory(
                        blobProvider,
                        input.contextSource,
                        scheduleProvider,
                        encoderProvider,
                        readerProvider,
                        emptySet,
                        config.stateSource,
                        encryptorProvider,
                        checksumProvider,
                        uploaderProvider,
                        uploadRetry,
                        uploaderSet,
                        uploadQueue,
                        input.timeSource,
                        input.uploadSource,
                        input.applicationSource,
                        writerSet,
                        apiProvider,
                        input.pingInput
                );

        Provider contextWrapper =
                !(baseContext instanceof ScopedProvider) ? new ScopedProvider(baseContext) : baseContext;

        // Binds the delegate last, after every factory that holds compressorProvider exists.
        // getState reads through compressorProvider, so it relies on this line, which runs before
        // any method can be called on the graph.
        DelegatingProvider.setDelegate(compressorProvider, contextWrapper);
    }

    /**
     * Yields whatever compressorProvider returns once it is bound to the scoped state factory,
     * cast to ComponentState; any other type would throw ClassCastException.
     */
    @Override
    public final ComponentState getState() {
        return ((ComponentState) (compressorProvider.get()));
    }

    /**
     * Each call invokes get on ten providers in a fixed order and casts each result, so a provider
     * yielding the wrong type throws ClassCastException. Nine of the providers are fields of this
     * graph; sharedSource comes from config.
     */
    @Override
    public final Settings createSettings() {
        return new Settings(
                ((DbSource) (dbProvider.get())),
                ((HandlerSource) (handlerSet.get())),
                ((CallbackSource) (callbackSet.get())),
                ((NetworkSource) (networkProvider.get())),
                ((ModelSource) (modelFactory.get())),
                ((SharedSource) (config.sharedSource.get())),
                ((FormatterSource) (formatterProvider.get())),
                ((UserSource) (userProvider.get())),
                ((PingSource) (pingProvider.get())),
                ((AudioSource) (audioProvider.get()))
        );
    }

    /**
     * Uses the same ten providers, in the same order and with the same casts, as createSettings;
     * only the constructed type differs.
     */
    @Override
    public final DefaultSettings createDefaultSettings() {
        return new DefaultSettings(
                ((DbSource) (dbProvider.get())),
                ((HandlerSource) (handlerSet.get())),
                ((CallbackSource) (callbackSet.get())),
                ((NetworkSource) (networkProvider.get())),
                ((ModelSource) (modelFactory.get())),
                ((SharedSource) (config.sharedSource.get())),
                ((FormatterSource) (formatterProvider.get())),
                ((UserSource) (userProvider.get())),
                ((PingSource) (pingProvider.get())),
                ((AudioSource) (audioProvider.get())));
    }

    /**
     * Reads appModule, the scoped provider built from sessionSource, and casts the result to
     * Session.
     */
    @Override
    public final Session getSession() {
        return ((Session) (appModule.get()));
    }
}
