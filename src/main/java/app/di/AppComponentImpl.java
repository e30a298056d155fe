/*
 * Wires the object graph for one component and serves objects from it. The constructor takes a
 * core component, a banner component, a context module and an activity module, and creates four
 * helpers itself. It then builds the Provider fields in dependency order, wrapping many in
 * ScopedProvider and grouping others into SetProvider lists. The public methods call get() on
 * those providers and cast the results into store, renderer and state objects, and
 * buildMultibindingMap gathers listener entries into a ListenerHub. One provider, batchRegistry,
 * gets its target after the providers that depend on it, which closes a dependency cycle inside
 * the constructor.
 */
package app.di;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Overrides the factory and getter methods of BaseComponent; every field is public final and is
 * assigned exactly once in the constructor, so the graph cannot be rewired after construction.
 */
public final class AppComponentImpl extends BaseComponent {

  /**
   * Read again after construction: createMainRenderer takes hostInfo, requestInfo, requestId and
   * requestMetadata from it, and buildMultibindingMap takes requestInfo.
   */
  public final ContextModule contextModule;

  /**
   * Besides feeding many factories, it supplies viewConfig, view, layoutInfo and viewBinder to
   * createMainRenderer and turns the finished binding set into a ListenerHub in
   * buildMultibindingMap.
   */
  public final ActivityModule activityModule;

  /**
   * Many factories below take its sources, such as backgroundExecutor, sessionSource and
   * resourceSource, directly rather than through a field of this class, and the public methods
   * read backgroundExecutor, clientModule, trackerSource-free values from it at call time.
   */
  public final CoreComponent coreComponent;

  /**
   * Created here rather than passed in, and shared by InterceptorFactory, ModelFactory and
   * ScreenFactory, so those three bindings see the same instance.
   */
  public final ClientFactory clientFactory;

  /**
   * Created here and passed only to the DispatcherOrCryptoFactory that builds dispatcherProvider.
   */
  public final ListenerRegistry listenerRegistry;

  /**
   * Created here and used only by SessionManagerFactory.
   */
  public final SessionRegistry sessionRegistry;

  /**
   * Created here and used only by AccountStoreFactory.
   */
  public final EventBus eventBus;

  /**
   * Typed BannerComponent; it supplies the page-level providers and sets that are mixed into the
   * SetProvider lists, plus pageView, configSource, trackerSource and sharedModule read by the
   * public methods.
   */
  public final BannerComponent appComponent;

  /**
   * Left unscoped and passed to many factories below, including repository, executor, cache,
   * resource, file, HTTP, database, filter, user, worker and job bindings.
   */
  public final Provider contextProvider;

  /**
   * First scoped binding; InterceptorFactory and ModelFactory both take it together with
   * clientFactory.
   */
  public final Provider repositoryProvider;

  public final Provider interceptorProvider;

  public final Provider loggerProvider;

  public final Provider executorProvider;

  public final Provider cacheProvider;

  public final Provider sessionProvider;

  public final Provider networkProvider;

  public final Provider dataProvider;

  public final Provider listenerProvider;

  public final Provider preferencesProvider;

  public final Provider storageProvider;

  public final Provider dispatcherProvider;

  /**
   * Combines interceptorProvider and dispatcherProvider with the page interceptor, the page
   * listener set and listenerProvider; SettingsFactory is its only consumer.
   */
  public final Provider interceptorListProvider;

  public final Provider settingsProvider;

  /**
   * Wraps the static SessionRegistry.ACCOUNT_SOURCE; clock, response, credential, token, notifier,
   * router, screen store, parser and job bindings all take it, most together with the core
   * background executor.
   */
  public final Provider accountProvider;

  public final Provider clockProvider;

  public final Provider appContextProvider;

  public final Provider ioProvider;

  public final Provider resourceProvider;

  public final Provider uiStateProvider;

  public final Provider fileProvider;

  public final Provider fileStoreProvider;

  public final Provider pluginListProvider;

  public final Provider pluginProvider;

  public final Provider httpClientProvider;

  public final Provider okHttpProvider;

  public final Provider callProvider;

  public final Provider responseProvider;

  public final Provider bodyProvider;

  public final Provider interceptorSetProvider;

  public final Provider jsonParserProvider;

  public final Provider databaseProvider;

  public final Provider syncProvider;

  public final Provider cookieProvider;

  public final Provider credentialProvider;

  public final Provider tokenProvider;

  public final Provider tokenListProvider;

  public final Provider tokenStoreProvider;

  public final Provider sessionStoreProvider;

  public final Provider feedProvider;

  public final Provider mediaProvider;

  public final Provider mediaListProvider;

  public final Provider mediaSetProvider;

  public final Provider filterProvider;

  public final Provider timerProvider;

  public final Provider timerListProvider;

  public final Provider eventProvider;

  public final Provider notifierProvider;

  public final Provider notifierListProvider;

  public final Provider stateProvider;

  public final Provider routerProvider;

  public final Provider schedulerProvider;

  public final Provider routerListProvider;

  public final Provider routeProvider;

  public final Provider userProvider;

  public final Provider modelProvider;

  public final Provider viewProvider;

  public final Provider screenProvider;

  public final Provider screenStoreProvider;

  public final Provider screenListProvider;

  public final Provider observerProvider;

  /**
   * Despite its name it carries one group, the banner component's formatterSet, with an empty item
   * list; FormatterFactory reads it.
   */
  public final Provider emptyListProvider;

  public final Provider formatterProvider;

  public final Provider validatorProvider;

  public final Provider validatorListProvider;

  public final Provider converterProvider;

  public final Provider parserProvider;

