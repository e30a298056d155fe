/*
 * Builds the whole provider graph for an ads component in one constructor, from a module
 * component, an ad runtime, a component context and an event sink. Each provider is created after
 * every provider it takes, then most are wrapped in a ScopedProvider and stored in a final field.
 * Several are gathered into MultiListProvider nodes, each built from an item list and a group
 * list, which then feed further factories. Shared nodes such as executorProvider, adRequestChain,
 * versionProvider and the client and session pair fan out to many factories. A ComponentFactory
 * with seventeen inputs closes the graph, and getTx reads from rewardProvider.
 */
package app.di;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdsComponentImpl extends AdsComponent {
  /**
   * Same object as the moduleComponent argument. The constructor reads sources through both names,
   * so moduleComponent.executorSource and settings.executorSource are one value.
   */
  public final ModuleComponent settings;
  /**
   * Same object as the adRuntime argument. adRuntime.cookieStore and dependencies.cookieStore name
   * one value, which goes to LockProviderFactory, ResultFactory, ResponseBuilderFactory and
   * CallbackProviderFactory.
   */
  public final AdRuntime dependencies;
  /**
   * Created per component and passed to ContextBinderFactory, TrackFactory and BatchSourceFactory.
   */
  public final Scheduler scheduler;
  public final ComponentContext context;
  public final EventSink eventSink;
  /**
   * A new Clock for this component, used only by CallbackProviderFactory. versionProvider is built
   * from Clock.PROVIDER instead, not from this instance.
   */
  public final Clock clock;
  /**
   * A new Cache for this component, used only by ResponseBuilderFactory.
   */
  public final Cache cache;

  /**
   * Built directly on the component context and stored unwrapped. It goes to twelve factories,
   * from the lock, bundle and retry factories through settings, pipeline, client, session,
   * listener, reward source, label source, result and response builder.
   */
  public final Provider executorProvider;

  public final Provider lockProvider;

  public final Provider signalsProvider;

  public final Provider bundleProvider;

  public final Provider timerProvider;

  public final Provider viewProvider;

  public final Provider requestProvider;

  public final Provider adRequestProvider;

  public final Provider loaderProvider;

  public final Provider listenerProvider;

  public final Provider signalCollector;

  public final Provider consentProvider;

  public final Provider versionProvider;

  public final Provider tokenProvider;

  public final Provider idProvider;

  public final Provider storeProvider;

  public final Provider urlProvider;

  public final Provider headerProvider;

  public final Provider pingProvider;

  /**
   * Wraps the fourteen-input PipelineFactory. Five unscoped factories read from it together with
   * parserType: parserProvider, fetchProvider, deviceProvider, logProvider and pathFactory.
   */
  public final Provider adRequestChain;

  public final Provider parserProvider;

  public final Provider bannerCollector;

  public final Provider bannerProvider;

  public final Provider clientProvider;

  public final Provider sessionProvider;

  public final Provider cookieProvider;

  public final Provider keyProvider;

  public final Provider fetchProvider;

  public final Provider signalCollection;

  public final Provider interstitialProvider;

  public final Provider verifiedProvider;

  public final Provider tagProvider;

  public final Provider flagProvider;

  public final Provider flagCollector;

  public final Provider flagSetProvider;

  public final Provider optionProvider;

  public final Provider deviceProvider;

  public final Provider deviceInfoProvider;

  public final Provider rewardCollector;

  /**
   * Backs getTx and is also an input of labelSource, so both read from this one provider.
   */
  public final Provider rewardProvider;

  public final Provider rewardSourceProvider;

  public final Provider statusProvider;

  public final Provider statusCollector;

  public final Provider statusSetProvider;

  public final Provider viewabilityProvider;

  public final Provider verifyCollector;

  public final Provider verifyResultProvider;

  public final Provider titleProvider;

  public final Provider titleFactory;

  public final Provider titleCollector;

  public final Provider labelProvider;

  public final Provider labelSource;

  public final Provider trackerProvider;

  public final Provider trackProvider;

  public final Provider logProvider;

  public final Provider metricCollector;

  public final Provider metricProvider;

  public final Provider batchProvider;

  public final Provider batchSource;

  public final Provider batchCountProvider;

  public final Provider batchCollector;

  public final Provider batchListProvider;

  public final Provider emptyCollector;

  public final Provider emptyProvider;

  public final Provider itemProvider;

  public final Provider itemCollector;

  public final Provider itemListProvider;

  public final Provider pathProvider;

  public final Provider pathFactory;

  public final Provider npaCollection;

  public final Provider pathSource;

  public final Provider queryProvider;

  public final Provider queryCollector;

  public final Provider queryResultProvider;

  public final Provider queryFactory;

  public final Provider queryOptionProvider;

  public final Provider queryOptionCollector;

  public final Provider resultProvider;

  public final Provider responseBuilderProvider;

  public final Provider callbackProvider;

  public final Provider headerCollector;

  public final Provider headerListProvider;

  public final Provider componentProvider;

  /**
   * Every field is final, so each is assigned exactly once here, and Java rejects reading one
   * before its assignment. That fixes the order of the steps below: moving a line above a provider
   * it takes stops the class compiling.
   */
  public AdsComponentImpl(ModuleComponent moduleComponent, AdRuntime adRuntime, ComponentContext componentContext, EventSink eventSink) {
    settings = moduleComponent;
    dependencies = adRuntime;
    // scheduler, clock and cache are created here rather than passed in, so each component
    // instance gets its own.
    scheduler = new Scheduler();
    context = componentContext;
    this.eventSink = eventSink;
    clock = new Clock();
    cache = new Cache();
    // Comes first among the providers because lockFactory, bundleFactory and retryFactory on the
    // next lines all take it.
    executorProvider = new ExecutorProvider(componentContext);
    // Bindings are wrapped in a ScopedProvider unless they already are one.
    Provider lockFactory = new LockProviderFactory(adRuntime.cookieStore, executorProvider, moduleComponent.lockSource, 0);
    Object unset = ScopedProvider.UNSET;
    lockProvider = (Object) lockFactory instanceof ScopedProvider ? lockFactory : new ScopedProvider(lockFactory);
    Provider contextBinderFactory = new ContextBinderFactory(scheduler, lockProvider, 0);
    signalsProvider = (Object) contextBinderFactory instanceof ScopedProvider ? contextBinderFactory : new ScopedProvider(contextBinderFactory);
    // Adapts the module's bundle source with 0. The same class later adapts signalCollection with
    // 1 to form interstitialProvider.
    Provider bundleAdapter = new ProviderAdapter(moduleComponent.bundleSource, 0);
    bundleProvider = (Object) bundleAdapter instanceof ScopedProvider ? bundleAdapter : new ScopedProvider(bundleAdapter);
    Provider bundleFactory = new BundleFactory(executorProvider, 0);
    // timerProvider holds the BundleFactory over executorProvider. It is passed to RetryFactory,
    // LoaderCacheFactory, HolderFactory and QueryOptionFactory.
    timerProvider = (Object) bundleFactory instanceof ScopedProvider ? bundleFactory : new ScopedProvider(bundleFactory);
    Provider retrySource = moduleComponent.retrySource;
    HandlerRef handlerRef = HandlerRegistry.defaultRef;
    Provider retryFactory = new RetryFactory(executorProvider, retrySource, timerProvider, handlerRef, 0);
    // viewProvider wraps RetryFactory, which combines the executor, the module's retry source,
    // timerProvider and the default handler reference. ViewFactory and LoaderFactory both take it.
    viewProvider = (Object) retryFactory instanceof ScopedProvider ? retryFactory : new ScopedProvider(retryFactory);
    Provider viewFactory = new ViewFactory(moduleComponent.contextSource, viewProvider, 0);
    requestProvider = (Object) viewFactory instanceof ScopedProvider ? viewFactory : new ScopedProvider(viewFactory);
    TimeUnitRef timeUnit = TimeUnits.INSTANCE;
    Provider loaderFactory = new LoaderFactory(viewProvider, bundleProvider, timeUnit, 1);
    adRequestProvider = (Object) loaderFactory instanceof ScopedProvider ? loaderFactory : new ScopedProvider(loaderFactory);
    Provider executorSource = moduleComponent.executorSource;
    Provider aggregatorSource = moduleComponent.aggregatorSource;
    // Joins bundleProvider, requestProvider and adRequestProvider with two module sources. The
    // wrapped result, loaderProvider, feeds LoaderCacheFactory, HolderFactory, QueryOptionFactory
    // and ComponentFactory.
    Provider requestAggregator = new RequestAggregator(bundleProvider, requestProvider, executorSource, adRequestProvider, aggregatorSource);
    loaderProvider = (Object) requestAggregator instanceof ScopedProvider ? requestAggregator : new ScopedProvider(requestAggregator);
    // One parser value, ParserHolder.INSTANCE, is passed to every factory below that takes
    // parserType.
    ParserType parserType = ParserHolder.INSTANCE;
    Provider loaderCacheFactory = new LoaderCacheFactory(loaderProvider, parserType, timerProvider);
    listenerProvider = (Object) loaderCacheFactory instanceof ScopedProvider ? loaderCacheFactory : new ScopedProvider(loaderCacheFactory);
    int emptySize = MultiListProvider.EMPTY_SIZE;
    // Each MultiListProvider takes an item list and a group list. The add calls to the two lists
    // are interleaved, but only the order within each list carries over. Here items end up as
    // [signalsProvider] and groups as [clientStore, screenInfo, listenerProvider], matching the
    // capacities 1 and 3.
    ArrayList signalItems = new ArrayList<>(1);
    ArrayList signalGroups = new ArrayList<>(3);
    signalGroups.add(adRuntime.clientStore);
    signalGroups.add(adRuntime.screenInfo);
    signalItems.add(signalsProvider);
    signalGroups.add(listenerProvider);
    signalCollector = new MultiListProvider(signalItems, signalGroups);
    Provider consentFactory = new ConsentFactory(signalCollector, 1);
    consentProvider = (Object) consentFactory instanceof ScopedProvider ? consentFactory : new ScopedProvider(consentFactory);
    // If Clock.PROVIDER is already a ScopedProvider, the check keeps it as is rather than wrapping
    // it again. versionProvider then feeds eight factories, each paired with the module's executor
    // source.
    Provider clockProvider = Clock.PROVIDER;
    versionProvider = (Object) clockProvider instanceof ScopedProvider ? clockProvider : new ScopedProvider(clockProvider);
    // tokenProvider holds a VersionFactory over versionProvider. The same class is used again for
    // queryFactory, with eventSink and labelSource.
    Provider tokenFactory = new VersionFactory(versionProvider, moduleComponent.executorSource, 0);
    tokenProvider = (Object) tokenFactory instanceof ScopedProvider ? tokenFactory : new ScopedProvider(tokenFactory);
    // idProvider and storeProvider are created directly on the component context and left
    // unwrapped.
    idProvider = new IdFactory(componentContext);
    storeProvider = new StoreFactory(componentContext);
    // SettingsFactory, wrapped as urlProvider, reads storeProvider and the runtime network state.
    // The pipeline factory below takes urlProvider.
    Provider settingsFactory = new SettingsFactory(settings.settingsSource, settings.handlerSource, executorProvider, storeProvider, dependencies.networkState, 1);
    urlProvider = (Object) settingsFactory instanceof ScopedProvider ? settingsFactory : new ScopedProvider(settingsFactory);
    // headerProvider and pingProvider both take eventSink, with 1 and 2 as trailing arguments, and
    // both are pipeline inputs.
    headerProvider = new TrackerFactory(eventSink, 1);
    pingProvider = new PingFactory(eventSink, 2);
    // Must follow idProvider, urlProvider, headerProvider and pingProvider, since it mixes them
    // with module and runtime sources.
    Provider pipelineFactory = new PipelineFactory(settings.contextSource, parserType, settings.executorSource, settings.pipelineSource, idProvider, executorProvider, dependencies.idSource, urlProvider, headerProvider, pingProvider, settings.tagSource, dependencies.appStateSource, settings.deviceSource, dependencies.networkState);
    adRequestChain = (Object) pipelineFactory instanceof ScopedProvider ? pipelineFactory : new ScopedProvider(pipelineFactory);
    parserProvider = new ParserFactory(adRequestChain, parserType, 0);
    // Banner lists: items [viewState, tokenProvider, parserProvider] and groups [sessionStorage,
    // timerService], three and two entries as sized.
    ArrayList bannerItems = new ArrayList<>(3);
    ArrayList bannerGroups = new ArrayList<>(2);
    bannerItems.add(dependencies.viewState);
    bannerGroups.add(dependencies.sessionStorage);
    bannerGroups.add(dependencies.timerService);
    bannerItems.add(tokenProvider);
    bannerItems.add(parserProvider);
    bannerCollector = new MultiListProvider(bannerItems, bannerGroups);
    Provider processorFactory = new ProcessorFactory(bannerCollector, 1);
    // bannerProvider feeds both ComponentFactory and the TitleFactory behind batchProvider.
    bannerProvider = (Object) processorFactory instanceof ScopedProvider ? processorFactory : new ScopedProvider(processorFactory);
    // clientProvider and sessionProvider are built from the same module context, client and
    // settings sources. The pair then feeds SessionFactory, ScopeFactory, ItemFactory and
    // QueryFactory, each with parserType between them.
    Provider clientFactory = new ClientFactory(settings.contextSource, settings.clientSource, settings.packageSource, idProvider, executorProvider, settings.settingsSource, 0);
    clientProvider = (Object) clientFactory instanceof ScopedProvider ? clientFactory : new ScopedProvider(clientFactory);
    Provider sessionSourceFactory = new SessionSourceFactory(settings.contextSource, settings.clientSource, idProvider, executorProvider, settings.settingsSource, settings.hostSource, dependencies.sessionState);
    sessionProvider = (Object) sessionSourceFactory instanceof ScopedProvider ? sessionSourceFactory : new ScopedProvider(sessionSourceFactory);
    Provider sessionFactory = new SessionFactory(clientProvider, parserType, sessionProvider);
    cookieProvider = (Object) sessionFactory instanceof ScopedProvider ? sessionFactory : new ScopedProvider(sessionFactory);
    Provider counterFactory = new CounterFactory(versionProvider, settings.executorSource);
    keyProvider = (Object) counterFactory instanceof ScopedProvider ? counterFactory : new ScopedProvider(counterFactory);
    fetchProvider = new FetchFactory(adRequestChain, parserType, 0);
    // Signal collection lists: five items (the two runtime signal sources, then cookieProvider,
    // keyProvider and fetchProvider) and two runtime groups.
    ArrayList collectionItems = new ArrayList<>(5);
    ArrayList collectionGroups = new ArrayList<>(2);
    collectionItems.add(dependencies.networkSignals);
    collectionItems.add(dependencies.locationSignals);
    collectionGroups.add(dependencies.adapterSignals);
    collectionGroups.add(dependencies.mediationSignals);
    collectionItems.add(cookieProvider);
    collectionItems.add(keyProvider);
    collectionItems.add(fetchProvider);
    signalCollection = new MultiListProvider(collectionItems, collectionGroups);
    Provider interstitialAdapter = new ProviderAdapter(signalCollection, 1);
    interstitialProvider = (Object) interstitialAdapter instanceof ScopedProvider ? interstitialAdapter : new ScopedProvider(interstitialAdapter);
    Provider scopeFactory = new ScopeFactory(clientProvider, parserType, sessionProvider);
    verifiedProvider = (Object) scopeFactory instanceof ScopedProvider ? scopeFactory : new ScopedProvider(scopeFactory);
    Provider tagFactory = new TagFactory(versionProvider, settings.executorSource, 0);
    tagProvider = (Object) tagFactory instanceof ScopedProvider ? tagFactory : new ScopedProvider(tagFactory);
    // flagProvider is backed by TokenFactory over versionProvider. With the adTagCache group, it
    // forms flagCollector.
    Provider flagFactory = new TokenFactory(versionProvider, settings.executorSource, 1);
    flagProvider = (Object) flagFactory instanceof ScopedProvider ? flagFactory : new ScopedProvider(flagFactory);
    ArrayList flagItems = new ArrayList<>(1);
    ArrayList flagGroups = new ArrayList<>(1);
    flagGroups.add(dependencies.adTagCache);
    flagItems.add(flagProvider);
    flagCollector = new MultiListProvider(flagItems, flagGroups);
    Provider listenerFactory = new ListenerFactory(flagCollector, executorProvider, 0);
    // flagSetProvider wraps ListenerFactory and feeds both optionProvider's OptionFactory and
    // titleFactory's TitleSourceFactory.
    flagSetProvider = (Object) listenerFactory instanceof ScopedProvider ? listenerFactory : new ScopedProvider(listenerFactory);
    optionProvider = new OptionFactory(flagSetProvider, parserType, 0);
    deviceProvider = new DeviceFactory(adRequestChain, parserType, 0);
    // Takes the same loaderProvider, parserType and timerProvider as LoaderCacheFactory, plus a
    // trailing 0.
    Provider holderFactory = new HolderFactory(loaderProvider, parserType, timerProvider, 0);
    deviceInfoProvider = (Object) holderFactory instanceof ScopedProvider ? holderFactory : new ScopedProvider(holderFactory);
    // Reward lists: items are audienceProvider, appSignals, verifiedProvider, tagProvider,
    // optionProvider and deviceProvider, six as sized. Groups are cacheStorage, dataLogger and
    // deviceInfoProvider, three as sized. Every one of these must already be assigned at this
    // point.
    ArrayList rewardItems = new ArrayList<>(6);
    ArrayList rewardGroups = new ArrayList<>(3);
    rewardItems.add(dependencies.audienceProvider);
    rewardItems.add(dependencies.appSignals);
    rewardGroups.add(dependencies.cacheStorage);
    rewardGroups.add(dependencies.dataLogger);
    rewardItems.add(verifiedProvider);
    rewardItems.add(tagProvider);
    rewardItems.add(optionProvider);
    rewardItems.add(deviceProvider);
    rewardGroups.add(deviceInfoProvider);
    rewardCollector = new MultiListProvider(rewardItems, rewardGroups);
    // rewardProvider and statusSetProvider both come from RewardFactory, over rewardCollector with
    // 0 and over statusCollector with 1.
    Provider rewardFactory = new RewardFactory(rewardCollector, 0);
    rewardProvider = (Object) rewardFactory instanceof ScopedProvider ? rewardFactory : new ScopedProvider(rewardFactory);
    // Pairs the executor with the module's handler source. The result feeds statusProvider.
    Provider rewardSourceFactory = new RewardSourceFactory(executorProvider, settings.handlerSource, 0);
    rewardSourceProvider = (Object) rewardSourceFactory instanceof ScopedProvider ? rewardSourceFactory : new ScopedProvider(rewardSourceFactory);
    statusProvider = new StatusFactory(rewardSourceProvider, parserType, 0);
    ArrayList statusItems = new ArrayList<>(1);
    ArrayList statusGroups = new ArrayList<>(1);
    statusGroups.add(dependencies.rewardSignals);
    statusItems.add(statusProvider);
    statusCollector = new MultiListProvider(statusItems, statusGroups);
    Provider statusSetFactory = new RewardFactory(statusCollector, 1);
    statusSetProvider = (Object) statusSetFactory instanceof ScopedProvider ? statusSetFactory : new ScopedProvider(statusSetFactory);
    // viewabilityProvider is backed by OptionFactory with versionProvider and the executor source.
    // This is a different argument set from optionProvider's OptionFactory(flagSetProvider,
    // parserType, 0).
    Provider viewabilityFactory = new OptionFactory(versionProvider, settings.executorSource, 1);
    viewabilityProvider = (Object) viewabilityFactory instanceof ScopedProvider ? viewabilityFactory : new ScopedProvider(viewabilityFactory);
    ArrayList verifyItems = new ArrayList<>(1);
    ArrayList verifyGroups = new ArrayList<>(1);
    verifyGroups.add(dependencies.viewabilitySignals);
    verifyItems.add(viewabilityProvider);
    verifyCollector = new MultiListProvider(verifyItems, verifyGroups);
    // verifyResultProvider wraps VerifyFactory over the viewability collector and is the last
    // argument to ComponentFactory.
    Provider verifyFactory = new VerifyFactory(verifyCollector, 2);
    verifyResultProvider = (Object) verifyFactory instanceof ScopedProvider ? verifyFactory : new ScopedProvider(verifyFactory);
    // titleProvider is backed by ViewabilityFactory. Together with titleFactory it forms
    // titleCollector's two items, with titleSignals as the group.
    Provider titleSourceFactory = new ViewabilityFactory(versionProvider, settings.executorSource, 1);
    titleProvider = (Object) titleSourceFactory instanceof ScopedProvider ? titleSourceFactory : new ScopedProvider(titleSourceFactory);
    titleFactory = new TitleSourceFactory(flagSetProvider, parserType, 1);
    ArrayList titleItems = new ArrayList<>(2);
    ArrayList titleGroups = new ArrayList<>(1);
    titleGroups.add(dependencies.titleSignals);
    titleItems.add(titleProvider);
    titleItems.add(titleFactory);
    titleCollector = new MultiListProvider(titleItems, titleGroups);
    // labelProvider comes from TitleFactory over titleCollector with 1. The same class over
    // bannerProvider with 0 gives batchProvider.
    Provider labelFactory = new TitleFactory(titleCollector, 1);
    labelProvider = (Object) labelFactory instanceof ScopedProvider ? labelFactory : new ScopedProvider(labelFactory);
    // Needs rewardProvider and labelProvider, so it can only be built after both chains above.
    // trackerProvider and queryFactory each pair it with eventSink.
    Provider labelSourceFactory = new LabelSourceFactory(executorProvider, rewardProvider, labelProvider, 0);
    labelSource = (Object) labelSourceFactory instanceof ScopedProvider ? labelSourceFactory : new ScopedProvider(labelSourceFactory);
    trackerProvider = new CounterFactory(eventSink, labelSource);
    // Uses the same scheduler and lockProvider as signalsProvider's ContextBinderFactory,
    // differing only by the trailing 1.
    Provider trackFactory = new TrackFactory(scheduler, lockProvider, 1);
    trackProvider = (Object) trackFactory instanceof ScopedProvider ? trackFactory : new ScopedProvider(trackFactory);
    logProvider = new LogFactory(adRequestChain, parserType, 0);
    // Metric lists: six items (displaySignals, timezoneProvider, orientationProvider,
    // memorySignals, trackProvider, logProvider) and four groups (measurementStore, deviceTimer,
    // packageInfo, trackerProvider), matching the capacities.
    ArrayList metricItems = new ArrayList<>(6);
    ArrayList metricGroups = new ArrayList<>(4);
    metricItems.add(dependencies.displaySignals);
    metricItems.add(dependencies.timezoneProvider);
    metricItems.add(dependencies.orientationProvider);
    metricGroups.add(dependencies.measurementStore);
    metricGroups.add(dependencies.deviceTimer);
    metricGroups.add(dependencies.packageInfo);
    metricItems.add(dependencies.memorySignals);
    metricGroups.add(trackerProvider);
    metricItems.add(trackProvider);
    metricItems.add(logProvider);
    metricCollector = new MultiListProvider(metricItems, metricGroups);
    Provider metricFactory = new MetricFactory(metricCollector);
    metricProvider = (Object) metricFactory instanceof ScopedProvider ? metricFactory : new ScopedProvider(metricFactory);
    Provider batchFactory = new TitleFactory(bannerProvider, 0);
    batchProvider = (Object) batchFactory instanceof ScopedProvider ? batchFactory : new ScopedProvider(batchFactory);
    // Left unwrapped. It goes into batchCollector's items beside batchCountProvider, with
    // deviceSettings as the only group.
    batchSource = new BatchSourceFactory(scheduler, batchProvider);
    Provider batchCountFactory = new BatchCountFactory(versionProvider, settings.executorSource);
    batchCountProvider = (Object) batchCountFactory instanceof ScopedProvider ? batchCountFactory : new ScopedProvider(batchCountFactory);
    ArrayList batchItems = new ArrayList<>(2);
    ArrayList batchGroups = new ArrayList<>(1);
    batchGroups.add(dependencies.deviceSettings);
    batchItems.add(batchSource);
    batchItems.add(batchCountProvider);
    batchCollector = new MultiListProvider(batchItems, batchGroups);
    Provider batchListFactory = new BatchListFactory(batchCollector, 1);
    batchListProvider = (Object) batchListFactory instanceof ScopedProvider ? batchListFactory : new ScopedProvider(batchListFactory);
    // No items here: emptyCollector's only input is the storageSignals group, and
    // Collections.emptyList is an immutable shared list.
    List emptyItems = Collections.emptyList();
    ArrayList emptyGroups = new ArrayList<>(1);
    emptyGroups.add(dependencies.storageSignals);
    emptyCollector = new MultiListProvider(emptyItems, emptyGroups);
    Provider emptyFactory = new EmptyFactory(emptyCollector);
    emptyProvider = (Object) emptyFactory instanceof ScopedProvider ? emptyFactory : new ScopedProvider(emptyFactory);
    Provider itemFactory = new ItemFactory(clientProvider, parserType, sessionProvider, 0);
    itemProvider = (Object) itemFactory instanceof ScopedProvider ? itemFactory : new ScopedProvider(itemFactory);
    ArrayList itemItems = new ArrayList<>(1);
    // The reverse case: one item, itemProvider, and an empty group list.
    List itemGroups = Collections.emptyList();
    itemItems.add(itemProvider);
    itemCollector = new MultiListProvider(itemItems, itemGroups);
    Provider itemListFactory = new ItemListFactory(itemCollector, 1);
    itemListProvider = (Object) itemListFactory instanceof ScopedProvider ? itemListFactory : new ScopedProvider(itemListFactory);
    Provider pathSourceFactory = new PathFactory(versionProvider, settings.executorSource, 0);
    pathProvider = (Object) pathSourceFactory instanceof ScopedProvider ? pathSourceFactory : new ScopedProvider(pathSourceFactory);
    pathFactory = new PathBuilder(adRequestChain, parserType, 0);
    ArrayList pathItems = new ArrayList<>(2);
    ArrayList pathGroups = new ArrayList<>(1);
    pathGroups.add(dependencies.pathSignals);
    pathItems.add(pathProvider);
    pathItems.add(pathFactory);
    // Gathers pathProvider and pathFactory as items and pathSignals as the group.
    // PathSourceFactory wraps it unscoped, and QueryResultFactory takes that as pathSource.
    npaCollection = new MultiListProvider(pathItems, pathGroups);
    pathSource = new PathSourceFactory(npaCollection);
    Provider querySourceFactory = new QueryFactory(clientProvider, parserType, sessionProvider);
    queryProvider = (Object) querySourceFactory instanceof ScopedProvider ? querySourceFactory : new ScopedProvider(querySourceFactory);
    ArrayList queryItems = new ArrayList<>(1);
    List queryGroups = Collections.emptyList();
    queryItems.add(queryProvider);
    queryCollector = new MultiListProvider(queryItems, queryGroups);
    Provider queryResultFactory = new QueryResultFactory(pathSource, queryCollector, parserType, settings.pipelineSource, 0);
    queryResultProvider = (Object) queryResultFactory instanceof ScopedProvider ? queryResultFactory : new ScopedProvider(queryResultFactory);
    queryFactory = new VersionFactory(eventSink, labelSource);
    Provider queryOptionFactory = new QueryOptionFactory(loaderProvider, parserType, timerProvider);
    queryOptionProvider = (Object) queryOptionFactory instanceof ScopedProvider ? queryOptionFactory : new ScopedProvider(queryOptionFactory);
    // Query option lists: no items, and three groups (runtime querySignals, queryFactory,
    // queryOptionProvider). ResultFactory then joins that collector with cookieStore and
    // executorProvider.
    List queryOptionItems = Collections.emptyList();
    ArrayList queryOptionGroups = new ArrayList<>(3);
    queryOptionGroups.add(dependencies.querySignals);
    queryOptionGroups.add(queryFactory);
    queryOptionGroups.add(queryOptionProvider);
    queryOptionCollector = new MultiListProvider(queryOptionItems, queryOptionGroups);
    Provider resultFactory = new ResultFactory(dependencies.cookieStore, queryOptionCollector, executorProvider);
    resultProvider = (Object) resultFactory instanceof ScopedProvider ? resultFactory : new ScopedProvider(resultFactory);
    // Must precede callbackProvider, whose CallbackProviderFactory takes it along with this
    // component's clock and cookieStore. Both then go into ComponentFactory.
    Provider responseBuilderFactory = new ResponseBuilderFactory(cache, dependencies.cookieStore, settings.retrySource, executorProvider, settings.responseSource, 0);
    responseBuilderProvider = (Object) responseBuilderFactory instanceof ScopedProvider ? responseBuilderFactory : new ScopedProvider(responseBuilderFactory);
    Provider callbackProviderFactory = new CallbackProviderFactory(clock, dependencies.cookieStore, responseBuilderProvider, 0);
    callbackProvider = (Object) callbackProviderFactory instanceof ScopedProvider ? callbackProviderFactory : new ScopedProvider(callbackProviderFactory);
    // Header lists: no items and a single headerSignals group, read by HeaderFactory with 1.
    List headerItems = Collections.emptyList();
    ArrayList headerGroups = new ArrayList<>(1);
    headerGroups.add(dependencies.headerSignals);
    headerCollector = new MultiListProvider(headerItems, headerGroups);
    Provider headerFactory = new HeaderFactory(headerCollector, 1);
    headerListProvider = (Object) headerFactory instanceof ScopedProvider ? headerFactory : new ScopedProvider(headerFactory);
    // Seventeen inputs, so this comes last. Every provider argument must be assigned by now.
    Provider componentFactory = new ComponentFactory(interstitialProvider, bannerProvider, dependencies.schedulerSelector, batchListProvider, dependencies.settingsSelector, settings.executorSource, resultProvider, loaderProvider, callbackProvider, responseBuilderProvider, settings.tagSource, headerListProvider, settings.settingsSource, settings.handlerSource, settings.packageSource, settings.hostSource, verifyResultProvider);
    componentProvider = (Object) componentFactory instanceof ScopedProvider ? componentFactory : new ScopedProvider(componentFactory);
  }

  /**
   * Reads from rewardProvider, so the value comes from RewardFactory over rewardCollector. A
   * result that is not a Transaction throws ClassCastException at the cast.
   */
  @Override
  public final Transaction getTx() {
    return (Transaction) rewardProvider.get();
  }
}