  public final Provider attachmentProvider;

  public final Provider encoderListProvider;

  public final Provider encoderChainProvider;

  public final Provider decoderProvider;

  public final Provider decoderListProvider;

  public final Provider codecProvider;

  public final Provider cryptoProvider;

  public final Provider hashProvider;

  public final Provider signerProvider;

  public final Provider verifierProvider;

  public final Provider pluginSetProvider;

  public final Provider pluginRegistry;

  public final Provider threadPool;

  public final Provider workerProvider;

  public final Provider workerListProvider;

  public final Provider workerFactory;

  public final Provider jobProvider;

  public final Provider jobQueueProvider;

  public final Provider lockProvider;

  /**
   * A DelegateProvider whose target is attached late in the constructor, once taskRunner exists;
   * TaskFactory receives it before that target is set.
   */
  public final Provider batchRegistry;

  public final Provider taskProvider;

  public final Provider taskRunner;

  public final Provider logWriter;

  public final Provider fileCacheProvider;

  public final Provider fileCacheHolder;

  public final Provider storageHolder;

  public final Provider dispatcherHolder;

  public final Provider dispatcherListProvider;

  public final Provider userProfileProvider;

  public final Provider accountStoreProvider;

  public final Provider sessionManagerProvider;

  public final Provider layoutProvider;

  public final Provider layoutListProvider;

  public final Provider themeProvider;

  /**
   * Built last because its factory takes seventeen inputs, among them jsonParserProvider,
   * observerProvider, userProfileProvider, sessionManagerProvider, themeProvider and
   * stateProvider; getNetworkConfig exposes it.
   */
  public final Provider appRootProvider;

  /**
   * Statements follow dependency order: a field is passed to a factory only after its own
   * assignment, so moving a binding above the assignment of any field it takes breaks the wiring.
   */
  public AppComponentImpl(CoreComponent coreComponentParam,
      BannerComponent appComponentParam, ContextModule contextModuleParam,
      ActivityModule activityModuleParam) {

    this.coreComponent = coreComponentParam;
    this.appComponent = appComponentParam;
    // These four helpers are constructed per component instance rather than taken from the
    // parameters, so two AppComponentImpl objects never share them.
    this.clientFactory = new ClientFactory();
    this.listenerRegistry = new ListenerRegistry();
    this.activityModule = activityModuleParam;
    this.contextModule = contextModuleParam;
    this.sessionRegistry = new SessionRegistry();
    this.eventBus = new EventBus();

    // Unscoped: the ContextFactory is stored as is, without the ScopedProvider wrapping applied to
    // most later bindings.
    this.contextProvider =
        new ContextFactory(contextModuleParam);

    Provider repositoryBinding =
        new RepositoryFactory(appComponentParam.configSource, contextProvider, coreComponent.repositorySource, 0);
    Object uninitialized = ScopedProvider.UNINITIALIZED;
    // Pattern repeated throughout the constructor: a binding is wrapped in ScopedProvider unless
    // it already is one, so no binding ends up wrapped twice, while bindings assigned directly,
    // like contextProvider, stay unwrapped.
    this.repositoryProvider =
        repositoryBinding instanceof ScopedProvider ? repositoryBinding : new ScopedProvider(repositoryBinding);

    Provider interceptorBinding =
        new InterceptorFactory(clientFactory, repositoryProvider, 0);
    this.interceptorProvider =
        interceptorBinding instanceof ScopedProvider ? interceptorBinding : new ScopedProvider(interceptorBinding);

    Provider loggerBinding =
        new LoggerOrParserFactory(coreComponent.loggerSource, 0);
    this.loggerProvider =
        loggerBinding instanceof ScopedProvider ? loggerBinding : new ScopedProvider(loggerBinding);

    Provider executorBinding =
        new ExecutorFactory(contextProvider, 0);
    this.executorProvider =
        executorBinding instanceof ScopedProvider ? executorBinding : new ScopedProvider(executorBinding);

    Provider cacheBinding =
        new CacheFactory(contextProvider, coreComponent.cacheSource, executorProvider, TimeSources.DEFAULT, 0);
    this.cacheProvider =
        cacheBinding instanceof ScopedProvider ? cacheBinding : new ScopedProvider(cacheBinding);

    Provider sessionBinding =
        new SessionFactory(coreComponent.sessionSource, cacheProvider, 0);
    this.sessionProvider =
        sessionBinding instanceof ScopedProvider ? sessionBinding : new ScopedProvider(sessionBinding);

    Provider networkBinding =
        new NetworkFactory(cacheProvider, loggerProvider, StaticConfigs.DEFAULT, 1);
    this.networkProvider =
        networkBinding instanceof ScopedProvider ? networkBinding : new ScopedProvider(networkBinding);

    Provider dataBinding =
        new DataFactory(loggerProvider, sessionProvider, coreComponent.backgroundExecutor, networkProvider, coreComponent.dataSource);
    this.dataProvider =
        dataBinding instanceof ScopedProvider ? dataBinding : new ScopedProvider(dataBinding);

    // One Scheduler value is read into this local, and every scheduler argument in the rest of the
    // constructor is this same local.
    Scheduler scheduler = SharedSchedulers.DEFAULT;
    Provider listenerBinding =
        new ListenerFactory(dataProvider, scheduler, executorProvider);
    this.listenerProvider =
        listenerBinding instanceof ScopedProvider ? listenerBinding : new ScopedProvider(listenerBinding);

    this.preferencesProvider =
        new PreferencesFactory(activityModuleParam);

    this.storageProvider =
        new StorageFactory(preferencesProvider);

    this.dispatcherProvider =
        new DispatcherOrCryptoFactory(listenerRegistry, storageProvider, 1);

    int setEmptySize = SetProvider.EMPTY_SIZE;
    // SetProvider receives two lists whose capacities equal their number of adds: two into
    // interceptorItems (interceptorProvider, dispatcherProvider) and three into interceptorGroups
    // (page interceptor, page listener set, listenerProvider); the adds interleave, but each list
    // keeps its own order.
    List<Provider> interceptorItems = new ArrayList<>(2);
    List<Provider> interceptorGroups = new ArrayList<>(3);
    interceptorGroups.add(appComponentParam.pageInterceptor);
    interceptorGroups.add(appComponentParam.pageListenerSet);
    interceptorItems.add(interceptorProvider);
    interceptorGroups.add(listenerProvider);
    interceptorItems.add(dispatcherProvider);
    this.interceptorListProvider =
        new SetProvider(interceptorItems, interceptorGroups);

    Provider settingsBinding =
        new SettingsFactory(interceptorListProvider, 1);
    this.settingsProvider =
        settingsBinding instanceof ScopedProvider ? settingsBinding : new ScopedProvider(settingsBinding);

    Provider accountBinding = SessionRegistry.ACCOUNT_SOURCE;
    this.accountProvider =
        accountBinding instanceof ScopedProvider ? accountBinding : new ScopedProvider(accountBinding);

    Provider clockBinding =
        new ClockFactory(accountProvider, coreComponent.backgroundExecutor, 0);
    this.clockProvider =
        clockBinding instanceof ScopedProvider ? clockBinding : new ScopedProvider(clockBinding);

    this.appContextProvider =
        new AppContextFactory(contextModuleParam);

    this.ioProvider =
        new IoFactory(contextModuleParam);

    Provider resourceBinding =
        new ResourceFactory(coreComponent.resourceSource, coreComponent.filterSource, contextProvider, ioProvider,
            appComponentParam.logHandler, 1);
    this.resourceProvider =
        resourceBinding instanceof ScopedProvider ? resourceBinding : new ScopedProvider(resourceBinding);

    this.uiStateProvider =
        new UiStateFactory(activityModuleParam);

    Provider fileBinding =
        new FileFactory(coreComponent.sessionSource, scheduler, coreComponent.backgroundExecutor, coreComponent.fileSource,
            appContextProvider, contextProvider, appComponentParam.pageMetrics, resourceProvider,
            uiStateProvider, preferencesProvider, coreComponent.clockSource,
            appComponentParam.fullscreenHandler, coreComponent.fileExtras,
            appComponentParam.logHandler);
    this.fileProvider =
        fileBinding instanceof ScopedProvider ? fileBinding : new ScopedProvider(fileBinding);

    this.fileStoreProvider =
        new FileStoreFactory(fileProvider, scheduler, 0);

    // Three items (pageTracker, clockProvider, fileStoreProvider) and two groups (pageFactory,
    // pageStore), matching the capacities 3 and 2.
    List<Provider> pluginItems = new ArrayList<>(3);
    List<Provider> pluginGroups = new ArrayList<>(2);
    pluginItems.add(appComponentParam.pageTracker);
    pluginGroups.add(appComponentParam.pageFactory);
    pluginGroups.add(appComponentParam.pageStore);
    pluginItems.add(clockProvider);
    pluginItems.add(fileStoreProvider);
    this.pluginListProvider =
        new SetProvider(pluginItems, pluginGroups);

    Provider pluginBinding =
        new PluginFactory(pluginListProvider, 1);
    this.pluginProvider =
        pluginBinding instanceof ScopedProvider ? pluginBinding : new ScopedProvider(pluginBinding);

    Provider httpClientBinding =
        new HttpClientFactory(coreComponent.sessionSource, coreComponent.httpSource, coreComponent.httpSettings,
            appContextProvider, contextProvider, coreComponent.resourceSource, 0);
    this.httpClientProvider =
        httpClientBinding instanceof ScopedProvider ? httpClientBinding : new ScopedProvider(httpClientBinding);

    Provider okHttpBinding =
        new HttpEngineFactory(coreComponent.sessionSource, coreComponent.httpSource, appContextProvider,
            contextProvider, coreComponent.resourceSource, coreComponent.httpHandler,
            appComponentParam.pageLoader);
    this.okHttpProvider =
        okHttpBinding instanceof ScopedProvider ? okHttpBinding : new ScopedProvider(okHttpBinding);

    Provider callBinding =
        new CallFactory(httpClientProvider, scheduler, okHttpProvider);
    this.callProvider =
        callBinding instanceof ScopedProvider ? callBinding : new ScopedProvider(callBinding);

    Provider responseBinding =
        new ResponseFactory(accountProvider, coreComponent.backgroundExecutor);
    this.responseProvider =
        responseBinding instanceof ScopedProvider ? responseBinding : new ScopedProvider(responseBinding);

    this.bodyProvider =
        new BodyFactory(fileProvider, scheduler, 0);

    // Five items (pageSizer, pageCache, callProvider, responseProvider, bodyProvider) and two
    // groups (pageSettings, pageRouter), matching the capacities 5 and 2.
    List<Provider> interceptorSetItems = new ArrayList<>(5);
    List<Provider> interceptorSetGroups = new ArrayList<>(2);
    interceptorSetItems.add(appComponentParam.pageSizer);
    interceptorSetItems.add(appComponentParam.pageCache);
    interceptorSetGroups.add(appComponentParam.pageSettings);
    interceptorSetGroups.add(appComponentParam.pageRouter);
    interceptorSetItems.add(callProvider);
    interceptorSetItems.add(responseProvider);
    interceptorSetItems.add(bodyProvider);
    this.interceptorSetProvider =
        new SetProvider(interceptorSetItems, interceptorSetGroups);

    Provider jsonParserBinding =
        new LoggerOrParserFactory(interceptorSetProvider, 1);
    this.jsonParserProvider =
        jsonParserBinding instanceof ScopedProvider ? jsonParserBinding : new ScopedProvider(jsonParserBinding);

    Provider databaseBinding =
        new DatabaseFactory(coreComponent.sessionSource, preferencesProvider, contextProvider, coreComponent.cacheSource, 0);
    this.databaseProvider =
        databaseBinding instanceof ScopedProvider ? databaseBinding : new ScopedProvider(databaseBinding);

    this.syncProvider =
        new SyncFactory(activityModuleParam, databaseProvider);

    Provider cookieBinding =
        new CookieFactory(httpClientProvider, scheduler, okHttpProvider);
    this.cookieProvider =
        cookieBinding instanceof ScopedProvider ? cookieBinding : new ScopedProvider(cookieBinding);

    Provider credentialBinding =
        new CredentialFactory(accountProvider, coreComponent.backgroundExecutor, 0);
    this.credentialProvider =
        credentialBinding instanceof ScopedProvider ? credentialBinding : new ScopedProvider(credentialBinding);

    Provider tokenBinding =
        new TokenFactory(accountProvider, coreComponent.backgroundExecutor, 1);
    this.tokenProvider =
        tokenBinding instanceof ScopedProvider ? tokenBinding : new ScopedProvider(tokenBinding);

    // One item, tokenProvider, and one group, the banner tokenSet.
    List<Provider> tokenItems = new ArrayList<>(1);
    List<Provider> tokenGroups = new ArrayList<>(1);
    tokenGroups.add(appComponentParam.tokenSet);
    tokenItems.add(tokenProvider);
    this.tokenListProvider =
        new SetProvider(tokenItems, tokenGroups);

    Provider tokenStoreBinding =
        new TokenStoreFactory(tokenListProvider, contextProvider, 0);
    this.tokenStoreProvider =
        tokenStoreBinding instanceof ScopedProvider ? tokenStoreBinding : new ScopedProvider(tokenStoreBinding);

    this.sessionStoreProvider =
        new SessionStoreOrNotifierFactory(tokenStoreProvider, scheduler, 0);

    this.feedProvider =
        new FeedFactory(fileProvider, scheduler, 0);

    Provider mediaBinding =
        new MediaFactory(dataProvider, scheduler, executorProvider, 0);
    this.mediaProvider =
        mediaBinding instanceof ScopedProvider ? mediaBinding : new ScopedProvider(mediaBinding);

    // Seven items (mediaEntry, mediaSource, sync, cookie, credential, sessionStore, feed) and
    // three groups (mediaSet, mediaExtras, mediaProvider), matching the capacities 7 and 3.
    List<Provider> mediaItems = new ArrayList<>(7);
    List<Provider> mediaGroups = new ArrayList<>(3);
    mediaItems.add(appComponentParam.mediaEntry);
    mediaItems.add(appComponentParam.mediaSource);
    mediaGroups.add(appComponentParam.mediaSet);
    mediaGroups.add(appComponentParam.mediaExtras);
    mediaItems.add(syncProvider);
    mediaItems.add(cookieProvider);
    mediaItems.add(credentialProvider);
    mediaItems.add(sessionStoreProvider);
    mediaItems.add(feedProvider);
    mediaGroups.add(mediaProvider);
    this.mediaListProvider =
        new SetProvider(mediaItems, mediaGroups);

    Provider mediaSetBinding =
        new MediaSetOrEventFactory(mediaListProvider, 0);
    this.mediaSetProvider =
        mediaSetBinding instanceof ScopedProvider ? mediaSetBinding : new ScopedProvider(mediaSetBinding);

    Provider filterBinding =
        new FilterFactory(contextProvider, coreComponent.filterSource, 0);
    this.filterProvider =
        filterBinding instanceof ScopedProvider ? filterBinding : new ScopedProvider(filterBinding);

    this.timerProvider =
        new TimerFactory(filterProvider, scheduler, 0);

    List<Provider> timerItems = new ArrayList<>(1);
    List<Provider> timerGroups = new ArrayList<>(1);
    timerGroups.add(appComponentParam.timerSet);
    timerItems.add(timerProvider);
    this.timerListProvider =
        new SetProvider(timerItems, timerGroups);

    Provider eventBinding =
        new MediaSetOrEventFactory(timerListProvider, 1);
    this.eventProvider =
        eventBinding instanceof ScopedProvider ? eventBinding : new ScopedProvider(eventBinding);

    Provider notifierBinding =
        new SessionStoreOrNotifierFactory(accountProvider, coreComponent.backgroundExecutor, 1);
    this.notifierProvider =
        notifierBinding instanceof ScopedProvider ? notifierBinding : new ScopedProvider(notifierBinding);

    List<Provider> notifierItems = new ArrayList<>(1);
    List<Provider> notifierGroups = new ArrayList<>(1);
    notifierGroups.add(appComponentParam.notifierSet);
    notifierItems.add(notifierProvider);
    this.notifierListProvider =
        new SetProvider(notifierItems, notifierGroups);

    Provider stateBinding =
        new StateOrFileCacheFactory(notifierListProvider, 2);
    this.stateProvider =
        stateBinding instanceof ScopedProvider ? stateBinding : new ScopedProvider(stateBinding);

    Provider routerBinding =
        new RouterFactory(accountProvider, coreComponent.backgroundExecutor, 1);
    this.routerProvider =
        routerBinding instanceof ScopedProvider ? routerBinding : new ScopedProvider(routerBinding);

    this.schedulerProvider =
        new SchedulerFactory(tokenStoreProvider, scheduler, 1);

    List<Provider> routerItems = new ArrayList<>(2);
    List<Provider> routerGroups = new ArrayList<>(1);
    routerGroups.add(appComponentParam.routerSet);
    routerItems.add(routerProvider);
    routerItems.add(schedulerProvider);
    this.routerListProvider =
        new SetProvider(routerItems, routerGroups);

    Provider routeBinding =
        new RouteOrViewFactory(routerListProvider, 1);
    this.routeProvider =
        routeBinding instanceof ScopedProvider ? routeBinding : new ScopedProvider(routeBinding);

    Provider userBinding =
        new UserFactory(contextProvider, mediaSetProvider, routeProvider, 0);
    this.userProvider =
        userBinding instanceof ScopedProvider ? userBinding : new ScopedProvider(userBinding);

    Provider modelBinding =
        new ModelFactory(clientFactory, repositoryProvider, 1);
    this.modelProvider =
        modelBinding instanceof ScopedProvider ? modelBinding : new ScopedProvider(modelBinding);

    Provider viewBinding =
        new RouteOrViewFactory(pluginProvider, 0);
    this.viewProvider =
        viewBinding instanceof ScopedProvider ? viewBinding : new ScopedProvider(viewBinding);

    this.screenProvider =
        new ScreenFactory(clientFactory, viewProvider);

    Provider screenStoreBinding =
        new ScreenStoreFactory(accountProvider, coreComponent.backgroundExecutor);
    this.screenStoreProvider =
        screenStoreBinding instanceof ScopedProvider ? screenStoreBinding : new ScopedProvider(screenStoreBinding);

    // Two items (screenProvider, screenStoreProvider) and one group, the banner screenSet.
    List<Provider> screenItems = new ArrayList<>(2);
    List<Provider> screenGroups = new ArrayList<>(1);
    screenGroups.add(appComponentParam.screenSet);
    screenItems.add(screenProvider);
    screenItems.add(screenStoreProvider);
    this.screenListProvider =
        new SetProvider(screenItems, screenGroups);

    Provider observerBinding =
        new ObserverFactory(screenListProvider, 1);
    this.observerProvider =
        observerBinding instanceof ScopedProvider ? observerBinding : new ScopedProvider(observerBinding);

    // Collections.emptyList is immutable, so this list can take no adds; the set is built from the
    // formatterSet group alone.
    List<Provider> formatterItems = Collections.emptyList();
    List<Provider> formatterGroups = new ArrayList<>(1);
    formatterGroups.add(appComponentParam.formatterSet);
    this.emptyListProvider =
        new SetProvider(formatterItems, formatterGroups);

    Provider formatterBinding =
        new FormatterFactory(emptyListProvider);
    this.formatterProvider =
        formatterBinding instanceof ScopedProvider ? formatterBinding : new ScopedProvider(formatterBinding);

    Provider validatorBinding =
        new ValidatorFactory(httpClientProvider, scheduler, okHttpProvider, 0);
    this.validatorProvider =
        validatorBinding instanceof ScopedProvider ? validatorBinding : new ScopedProvider(validatorBinding);

    List<Provider> validatorItems = new ArrayList<>(1);
    // Here the group list is the immutable empty one, and validatorProvider is the only item.
    List<Provider> validatorGroups = Collections.emptyList();
    validatorItems.add(validatorProvider);
    this.validatorListProvider =
        new SetProvider(validatorItems, validatorGroups);

    Provider converterBinding =
        new ConverterFactory(validatorListProvider, 1);
    this.converterProvider =
        converterBinding instanceof ScopedProvider ? converterBinding : new ScopedProvider(converterBinding);

    Provider parserBinding =
        new ParserFactory(accountProvider, coreComponent.backgroundExecutor, 0);
    this.parserProvider =
        parserBinding instanceof ScopedProvider ? parserBinding : new ScopedProvider(parserBinding);

    this.attachmentProvider =
        new AttachmentFactory(fileProvider, scheduler, 0);

    // Two items (parserProvider, attachmentProvider) and one group, the banner encoderSet;
    // EncoderChainFactory reads the result.
    List<Provider> encoderItems = new ArrayList<>(2);
    List<Provider> encoderGroups = new ArrayList<>(1);
    encoderGroups.add(appComponentParam.encoderSet);
    encoderItems.add(parserProvider);
    encoderItems.add(attachmentProvider);
    this.encoderListProvider =
        new SetProvider(encoderItems, encoderGroups);

    this.encoderChainProvider =
        new EncoderChainFactory(encoderListProvider);

    Provider decoderBinding =
        new DecoderFactory(httpClientProvider, scheduler, okHttpProvider);
    this.decoderProvider =
        decoderBinding instanceof ScopedProvider ? decoderBinding : new ScopedProvider(decoderBinding);

    List<Provider> decoderItems = new ArrayList<>(1);
    List<Provider> decoderGroups = Collections.emptyList();
    decoderItems.add(decoderProvider);
    this.decoderListProvider =
        new SetProvider(decoderItems, decoderGroups);

    Provider codecBinding =
        new CodecFactory(encoderChainProvider, decoderListProvider, scheduler, coreComponent.fileSource, 0);
    this.codecProvider =
        codecBinding instanceof ScopedProvider ? codecBinding : new ScopedProvider(codecBinding);

    this.cryptoProvider =
        new DispatcherOrCryptoFactory(activityModuleParam, userProvider, 0);

    this.hashProvider =
        new HashFactory(activityModuleParam, databaseProvider, 0);

    this.signerProvider =
        new SignerFactory(activityModuleParam, appComponentParam.configSource, coreComponent.cacheSource, contextProvider, appComponentParam.clockSource);

    this.verifierProvider =
        new VerifierFactory(fileProvider, scheduler, 0);

    // Eight items (pageRegistry, pageLookup, pageProvider, pageChecker, hash, signer, model,
    // verifier) and four groups (pageEditor, pageRenderer, pageHelper, crypto), matching the
    // capacities 8 and 4.
    List<Provider> pluginSetItems = new ArrayList<>(8);
    List<Provider> pluginSetGroups = new ArrayList<>(4);
    pluginSetItems.add(appComponentParam.pageRegistry);
    pluginSetItems.add(appComponentParam.pageLookup);
    pluginSetItems.add(appComponentParam.pageProvider);
    pluginSetGroups.add(appComponentParam.pageEditor);
    pluginSetGroups.add(appComponentParam.pageRenderer);
    pluginSetGroups.add(appComponentParam.pageHelper);
    pluginSetItems.add(appComponentParam.pageChecker);
    pluginSetGroups.add(cryptoProvider);
    pluginSetItems.add(hashProvider);
    pluginSetItems.add(signerProvider);
    pluginSetItems.add(modelProvider);
    pluginSetItems.add(verifierProvider);
    this.pluginSetProvider =
        new SetProvider(pluginSetItems, pluginSetGroups);

    this.pluginRegistry =
        new PluginRegistryFactory(activityModuleParam, pluginSetProvider, 0);

    this.threadPool =
        new ThreadPoolFactory(contextModuleParam);

    this.workerProvider =
        new WorkerFactory(contextProvider, threadPool, appComponentParam.trackerSource, ioProvider);

    // Both entries come from the banner component: workerEntry as the item and workerSet as the
    // group.
    List<Provider> workerItems = new ArrayList<>(1);
    List<Provider> workerGroups = new ArrayList<>(1);
    workerGroups.add(appComponentParam.workerSet);
    workerItems.add(appComponentParam.workerEntry);
    this.workerListProvider =
        new SetProvider(workerItems, workerGroups);

    this.workerFactory =
        new WorkerSetFactory(workerListProvider);

    this.jobProvider =
        new JobFactory(appContextProvider, contextProvider, settingsProvider, pluginRegistry, appComponentParam.pageNotifier, workerProvider, accountProvider, workerFactory);

    this.jobQueueProvider =
        new JobQueueFactory(activityModuleParam);

    this.lockProvider =
        new LockFactory(activityModuleParam);

    // Breaks a cycle: TaskFactory needs batchRegistry, TaskRunnerFactory needs taskProvider, and
    // the BatchFactory that becomes batchRegistry's target needs taskRunner, so the registry
    // starts empty and gets its target right after taskRunner is built.
    this.batchRegistry =
        new DelegateProvider();

    this.taskProvider =
        new TaskFactory(jobProvider, appComponentParam.configSource, jobQueueProvider, uiStateProvider, preferencesProvider, lockProvider, appComponentParam.pageSetup, eventProvider, batchRegistry, coreComponent.backgroundExecutor);

    this.taskRunner =
        new TaskRunnerFactory(activityModuleParam, taskProvider);

    // The batch registry is created before the task runner that its delegate needs.
    DelegateProvider.setDelegate(batchRegistry,
        new BatchFactory(appComponentParam.configSource, appComponentParam.pageFormatter, appComponentParam.clockSource, taskRunner, 1));

    this.logWriter =
        new LogWriterFactory(activityModuleParam, userProvider, 0);

    this.fileCacheProvider =
        new FileCacheFactory(activityModuleParam, coreComponent.sessionSource, appComponentParam.clockSource);

    Provider fileCacheBinding =
        new StateOrFileCacheFactory(fileCacheProvider, 1);
    this.fileCacheHolder =
        fileCacheBinding instanceof ScopedProvider ? fileCacheBinding : new ScopedProvider(fileCacheBinding);

    this.storageHolder =
        new StorageHolderFactory(activityModuleParam, fileCacheHolder, scheduler);

    Provider dispatcherHolderBinding =
        new DispatcherHolderFactory(dataProvider, scheduler, executorProvider);
    this.dispatcherHolder =
        dispatcherHolderBinding instanceof ScopedProvider ? dispatcherHolderBinding : new ScopedProvider(dispatcherHolderBinding);

    // One item (storageHolder) and three groups (dispatcherSet, logWriter, dispatcherHolder),
    // matching the capacities 1 and 3.
    List<Provider> dispatcherItems = new ArrayList<>(1);
    List<Provider> dispatcherGroups = new ArrayList<>(3);
    dispatcherGroups.add(appComponentParam.dispatcherSet);
    dispatcherGroups.add(logWriter);
    dispatcherItems.add(storageHolder);
    dispatcherGroups.add(dispatcherHolder);
    this.dispatcherListProvider =
        new SetProvider(dispatcherItems, dispatcherGroups);

    Provider userProfileBinding =
        new UserProfileFactory(appComponentParam.configSource, dispatcherListProvider, contextProvider);
    this.userProfileProvider =
        userProfileBinding instanceof ScopedProvider ? userProfileBinding : new ScopedProvider(userProfileBinding);

    Provider accountStoreBinding =
        new AccountStoreFactory(eventBus, appComponentParam.configSource, coreComponent.cacheSource, contextProvider, coreComponent.accountSource, 0);
    this.accountStoreProvider =
        accountStoreBinding instanceof ScopedProvider ? accountStoreBinding : new ScopedProvider(accountStoreBinding);

    Provider sessionManagerBinding =
        new SessionManagerFactory(sessionRegistry, appComponentParam.configSource, accountStoreProvider, 0);
    this.sessionManagerProvider =
        sessionManagerBinding instanceof ScopedProvider ? sessionManagerBinding : new ScopedProvider(sessionManagerBinding);

    this.layoutProvider =
        new LayoutFactory(activityModuleParam, appComponentParam.uiFactory, 0);

    List<Provider> layoutItems = new ArrayList<>(1);
    List<Provider> layoutGroups = new ArrayList<>(1);
    layoutGroups.add(appComponentParam.layoutSet);
    layoutItems.add(layoutProvider);
    this.layoutListProvider =
        new SetProvider(layoutItems, layoutGroups);

    Provider themeBinding =
        new ThemeFactory(layoutListProvider, 1);
    this.themeProvider =
        themeBinding instanceof ScopedProvider ? themeBinding : new ScopedProvider(themeBinding);

    Provider appRootBinding =
        new AppRootFactory(jsonParserProvider, pluginProvider, appComponentParam.pageRecord, observerProvider, appComponentParam.pageView, coreComponent.backgroundExecutor, userProfileProvider, dataProvider, sessionManagerProvider, accountStoreProvider, coreComponent.clockSource, themeProvider, coreComponent.resourceSource, coreComponent.filterSource, coreComponent.httpSettings, coreComponent.httpHandler, stateProvider);
    this.appRootProvider =
        appRootBinding instanceof ScopedProvider ? appRootBinding : new ScopedProvider(appRootBinding);
  }

  @Override
  public final PrimaryStore createPrimaryStore() {

    // Each call resolves ten arguments and builds a fresh ListenerHub through
    // buildMultibindingMap; whether the other nine are fresh depends on each provider.
    return new PrimaryStore((JsonParser) jsonParserProvider.get(), (AppState) stateProvider
            .get(), (TokenStore) mediaSetProvider.get(), (PluginHost) pluginProvider.get(), buildMultibindingMap(), (PageView) appComponent.pageView.get(), (ScreenObserver) observerProvider
            .get(), (ValueFormatter) formatterProvider.get(), (ValueConverter) converterProvider
            .get(), (DataCodec) codecProvider.get());
  }

  @Override
  public final TokenStore getTokenStore() {

    // Same provider the stores and getLocalState cast to TokenStore, so all of them read
    // mediaSetProvider.
    return (TokenStore) mediaSetProvider.get();
  }

  @Override
  public final UserProfile getUserProfile() {

    return (UserProfile) userProfileProvider.get();
  }

  @Override
  public final MainRenderer createMainRenderer() {

    // Each requireNonNull here throws NullPointerException with the given message when a module
    // value is null, before the renderer is built.
    HostInfo hostInfo = (HostInfo) contextModule.hostInfo;
    Objects.requireNonNull(hostInfo, "Cannot return null from a non-@Nullable @Provides method");
    RequestInfo requestInfo = (RequestInfo) contextModule.requestInfo;
    Objects.requireNonNull(requestInfo, "Cannot return null from a non-@Nullable @Provides method");
    SettingsStore settingsStore = (SettingsStore) settingsProvider.get();
    ListenerHub listenerHub = buildMultibindingMap();
    ConfigValue config = appComponent.sharedModule.config;
    // requestInfo is read a second time and checked again for the TrackingContext, so the
    // RenderRequest and the tracking context get their own reads of the same field.
    RequestInfo trackingRequestInfo = (RequestInfo) contextModule.requestInfo;
    Objects.requireNonNull(trackingRequestInfo, "Cannot return null from a non-@Nullable @Provides method");
    String requestId = (String) contextModule.requestId;
    Tracker tracker = (Tracker) appComponent.trackerSource.get();
    RequestMetadata requestMetadata = contextModule.requestMetadata();
    TrackingContext trackingContext = new TrackingContext(trackingRequestInfo, requestId, tracker, requestMetadata);
    AccountInfo accountInfo = (AccountInfo) accountProvider.get();
    // Starts with capacity 2, adds every render listener from the shared module, then appends one
    // entry pairing the load listener with the primary executor handle.
    BindingSetBuilder renderListenerBuilder = new BindingSetBuilder(2);
    renderListenerBuilder.addAll(appComponent.sharedModule.renderListeners);
    LoadListener loadListener = (LoadListener) appComponent.loadListenerSource.get();
    ExecutorHandle primaryHandle = ExecutorHandles.PRIMARY;
    Objects.requireNonNull(primaryHandle, "Cannot return null from a non-@Nullable @Provides method");
    renderListenerBuilder.add(new ListenerEntry(loadListener, primaryHandle));
    BindingSet renderListeners = renderListenerBuilder.build();
    ListenerGroup listenerGroup = new ListenerGroup(renderListeners);
    // Bundles host and request info, settings, a fresh listener hub, shared config, tracking
    // context, account info and the render listener group.
    RenderRequest renderRequest = new RenderRequest(hostInfo, requestInfo, settingsStore, listenerHub, config, trackingContext, accountInfo, listenerGroup);
    Context context = (Context) appComponent.configSource.get();
    ViewConfig viewConfig = activityModule.viewConfig;
    Objects.requireNonNull(viewConfig, "Cannot return null from a non-@Nullable @Provides method");
    View view = activityModule.view;
    Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
    // layoutInfo is passed on without a null check, unlike viewConfig, view and viewBinder around
    // it.
    LayoutInfo layoutInfo = activityModule.layoutInfo;
    ViewBinder viewBinder = activityModule.viewBinder;
    Objects.requireNonNull(viewBinder, "Cannot return null from a non-@Nullable @Provides method");
    HostConfig hostConfig = (HostConfig) appComponent.configFactory.value;
    Objects.requireNonNull(hostConfig, "Cannot return null from a non-@Nullable @Provides method");
    EventChannel eventChannel = (EventChannel) eventProvider.get();
    // batchRegistry is handed over through ScopedProvider.lazy instead of being resolved with get
    // like the other providers in this method.
    LazyValue batch = ScopedProvider.lazy(batchRegistry);
    Executor executor = (Executor) coreComponent.backgroundExecutor.get();
    return new MainRendererImpl(renderRequest, context, viewConfig, view, layoutInfo, viewBinder, hostConfig, eventChannel, batch, executor);
  }

  @Override
  public final SecondaryStore createSecondaryStore() {

    // Takes exactly the same ten arguments as createPrimaryStore, including its own fresh
    // ListenerHub.
    return new SecondaryStore((JsonParser) jsonParserProvider.get(), (AppState) stateProvider
            .get(), (TokenStore) mediaSetProvider.get(), (PluginHost) pluginProvider.get(), buildMultibindingMap(), (PageView) appComponent.pageView.get(), (ScreenObserver) observerProvider
            .get(), (ValueFormatter) formatterProvider.get(), (ValueConverter) converterProvider
            .get(), (DataCodec) codecProvider.get());
  }

  @Override
  public final SettingsStore getSettingsStore() {

    return (SettingsStore) settingsProvider.get();
  }

  @Override
  public final NetworkConfig getNetworkConfig() {

    // Resolves appRootProvider, the last binding built in the constructor, and casts it to
    // NetworkConfig.
    return (NetworkConfig) appRootProvider.get();
  }

  @Override
  public final LocalState getLocalState() {

    // Five values resolved per call; unlike the stores, no ListenerHub is built here.
    return new LocalState((JsonParser) jsonParserProvider.get(), (TokenStore) mediaSetProvider
            .get(), (EventChannel) eventProvider.get(), (UserProfile) userProfileProvider
            .get(), (DataSource) dataProvider.get());
  }

  /**
   * Called by both store factories and createMainRenderer; each call starts a new builder, so
   * every caller gets its own ListenerHub.
   */
  public final ListenerHub buildMultibindingMap() {

    int bindingEmptySize = BindingSet.EMPTY_SIZE;
    // The 12 passed to the builder equals the number of add and addAll calls that follow.
    BindingSetBuilder builder = new BindingSetBuilder(12);
    builder.add((ListenerEntry) appComponent.pageRegistry.get());
    builder.add((ListenerEntry) appComponent.pageLookup.get());
    builder.add((ListenerEntry) appComponent.pageProvider.get());
    Analytics analytics = (Analytics) appComponent.analyticsSource.get();
    ExecutorHandle primaryHandle = ExecutorHandles.PRIMARY;
    Objects.requireNonNull(primaryHandle, "Cannot return null from a non-@Nullable @Provides method");
    // Analytics listeners are bound to the primary handle, which is null-checked first.
    Set analyticsListeners = ListenerSets.forAnalytics(analytics, primaryHandle);
    Objects.requireNonNull(analyticsListeners, "Cannot return null from a non-@Nullable @Provides method");
    builder.addAll(analyticsListeners);
    builder.addAll(appComponent.sharedModule.multibindingListeners);
    Set emptyListeners = Collections.emptySet();
    Objects.requireNonNull(emptyListeners, "Cannot return null from a non-@Nullable @Provides method");
    builder.addAll(emptyListeners);
    builder.add((ListenerEntry) appComponent.pageChecker.get());
    // The user listener and the ContextListener below use the secondary handle, the database
    // listener the tertiary one, and the file listener the primary one.
    UserListener userListener = (UserListener) userProvider.get();
    ExecutorHandle secondaryHandle = ExecutorHandles.SECONDARY;
    Set userListeners = Collections.singleton(new ListenerEntry(userListener, secondaryHandle));
    Objects.requireNonNull(userListeners, "Cannot return null from a non-@Nullable @Provides method");
    builder.addAll(userListeners);
    DatabaseListener databaseListener = (DatabaseListener) databaseProvider.get();
    builder.add(new ListenerEntry(databaseListener, ExecutorHandles.TERTIARY));
    Context context = (Context) appComponent.configSource.get();
    // clientInfo and requestInfo are null-checked before building the ContextListener; a null
    // either way throws NullPointerException and no hub is returned.
    ClientInfo clientInfo = (ClientInfo) coreComponent.clientModule.value;
    Objects.requireNonNull(clientInfo, "Cannot return null from a non-@Nullable @Provides method");
    RequestInfo requestInfo = (RequestInfo) contextModule.requestInfo;
    Objects.requireNonNull(requestInfo, "Cannot return null from a non-@Nullable @Provides method");
    ModuleInfo moduleInfo = ModuleInfos.from(appComponent.moduleHolder);
    builder.add(new ListenerEntry(new ContextListener(context, clientInfo, requestInfo, moduleInfo), secondaryHandle));
    // Unlike the user and file listeners, modelProvider's value is already a ListenerEntry and is
    // added without wrapping.
    builder.add((ListenerEntry) modelProvider.get());
    FileListener fileListener = (FileListener) fileProvider.get();
    builder.add(new ListenerEntry(fileListener, primaryHandle));
    // The activity module turns the built binding set into the returned hub.
    return activityModule.createListenerHub(builder.build());
  }
}
