/*
 * Builds, in one constructor, the full graph of providers for ad loading and rendering beneath a
 * parent component, and keeps each one in a public final field. Each provider is made from the
 * modules passed in, from providers the parent exposes, and from providers built earlier in the
 * same constructor, so the order of statements follows the dependencies. Some providers are
 * wrapped in ScopedProvider; others are grouped into ProviderSet lists or ProviderMap tables keyed
 * by name. The constructor never calls get on any provider. Values are read later, through the two
 * getters or through the child scopes that the two create methods build with parent and self.
 */
package app.di;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Wires the ad providers of one parent component; scoped providers are wrapped in {@link ScopedProvider}.
 */
public final class AdComponent extends AdComponentBase {
    /**
     * Field initializers run before the constructor body, so self already holds this same
     * reference when relay wraps it and when the create methods pass it to child scopes.
     */
    public final AdComponent self = this;
    /**
     * Holds the upper-level component. Its provider fields (such as parent.contextProvider) and
     * its static accessors (such as ParentComponent.executorOf) feed most of the factories below.
     */
    public final ParentComponent parent;
    /**
     * Kept as a field and also passed straight to NotifierFactory and ContextFactory in the
     * constructor.
     */
    public final AppContextModule appContext;

    /**
     * The fields below are blank finals, so Java requires each to be assigned exactly once in the
     * constructor. A field can be handed to a later factory by its simple name only after its
     * assignment, which is why the statement order below cannot be freely rearranged.
     */
    public final Provider timeSource;
    public final Provider sessionTokenProvider;
    public final Provider loadStateProvider;
    public final Provider sessionIdProvider;
    public final Provider bidRequestProvider;
    public final Provider requestFactory;
    public final Provider clockProvider;
    public final Provider signalsProvider;
    public final Provider signalsSource;
    public final Provider rendererSource;
    public final Provider bundleSource;
    public final Provider contextProvider;
    public final Provider mediaProvider;
    public final Provider rootFactories;
    public final Provider adRequestProvider;
    public final Provider layoutProvider;
    public final Provider gateProvider;
    public final Provider viewProvider;
    public final Provider rendererProvider;
    public final Provider configProvider;
    public final Provider networkClient;
    public final Provider cacheStore;
    public final Provider adLayout;
    public final Provider sessionSource;
    public final Provider clockSource;
    public final Provider retryPolicy;
    public final Provider routeResolver;
    public final Provider gateway;
    public final Provider dispatcher;
    public final Provider sessionBinder;
    public final Provider tokenIssuer;
    public final Provider authorizer;
    public final Provider policyRegistry;
    public final Provider auditLog;
    public final Provider eventQueue;
    public final Provider rewardRules;
    public final Provider throttle;
    public final Provider clockBase;
    public final Provider scheduler;
    public final Provider ledger;
    public final Provider alertSink;
    public final Provider receipts;
    public final Provider mailer;
    public final Provider adSlot;
    public final Provider orderBook;
    public final Provider quoteBook;
    public final Provider tradeLedger;
    public final Provider riskGate;
    public final Provider fillSink;
    public final Provider coroutines;
    public final Provider settlement;
    public final Provider feeCalc;
    public final Provider feeSource;
    public final Provider batchCombiner;
    public final Provider auditTrail;
    public final Provider quotaGuard;
    public final Provider marginCheck;
    public final Provider exposureCalc;
    public final Provider hedger;
    public final Provider signer;
    public final Provider reconciler;
    public final Provider ruleSet;
    public final Provider rebalancer;
    public final Provider notifier;
    public final Provider journal;
    public final Provider ticker;
    public final Provider snapshotter;
    public final Provider reporter;
    public final Provider riskSource;
    public final Provider stopLoss;
    public final Provider cooldown;
    public final Provider counter;
    public final Provider limitRules;
    public final Provider sanitizer;
    public final Provider bidder;
    public final Provider offerRules;
    public final Provider offerGate;
    public final Provider banner;
    public final Provider watchlist;
    public final Provider policySet;
    public final Provider validator;
    public final Provider guard;
    public final Provider collector;
    public final Provider escalation;
    public final Provider tagRules;
    public final Provider flagger;
    public final Provider labelRules;
    public final Provider labeler;
    public final Provider breaker;
    public final Provider fallbackRules;
    public final Provider retrier;
    public final Provider weigher;
    public final Provider sampler;
    public final Provider cachePolicy;
    public final Provider quotaTable;
    public final Provider lockout;
    public final Provider lockRules;
    public final Provider mutex;
    public final Provider blobStore;
    public final Provider sessionIndex;
    public final Provider indexRules;
    public final Provider indexer;
    public final Provider matcher;
    public final Provider timer;
    public final Provider deadline;
    public final Provider capCheck;
    public final Provider capRules;
    public final Provider capLimiter;
    public final Provider verifier;
    public final Provider auditor;
    public final Provider tokenCheck;
    public final Provider tokenSource;
    public final Provider fetcher;
    public final Provider pricer;
    public final Provider holder;
    public final Provider lease;
    public final Provider engine;
    public final Provider context;
    public final Provider stash;
    public final Provider probe;
    public final Provider ping;
    public final Provider beacon;
    public final Provider relay;
    public final Provider handler;
    public final Provider exporter;
    public final Provider idMapper;
    public final Provider accountant;
    public final Provider finalizer;
    public final Provider thirdPartyRenderers;
    public final Provider drawableSource;
    public final Provider drawable;
    public final Provider settingsSource;
    public final Provider eventSink;
    public final Provider adStateProvider;
    public final Provider glideRegistry;
    public final Provider adLoader;
    public final Provider loaderFactory;
    public final Provider loader;
    public final Provider keys;
    public final Provider firstPartyRenderer;
    public final Provider pool;
    public final Provider configSource;
    public final Provider renderRouter;
    public final Provider adPipeline;
    public final Provider adDispatch;
    public final Provider hostTask;
    public final Provider hostList;
    public final Provider hostProvider;
    public final Provider errorSink;
    public final Provider hostAccess;
    public final Provider adRenderer;
    public final Provider rendererChooser;
    public final Provider rendererCache;
    public final Provider loadHandler;
    public final Provider loadController;
    public final Provider sessionSet;
    public final Provider adTools;
    public final Provider cleanerSource;
    public final Provider requestSource;
    public final Provider adRequester;
    public final Provider impressionSource;
    public final Provider surface;
    public final Provider stateProvider;
    public final Provider layoutSource;
    public final Provider layoutBuilder;
    public final Provider listenerSource;
    public final Provider componentList;
    public final Provider configs;
    public final Provider adSettings;
    public final Provider payloadBuilder;
    public final Provider eventLog;
    public final Provider fallbackClock;
    public final Provider dataGate;
    public final Provider reportSource;
    public final Provider cleanup;
    public final Provider tokenRules;
    public final Provider coroutineTask;
    public final Provider bundler;
    public final Provider eventSource;
    public final Provider adsPangle;
    public final Provider keyProvider;
    public final Provider sdkSource;
    public final Provider counterSource;
    public final Provider configWrapperSource;
    public final Provider resolver;
    public final Provider configIndexSource;
    public final Provider persistenceGate;
    public final Provider coroutineGate;
    public final Provider feeWorker;
    public final Provider networkConfigSource;
    public final Provider configCheckSource;
    public final Provider configKeySource;
    public final Provider notification;
    public final Provider adsTwo;
    public final Provider adsSource;
    public final Provider adConfigs;
    public final Provider adConfigsGate;
    public final Provider configLedgerSource;
    public final Provider logger;
    public final Provider configFlagSource;
    public final Provider configModeSource;
    public final Provider loaderTwo;
    public final Provider gate;
    public final Provider adLoaderSource;
    public final Provider configEntrySource;
    public final Provider configEntrySet;
    public final Provider configEntryGate;

    /**
     * parent must not be null, because its fields are read from the first provider onward. The
     * netHandler parameter is accepted but not read. The clock and adNetwork parameters share the
     * AdNetworkModule type but feed different providers.
     */
    public AdComponent(ParentComponent parent, BillingModule billing, AppContextModule appContext, PersistenceModule persistence, AdNetworkModule clock, SettingsModule settings, AdNetworkModule adNetwork, ConfigModule config, ScopeModule scope, NetHandlerModule netHandler, TokenEncoderModule tokenEncoder, QuotaLedgerModule quotaLedger) {
        this.parent = parent;
        this.appContext = appContext;
        // Left unwrapped and passed to many later factories. timeSource must come first because
        // sessionIdProvider reads it three lines later.
        this.timeSource = new TimeSourceFactory(scope);
        Provider sessionTokenTemp = new SessionTokenFactory(parent.tokenProvider, 2);
        Object uninitialized = ScopedProvider.UNINITIALIZED;
        // The instanceof check reuses a provider that is already a ScopedProvider and wraps
        // anything else, so a provider is never wrapped twice. The same pattern repeats throughout
        // the constructor.
        this.sessionTokenProvider = sessionTokenTemp instanceof ScopedProvider ? sessionTokenTemp : new ScopedProvider(sessionTokenTemp);
        // LOAD_STATE is a static factory. If it is already a ScopedProvider, every component built
        // this way shares that one instance; otherwise each component gets its own wrapper around
        // it.
        Provider loadStateTemp = DefaultFactories.LOAD_STATE.factory;
        this.loadStateProvider = loadStateTemp instanceof ScopedProvider ? loadStateTemp : new ScopedProvider(loadStateTemp);
        EmptyDefaultFactory emptyDefaults = EmptyDefaults.FACTORY;
        // Needs timeSource and loadStateProvider, both assigned above. emptyDefaults is one static
        // instance that is reused here and in several later factories.
        Provider sessionIdTemp = new SessionIdFactory(parent.storageProvider, parent.timeProvider, timeSource, loadStateProvider, emptyDefaults);
        this.sessionIdProvider = sessionIdTemp instanceof ScopedProvider ? sessionIdTemp : new ScopedProvider(sessionIdTemp);
        SharedFactory shared = CoreFactories.SHARED;
        // shared is a single static instance, CoreFactories.SHARED, which is passed into most of
        // the remaining factories. This provider is stored unwrapped and later feeds
        // payloadBuilder.
        this.bidRequestProvider = new BidRequestFactory(parent.applicationProvider, parent.contextProvider, parent.preferencesProvider, timeSource, shared, emptyDefaults, sessionTokenProvider, sessionIdProvider);
        this.requestFactory = new RequestBuilderFactory(parent.contextProvider);

        Provider clockProviderTemp = ClockDefaults.FACTORY;
        this.clockProvider = clockProviderTemp instanceof ScopedProvider ? clockProviderTemp : new ScopedProvider(clockProviderTemp);

        // Reads requestFactory and clockProvider, so both must be assigned before this line.
        Provider signalsProviderTemp = new SignalsFactory(parent.contextProvider, requestFactory, parent.preferencesProvider, SignalsDefaults.FACTORY, clockProvider);
        this.signalsProvider = signalsProviderTemp instanceof ScopedProvider ? signalsProviderTemp : new ScopedProvider(signalsProviderTemp);

        Provider signalsSourceTemp = SignalsSources.SIGNALS;
        this.signalsSource = signalsSourceTemp instanceof ScopedProvider ? signalsSourceTemp : new ScopedProvider(signalsSourceTemp);

        Provider rendererSourceTemp = RendererSources.RENDERER;
        this.rendererSource = rendererSourceTemp instanceof ScopedProvider ? rendererSourceTemp : new ScopedProvider(rendererSourceTemp);

        int mapMarker = ProviderMap.MARKER;
        // The capacity comes from the entry count, 2, which matches the two puts that follow. A
        // LinkedHashMap iterates in insertion order, so SIGNALS comes before RENDERER. Putting the
        // same key twice would replace the earlier value.
        LinkedHashMap bundleMap = new LinkedHashMap<>(MapCapacity.INSTANCE.forSize(2));
        bundleMap.put(BundleKey.SIGNALS, signalsSource);
        bundleMap.put(BundleKey.RENDERER, rendererSource);
        this.bundleSource = new ProviderMap(bundleMap);

        // This field is this component's own contextProvider, built from signalsProvider and
        // bundleSource. Later uses of parent.contextProvider refer to the parent's provider, not
        // to this field.
        this.contextProvider = new BundleContextFactory(signalsProvider, bundleSource);

        Provider mediaProviderTemp = new MediaFactory(shared, contextProvider);
        this.mediaProvider = mediaProviderTemp instanceof ScopedProvider ? mediaProviderTemp : new ScopedProvider(mediaProviderTemp);

        int setMarker = ProviderSet.MARKER;
        // rootList is sized for its two entries, and the second list passed to ProviderSet is
        // empty. Both entries are static defaults rather than providers built here.
        ArrayList rootList = new ArrayList<>(2);
        List rootCollections = Collections.emptyList();
        rootList.add(CoreFactories.DEFAULT_ENTRY);
        rootList.add(RendererDefaults.INSTANCE.factory);
        this.rootFactories = new ProviderSet(rootList, rootCollections);

        // Combines sessionIdProvider, the two-entry rootFactories set and the parent's flags.
        Provider adRequestProviderTemp = new AdRequestFactory(sessionIdProvider, rootFactories, parent.flagsProvider, 1);
        this.adRequestProvider = adRequestProviderTemp instanceof ScopedProvider ? adRequestProviderTemp : new ScopedProvider(adRequestProviderTemp);

        ArrayList layoutList = new ArrayList<>(1);
        List layoutCollections = Collections.emptyList();
        layoutList.add(LayoutDefaults.FACTORY);
        this.layoutProvider = new ProviderSet(layoutList, layoutCollections);

        // GateProviderFactory is built three times with different sources and trailing numbers:
        // here from clockProvider, at auditLog from policyRegistry, and at configEntryGate from
        // configEntrySet. Each call yields a separate provider.
        Provider gateProviderTemp = new GateProviderFactory(clockProvider, 2);
        this.gateProvider = gateProviderTemp instanceof ScopedProvider ? gateProviderTemp : new ScopedProvider(gateProviderTemp);

        // The view provider depends on the one-entry layoutProvider set and on gateProvider.
        // rendererProvider below depends on this view provider.
        Provider viewProviderTemp = new ViewFactory(layoutProvider, gateProvider, 1);
        this.viewProvider = viewProviderTemp instanceof ScopedProvider ? viewProviderTemp : new ScopedProvider(viewProviderTemp);

        Provider rendererProviderTemp = new RendererFactory(adRequestProvider, shared, viewProvider);
        this.rendererProvider = rendererProviderTemp instanceof ScopedProvider ? rendererProviderTemp : new ScopedProvider(rendererProviderTemp);

        // configProvider is read by networkClient and by the many adNetwork-based factories near
        // the end of the constructor.
        Provider configProviderTemp = new ConfigFactory(parent.dataStoreProvider, parent.applicationProvider, 1);
        this.configProvider = configProviderTemp instanceof ScopedProvider ? configProviderTemp : new ScopedProvider(configProviderTemp);

        this.networkClient = new NetworkClientFactory(adNetwork, configProvider, shared);

        // Reads a static constant of PersistenceModule, not anything from the persistence
        // argument.
        Provider cacheStoreTemp = PersistenceModule.CACHE_STORE;
        this.cacheStore = cacheStoreTemp instanceof ScopedProvider ? cacheStoreTemp : new ScopedProvider(cacheStoreTemp);

        // These four statements form a chain: adLayout feeds sessionSource, which feeds
        // clockSource, which feeds retryPolicy together with cacheStore.
        this.adLayout = new AdLayoutFactory(parent.contextProvider);
        this.sessionSource = new SessionSourceFactory(adLayout, parent.metricsProvider);
        this.clockSource = new ClockSourceFactory(sessionSource, parent.inspectorProvider);
        this.retryPolicy = new RetryPolicyFactory(cacheStore, clockSource);

        Provider routeResolverTemp = new RouteResolverFactory(retryPolicy, shared, 0);
        this.routeResolver = routeResolverTemp instanceof ScopedProvider ? routeResolverTemp : new ScopedProvider(routeResolverTemp);

        // The adds are interleaved, but each list keeps its own order. The first list ends up as
        // rendererProvider then routeResolver, and the second as mediaProvider then networkClient.
        List gatewayList = new ArrayList<>(2);
        List gatewayCollections = new ArrayList<>(2);
        gatewayCollections.add(mediaProvider);
        gatewayList.add(rendererProvider);
        gatewayCollections.add(networkClient);
        gatewayList.add(routeResolver);
        this.gateway = new ProviderSet(gatewayList, gatewayCollections);

        // The dispatcher reads from gateway, and sessionBinder reads from the dispatcher.
        this.dispatcher = new DispatcherFactory(gateway);

        Provider sessionBinderTemp = new SessionBinderFactory(shared, parent.handlerProvider, dispatcher, 2);
        this.sessionBinder = sessionBinderTemp instanceof ScopedProvider ? sessionBinderTemp : new ScopedProvider(sessionBinderTemp);

        this.tokenIssuer = new TokenIssuerFactory(parent.measurementProvider);

        // Sized for one entry, with a string key mapped to tokenIssuer. mailer combines this map
        // with receipts.
        LinkedHashMap authMap = new LinkedHashMap<>(MapCapacity.INSTANCE.forSize(1));
        authMap.put("setAppMeasurementNPA", tokenIssuer);
        this.authorizer = new ProviderMap(authMap);

        // policyRegistry is one of the most reused providers, passed to well over a dozen later
        // factories. It must therefore be assigned before auditLog, hedger, signer and the rest.
        Provider policyRegistryTemp = new PolicyRegistryFactory(scope, parent.contextProvider);
        this.policyRegistry = policyRegistryTemp instanceof ScopedProvider ? policyRegistryTemp : new ScopedProvider(policyRegistryTemp);

        this.auditLog = new GateProviderFactory(policyRegistry, 0);
        this.eventQueue = new EventQueueFactory(parent.browserProvider, 0);

        Provider rewardRulesTemp = new RewardRulesFactory(parent.inspectorProvider, 0);
        this.rewardRules = rewardRulesTemp instanceof ScopedProvider ? rewardRulesTemp : new ScopedProvider(rewardRulesTemp);

        this.throttle = new ThrottleFactory(parent.inspectorProvider, 0);
        this.clockBase = new ClockBaseFactory(parent.contextProvider, 0);
        this.scheduler = new SchedulerFactory(parent.consentProvider, 0);
        this.ledger = new LedgerFactory(parent.consentProvider, 2);
        this.alertSink = new AlertSinkFactory(parent.consentProvider, 0);

        // Sized for the eight string-keyed puts that follow. Each key maps to a provider built in
        // the lines just above, and insertion order is kept.
        LinkedHashMap receiptsMap = new LinkedHashMap<>(MapCapacity.INSTANCE.forSize(8));
        receiptsMap.put("setCookie", auditLog);
        receiptsMap.put("setRenderInBrowser", eventQueue);
        receiptsMap.put("contentUrlOptedOutSetting", rewardRules);
        receiptsMap.put("contentVerticalOptedOutSetting", throttle);
        receiptsMap.put("setAppMeasurementConsentConfig", clockBase);
        receiptsMap.put("setInspectorGesture", scheduler);
        receiptsMap.put("setTestMode", ledger);
        receiptsMap.put("setPolicyViolations", alertSink);
        this.receipts = new ProviderMap(receiptsMap);

        // Joins the one-entry authorizer map and the eight-entry receipts map. Only payloadBuilder
        // reads the result.
        this.mailer = new MailerFactory(authorizer, receipts);

        this.adSlot = new AdSlotFactory(parent.slotProvider, parent.formatProvider, parent.sizeProvider, parent.headersProvider);

        Provider orderBookTemp = OrderBookDefaults.FACTORY;
        this.orderBook = orderBookTemp instanceof ScopedProvider ? orderBookTemp : new ScopedProvider(orderBookTemp);

        // Takes the config module plus adSlot and orderBook. Both of those must already exist, and
        // orderBook is also passed on its own to adPipeline and payloadBuilder.
        Provider quoteBookTemp = new QuoteBookFactory(config, parent.flagsProvider, adSlot, orderBook, parent.webProvider, 1);
        this.quoteBook = quoteBookTemp instanceof ScopedProvider ? quoteBookTemp : new ScopedProvider(quoteBookTemp);

        Provider tradeLedgerTemp = new TradeLedgerFactory(parent.contextProvider, parent.timeProvider, 3);
        this.tradeLedger = tradeLedgerTemp instanceof ScopedProvider ? tradeLedgerTemp : new ScopedProvider(tradeLedgerTemp);

        // This is the only place the clock module parameter is used.
        this.riskGate = new RiskGateFactory(clock, tradeLedger, 1);
        // Wraps the tokenEncoder module instance itself as a provider. guard and coroutines both
        // read it.
        this.fillSink = InstanceProvider.ofNullable(tokenEncoder);

        Provider coroutinesTemp = new CoroutinesFactory(signalsProvider, fillSink, 1);
        this.coroutines = coroutinesTemp instanceof ScopedProvider ? coroutinesTemp : new ScopedProvider(coroutinesTemp);

        Provider settlementTemp = new SettlementFactory(coroutines, shared, 1);
        this.settlement = settlementTemp instanceof ScopedProvider ? settlementTemp : new ScopedProvider(settlementTemp);

        Provider feeCalcTemp = new FeeCalcFactory(sessionIdProvider, parent.storageProvider, 2);
        this.feeCalc = feeCalcTemp instanceof ScopedProvider ? feeCalcTemp : new ScopedProvider(feeCalcTemp);

        Provider feeSourceTemp = new FeeSourceFactory(gateProvider, parent.headersProvider, parent.timeProvider, 1);
        this.feeSource = feeSourceTemp instanceof ScopedProvider ? feeSourceTemp : new ScopedProvider(feeSourceTemp);

        Provider batchCombinerTemp = new BatchCombinerFactory(feeCalc, shared, feeSource, 0);
        this.batchCombiner = batchCombinerTemp instanceof ScopedProvider ? batchCombinerTemp : new ScopedProvider(batchCombinerTemp);

        this.auditTrail = new AuditTrailFactory(adNetwork, configProvider, shared);
        this.quotaGuard = new QuotaGuardFactory(config);

        // PolicyRegistryFactory is reused with other inputs, so marginCheck is a different
        // provider from policyRegistry. exposureCalc, layoutSource and gate read marginCheck.
        Provider marginCheckTemp = new PolicyRegistryFactory(parent.consentProvider, timeSource, 1);
        this.marginCheck = marginCheckTemp instanceof ScopedProvider ? marginCheckTemp : new ScopedProvider(marginCheckTemp);

        this.exposureCalc = new ExposureCalcFactory(marginCheck, shared, 1);
        this.hedger = new HedgerFactory(policyRegistry);

        Provider signerTemp = new SignerFactory(policyRegistry, hedger, 0);
        this.signer = signerTemp instanceof ScopedProvider ? signerTemp : new ScopedProvider(signerTemp);

        // Reuses CoroutinesFactory with sessionBinder and policyRegistry instead of the inputs
        // used for coroutines. verifier reads the result.
        Provider reconcilerTemp = new CoroutinesFactory(sessionBinder, policyRegistry, 2);
        this.reconciler = reconcilerTemp instanceof ScopedProvider ? reconcilerTemp : new ScopedProvider(reconcilerTemp);

        this.ruleSet = new RuleSetFactory(shared, timeSource, signer, parent.inspectorProvider);
        this.rebalancer = new RebalancerFactory(billing);
        this.notifier = new NotifierFactory(appContext);
        this.journal = new JournalFactory(notifier, 2);

        // The first list holds emptyDefaults and the second holds journal. sanitizer, snapshotter
        // and offerGate all read this one ticker set.
        List tickerList = new ArrayList<>(1);
        List tickerCollections = new ArrayList<>(1);
        tickerCollections.add(journal);
        tickerList.add(emptyDefaults);
        this.ticker = new ProviderSet(tickerList, tickerCollections);

        this.snapshotter = new SnapshotterFactory(shared, rebalancer, policyRegistry, ticker, 1);

        Provider reporterTemp = new ReporterFactory(parent.flagsProvider, parent.timeProvider, timeSource, 2);
        this.reporter = reporterTemp instanceof ScopedProvider ? reporterTemp : new ScopedProvider(reporterTemp);

        // riskSource depends on reporter. It is then read by stopLoss, cooldown and the
        // persistence-based factories near the end.
        Provider riskSourceTemp = new RiskSourceFactory(parent.flagsProvider, reporter);
        this.riskSource = riskSourceTemp instanceof ScopedProvider ? riskSourceTemp : new ScopedProvider(riskSourceTemp);

        this.stopLoss = new StopLossFactory(scope, riskSource);
        // Pulls together stopLoss, riskSource, tradeLedger, timeSource and sessionIdProvider,
        // which all have to be assigned above.
        this.cooldown = new CooldownFactory(stopLoss, parent.drawerProvider, riskSource, tradeLedger, timeSource, sessionIdProvider, 1);
        this.counter = new CounterFactory(parent.weightsProvider, timeSource, parent.contextProvider, parent.limitsProvider, 1);
        this.limitRules = new LimitRulesFactory(parent.flagsProvider, timeSource, 1);
        this.sanitizer = new SanitizerFactory(shared, parent.contextProvider, ticker, 1);
        this.bidder = new BidderFactory(shared, parent.parserProvider, parent.npaProvider, parent.transceiverProvider);
        this.offerRules = new SettlementFactory(policyRegistry, shared, 3);
        this.offerGate = new JournalFactory(ticker, 4);
        this.banner = new BannerFactory(scope);
        this.watchlist = new WatchlistFactory(shared, banner, 1);
        this.policySet = new PolicyRegistryFactory(parent.contextProvider, shared, 2);
        this.validator = new ValidatorFactory(hedger, signer, 2);
        this.guard = new GuardFactory(fillSink, 2);
        this.collector = new CollectorFactory(shared, timeSource, parent.preferencesProvider, parent.timeProvider, 1);
        this.escalation = new RouteResolverFactory(shared, parent.contextProvider, 1);

        Provider tagRulesTemp = new TagRulesFactory(parent.controllerProvider, parent.contextProvider, shared);
        this.tagRules = tagRulesTemp instanceof ScopedProvider ? tagRulesTemp : new ScopedProvider(tagRulesTemp);

        this.flagger = new SettlementFactory(tagRules, shared, 2);
        this.labelRules = new LabelRulesFactory(shared, parent.contextProvider, parent.preferencesProvider);
        this.labeler = new SignerFactory(shared, parent.contextProvider, 3);
        this.breaker = new ClockBaseFactory(shared, 4);
        this.fallbackRules = new FallbackRulesFactory(parent.selectorProvider, shared, parent.contextProvider, 2);
        this.retrier = new RetrierFactory(shared);
        this.weigher = new SignerFactory(shared, parent.browserProvider, 2);
        this.sampler = new SamplerFactory(shared, parent.limitsProvider);

        Provider cachePolicyTemp = new CachePolicyFactory(parent.parserProvider, 1);
        this.cachePolicy = cachePolicyTemp instanceof ScopedProvider ? cachePolicyTemp : new ScopedProvider(cachePolicyTemp);

        this.quotaTable = new QuotaTableFactory(shared, parent.handlerProvider, emptyDefaults, parent.sinkProvider, policyRegistry, timeSource, cachePolicy, parent.parserProvider, 0);
        this.lockout = new LockoutFactory(shared, parent.contextProvider, 2);
        this.lockRules = InstanceProvider.ofNullable(quotaLedger);
        this.mutex = new MutexFactory(lockRules, 1);
        this.blobStore = new BlobStoreFactory(clockProvider, loadStateProvider, 2);
        this.sessionIndex = new SessionIndexFactory(shared, parent.overlayProvider, timeSource, emptyDefaults);
        this.indexRules = new IndexRulesFactory(shared, parent.consentProvider, 2);
        this.indexer = new IndexerFactory(shared, parent.handlerProvider, emptyDefaults, policyRegistry, timeSource, parent.applicationProvider);
        this.matcher = new MatcherFactory(shared, timeSource, 1);
        this.timer = new TimerFactory(parent.contextProvider, parent.limitsProvider, parent.handlerProvider, shared, 2);
        this.deadline = new DeadlineFactory(shared, timeSource, parent.validationProvider, 1);
        this.capCheck = new CapCheckFactory(parent.contextProvider, 2);

        // The capacity is 36, exactly the number of adds that follow. Two of those entries come
        // straight from the parent (weightsProvider and instructionProvider). The second list is
        // empty.
        List capRuleList = new ArrayList<>(36);
        List capRuleCollections = Collections.emptyList();
        capRuleList.add(ruleSet);
        capRuleList.add(snapshotter);
        capRuleList.add(cooldown);
        capRuleList.add(counter);
        capRuleList.add(limitRules);
        capRuleList.add(sanitizer);
        capRuleList.add(bidder);
        capRuleList.add(offerRules);
        capRuleList.add(offerGate);
        capRuleList.add(watchlist);
        capRuleList.add(policySet);
        capRuleList.add(validator);
        capRuleList.add(guard);
        capRuleList.add(collector);
        capRuleList.add(escalation);
        capRuleList.add(flagger);
        capRuleList.add(labelRules);
        capRuleList.add(parent.weightsProvider);
        capRuleList.add(labeler);
        capRuleList.add(parent.instructionProvider);
        capRuleList.add(breaker);
        capRuleList.add(fallbackRules);
        capRuleList.add(retrier);
        capRuleList.add(weigher);
        capRuleList.add(sampler);
        capRuleList.add(quotaTable);
        capRuleList.add(lockout);
        capRuleList.add(mutex);
        capRuleList.add(blobStore);
        capRuleList.add(sessionIndex);
        capRuleList.add(indexRules);
        capRuleList.add(indexer);
        capRuleList.add(matcher);
        capRuleList.add(timer);
        capRuleList.add(deadline);
        capRuleList.add(capCheck);
        this.capRules = new ProviderSet(capRuleList, capRuleCollections);

        // capLimiter is the only consumer of the 36-entry capRules set, and verifier then reads
        // capLimiter.
        this.capLimiter = new CapLimiterFactory(ParentComponent.executorOf(parent), shared, capRules, sessionTokenProvider, ParentComponent.sessionOf(parent));

        // Gathers ten inputs, among them sessionBinder, hedger, signer, reconciler and capLimiter.
        // auditor, and payloadBuilder, read the result.
        this.verifier = new VerifierFactory(sessionBinder, ParentComponent.identityOf(parent), hedger, requestFactory, VerifierDefaults.INSTANCE.factory, signer, reconciler, ParentComponent.logOf(parent), clockProvider, capLimiter);

        this.auditor = new AuditorFactory(ParentComponent.executorOf(parent), verifier, cacheStore, sessionSource, ParentComponent.logOf(parent));

        // tokenCheck builds on auditor, and tokenSource builds on tokenCheck. tokenSource then
        // joins the fetcher set, and notification also reads tokenCheck.
        this.tokenCheck = ScopedProvider.of(new TokenCheckFactory(auditor, ParentComponent.logOf(parent), 1));
        this.tokenSource = ScopedProvider.of(new TokenSourceFactory(tokenCheck, shared, 3));

        // The sizes (5, 2) match the five addProvider calls and the two addCollectionProvider
        // calls below.
        ProviderSetBuilder fetcherBuilder = ProviderSet.builder(5, 2);
        fetcherBuilder.addProvider(riskGate);
        fetcherBuilder.addProvider(settlement);
        fetcherBuilder.addProvider(batchCombiner);
        fetcherBuilder.addCollectionProvider(auditTrail);
        fetcherBuilder.addCollectionProvider(quotaGuard);
        fetcherBuilder.addProvider(exposureCalc);
        fetcherBuilder.addProvider(tokenSource);
        this.fetcher = fetcherBuilder.build();

        // pricer wraps fetcher with the config module. getRenderConfig reads its value, and
        // adPipeline receives the provider itself.
        this.pricer = ScopedProvider.of(new PricerFactory(config, fetcher, 1));
        this.holder = new HolderFactory(scope);
        this.lease = ScopedProvider.of(SettingsModule.LEASE);

        // The engine combines quoteBook, stopLoss, policyRegistry, holder and lease with several
        // values taken from the parent.
        this.engine = ScopedProvider.of(new EngineFactory(quoteBook, ParentComponent.identityOf(parent), stopLoss, ParentComponent.tradeOf(parent), policyRegistry, holder, lease, ParentComponent.iconOf(parent), ParentComponent.consentOf(parent)));

        this.context = new ContextFactory(appContext);
        this.stash = new StashFactory(scope);
        this.probe = new ProbeFactory(config);
        // ping needs context, stash and probe, which are built in the three statements just above
        // it.
        this.ping = new PingFactory(ParentComponent.networkOf(parent), context, stash, probe);

        // A one-entry map holding ping under a string key. It is one of the three renderer tables
        // that renderRouter receives.
        ProviderMapBuilder beaconBuilder = ProviderMap.builder(1);
        beaconBuilder.put("RecursiveRendererNative", ping);
        this.beacon = beaconBuilder.build();

        // Hands out this very component. handler, accountant and firstPartyRenderer receive it,
        // and the relay is created while later fields are still unassigned.
        this.relay = InstanceProvider.of(self);

        // handler and accountant reuse factory classes built earlier with other inputs, here
        // adding relay. exporter then consumes handler, and finalizer consumes accountant.
        this.handler = new BatchCombinerFactory(policyRegistry, relay, ParentComponent.loaderOf(parent), 1);
        this.exporter = new ExporterFactory(sessionBinder, ParentComponent.dispatchOf(parent), ParentComponent.controllerOf(parent), handler);
        this.idMapper = new IdMapperFactory(cachePolicy);
        this.accountant = new SessionBinderFactory(policyRegistry, relay, ParentComponent.identityOf(parent), 1);
        this.finalizer = new ExporterFactory(sessionBinder, ParentComponent.dispatchOf(parent), idMapper, accountant);

        // A two-entry string-keyed map: one key to exporter and one to finalizer. It is the second
        // table passed to renderRouter.
        ProviderMapBuilder thirdPartyRenderersBuilder = ProviderMap.builder(2);
        thirdPartyRenderersBuilder.put("ThirdPartyRenderer", exporter);
        thirdPartyRenderersBuilder.put("RtbRendererNative", finalizer);
        this.thirdPartyRenderers = thirdPartyRenderersBuilder.build();

        // drawable reads drawableSource, so drawableSource must be built first. Both are wrapped
        // with SingleCheckProvider rather than ScopedProvider.
        this.drawableSource = SingleCheckProvider.of(new DrawableSourceFactory(ParentComponent.executorOf(parent), 0));
        this.drawable = SingleCheckProvider.of(new DrawableFactory(drawableSource, ParentComponent.iconOf(parent), shared));

        this.settingsSource = ScopedProvider.of(new SettingsSourceFactory(ParentComponent.executorOf(parent), ParentComponent.adViewOf(parent), ParentComponent.blurOf(parent), sessionTokenProvider));

        // DrawableSourceFactory is reused with the parent's connectivity accessor and another
        // trailing number, so eventSink is separate from drawableSource.
        this.eventSink = new DrawableSourceFactory(ParentComponent.connectivityOf(parent), 1);

        // Needs settingsSource and eventSink from the lines above, plus signalsProvider and
        // policyRegistry from earlier.
        this.adStateProvider = ScopedProvider.of(new AdStateFactory(SignalsSources.AD_STATE, policyRegistry, ParentComponent.consentOf(parent), settingsSource, ParentComponent.identityOf(parent), ParentComponent.selectorOf(parent), signalsProvider, eventSink));

        this.glideRegistry = ScopedProvider.of(AdNetworkModule.REGISTRY);

        // Uses adStateProvider and glideRegistry. loaderFactory below repeats most of these inputs
        // and also takes adLoader itself.
        this.adLoader = ScopedProvider.of(new AdLoaderFactory(timeSource, ParentComponent.loaderOf(parent), adStateProvider, policyRegistry, ParentComponent.sessionOf(parent), ParentComponent.applicationOf(parent), ParentComponent.npaOf(parent), ParentComponent.tokenOf(parent), glideRegistry));

        this.loaderFactory = new LoaderFactoryBuilder(policyRegistry,
                drawable,
                ParentComponent.consentOf(parent),
                ParentComponent.identityOf(parent),
                ParentComponent.selectorOf(parent),
                signalsProvider,
                shared,
                timeSource,
                adLoader,
                adStateProvider,
                ParentComponent.adViewOf(parent),
                ParentComponent.sessionOf(parent),
                ParentComponent.applicationOf(parent),
                ParentComponent.npaOf(parent),
                ParentComponent.tokenOf(parent),
                glideRegistry);

        // loader reads loaderFactory, keys reads both of them, and firstPartyRenderer reads keys
        // together with relay.
        this.loader = new LoaderFactory(shared, loaderFactory);
        this.keys = new KeysFactory(shared, loaderFactory, loader);
        this.firstPartyRenderer = new FirstPartyRendererFactory(relay, shared, keys, ParentComponent.rendererOf(parent), glideRegistry, 0);

        // A one-entry map holding firstPartyRenderer under a string key. It is the third renderer
        // table for renderRouter.
        ProviderMapBuilder poolBuilder = ProviderMap.builder(1);
        poolBuilder.put("FirstPartyRenderer", firstPartyRenderer);
        this.pool = poolBuilder.build();

        this.configSource = ScopedProvider.of(new ConfigSourceFactory(ParentComponent.networkOf(parent), stash, probe, context, ParentComponent.connectivityOf(parent)));

        // Combines the three renderer maps (beacon, thirdPartyRenderers and pool) with
        // configSource and notifier. All five must exist first.
        this.renderRouter = ScopedProvider.of(new RenderRouterFactory(beacon, thirdPartyRenderers, pool, configSource, notifier, 0));

        // Brings together quoteBook, pricer, engine and renderRouter with sessionBinder, orderBook
        // and sessionTokenProvider. payloadBuilder reads the result.
        this.adPipeline = new AdPipelineFactory(
                ParentComponent.executorOf(parent),
                sessionBinder,
                quoteBook,
                pricer,
                engine,
                ParentComponent.npaOf(parent),
                renderRouter,
                shared,
                ParentComponent.adViewOf(parent),
                orderBook,
                sessionTokenProvider
        );

        // LimitRulesFactory is reused here with persistence and riskSource instead of the inputs
        // used for limitRules.
        this.adDispatch = new LimitRulesFactory(persistence, riskSource);
        this.hostTask = ScopedProvider.of(new HostTaskFactory(coroutines, shared, 1));

        // The sizes (2, 0) match the two addProvider calls and the absence of any collection
        // providers.
        ProviderSetBuilder hostListBuilder = ProviderSet.builder(2, 0);
        hostListBuilder.addProvider(adDispatch);
        hostListBuilder.addProvider(hostTask);
        this.hostList = hostListBuilder.build();

        // ClockBaseFactory is reused over hostList. The result feeds payloadBuilder.
        this.hostProvider = ScopedProvider.of(new ClockBaseFactory(hostList, 2));
        this.errorSink = InstanceProvider.ofNullable(null);
        this.hostAccess = new HostAccessFactory(ParentComponent.executorOf(parent));

        // adRenderer feeds both rendererChooser and loadHandler, so it must be built before either
        // of them.
        this.adRenderer = new AdRendererFactory(
                ParentComponent.executorOf(parent),
                ParentComponent.loaderOf(parent),
                shared,
                AdRendererDefaults.INSTANCE.factory,
                ParentComponent.sizeOf(parent),
                ParentComponent.gestureOf(parent),
                ParentComponent.overlayOf(parent),
                AdRendererSources.FACTORY,
                ParentComponent.propertyOf(parent)
        );
        this.rendererChooser = new RendererChooserFactory(shared, hostAccess, adRenderer);
        this.rendererCache = new RendererCacheFactory(policyRegistry);
        this.loadHandler = new LoadHandlerFactory(DefaultFactories.LOAD_HANDLER.factory, shared, rendererCache, adRenderer);
        // loadController is built from loadHandler, cacheStore and sessionTokenProvider. It
        // becomes the single member of sessionSet.
        this.loadController = new LoadControllerFactory(
                ParentComponent.executorOf(parent),
                timeSource,
                loadHandler,
                shared,
                ParentComponent.adViewOf(parent),
                cacheStore,
                sessionTokenProvider
        );

        // The builder is sized for the single add that follows.
        ProviderGroupBuilder sessionSetBuilder = ProviderGroup.builder(1);
        sessionSetBuilder.add(loadController);
        this.sessionSet = sessionSetBuilder.build();

        this.adTools = new ExposureCalcFactory(persistence, riskSource);
        this.cleanerSource = ScopedProvider.of(new CleanerSourceFactory(coroutines, shared, 1));
        this.requestSource = ScopedProvider.of(new RequestSourceFactory(
                ParentComponent.executorOf(parent),
                timeSource,
                ParentComponent.identityOf(parent),
                ParentComponent.logOf(parent),
                ParentComponent.cacheOf(parent),
                ParentComponent.propertyOf(parent)));
        this.adRequester = ScopedProvider.of(new AdRequesterFactory(settings, requestSource, 1));
        this.impressionSource = ScopedProvider.of(new ImpressionSourceFactory(feeCalc, shared, feeSource, 1));
        this.surface = new SurfaceFactory(adNetwork, configProvider, shared);
        this.stateProvider = new StateProviderFactory(config, 0);
        this.layoutSource = new TradeLedgerFactory(marginCheck, shared, 2);
        this.layoutBuilder = new LayoutBuilderFactory(ParentComponent.executorOf(parent), ParentComponent.webOf(parent));
        this.listenerSource = ScopedProvider.of(new ListenerSourceFactory(layoutBuilder, shared, 2));

        // The sizes (6, 2) match the six addProvider calls and the two addCollectionProvider
        // calls, surface and stateProvider.
        ProviderSetBuilder componentListBuilder = ProviderSet.builder(6, 2);
        componentListBuilder.addProvider(adTools);
        componentListBuilder.addProvider(cleanerSource);
        componentListBuilder.addProvider(adRequester);
        componentListBuilder.addProvider(impressionSource);
        componentListBuilder.addCollectionProvider(surface);
        componentListBuilder.addCollectionProvider(stateProvider);
        componentListBuilder.addProvider(layoutSource);
        componentListBuilder.addProvider(listenerSource);
        this.componentList = componentListBuilder.build();

        // configs wraps componentList. adSettings then joins it with sessionSet, and
        // payloadBuilder reads adSettings.
        this.configs = new ConfigsFactory(componentList);
        this.adSettings = new AdSettingsFactory(sessionSet, shared, configs);

        // Combines the top-level pieces built above, including bidRequestProvider, mailer,
        // adPipeline, hostProvider, rendererChooser, verifier and adSettings. getPayloadBuilder
        // returns its value.
        this.payloadBuilder = ScopedProvider.of(new PayloadBuilderFactory(
                bidRequestProvider, timeSource,
                sessionBinder, mailer,
                adPipeline, hostProvider, errorSink,
                rendererChooser,
                verifier,
                shared,
                adSettings,
                orderBook));

        // The providers from here through adsSource are only stored here, except adsTwo and
        // adsSource, which feed adConfigs. DependencyGraph and Pipeline receive self and can reach
        // these through the public fields.
        this.eventLog = new EventLogFactory(adNetwork, configProvider, shared);
        this.fallbackClock = new FallbackClockFactory(config, 1);
        this.dataGate = new DataGateFactory(persistence, riskSource, 1);
        this.reportSource = new ReportSourceFactory(adNetwork, configProvider, shared);
        this.cleanup = new MutexFactory(config, 0);
        this.tokenRules = new TokenRulesFactory(persistence, riskSource, 1);
        this.coroutineTask = ScopedProvider.of(new CoroutineTaskFactory(coroutines, shared, 1));
        this.bundler = new LabelRulesFactory(adNetwork, configProvider, shared, 1);
        this.eventSource = new EventSourceFactory(config, 1);
        this.adsPangle = new RiskGateFactory(persistence, riskSource, 0);
        this.keyProvider = ScopedProvider.of(new KeyProviderFactory(coroutines, shared, 1));
        this.sdkSource = new SdkSourceFactory(adNetwork, configProvider, shared);
        this.counterSource = new CounterSourceFactory(config, 1);
        this.configWrapperSource = new DrawableSourceFactory(config, 3);
        this.resolver = new CachePolicyFactory(config, 2);
        this.configIndexSource = new ConfigIndexFactory(config, 0);
        this.persistenceGate = ScopedProvider.of(new PersistenceGateFactory(persistence, riskSource, 1));
        this.coroutineGate = ScopedProvider.of(new CoroutineGateFactory(coroutines, shared, 2));
        this.feeWorker = ScopedProvider.of(new FeeWorkerFactory(feeCalc, shared, feeSource));
        this.networkConfigSource = new FallbackRulesFactory(adNetwork, configProvider, shared);
        this.configCheckSource = new CapCheckFactory(config, 1);
        this.configKeySource = new ConfigKeyFactory(config, 2);
        // FeeCalcFactory is reused with tokenCheck as input, so notification is distinct from
        // feeCalc.
        this.notification = ScopedProvider.of(new FeeCalcFactory(tokenCheck, shared, 3));
        this.adsTwo = new AdsTwoFactory(adNetwork, configProvider, shared);
        this.adsSource = new AdsSourceFactory(config, 3);

        // The sizes (0, 2) match the two collection providers added below and the absence of
        // individual ones.
        ProviderSetBuilder adConfigsBuilder = ProviderSet.builder(0, 2);
        adConfigsBuilder.addCollectionProvider(adsTwo);
        adConfigsBuilder.addCollectionProvider(adsSource);
        this.adConfigs = adConfigsBuilder.build();

        // RewardRulesFactory is reused here over the adConfigs set.
        this.adConfigsGate = ScopedProvider.of(new RewardRulesFactory(adConfigs, 1));
        this.configLedgerSource = new LedgerFactory(config, 3);
        this.logger = new AdLoggerFactory(config);
        this.configFlagSource = new ConfigFlagFactory(config, 1);
        this.configModeSource = new ConfigModeFactory(config);
        this.loaderTwo = new LoaderTwoFactory(config, 1);
        // gate is one of three providers built from marginCheck, alongside exposureCalc and
        // layoutSource.
        this.gate = new GateFactory(marginCheck, shared, 1);
        this.adLoaderSource = new AdLoaderSourceFactory(config);
        this.configEntrySource = new ConfigEntryFactory(config, 0);

        // The sizes (0, 1) match the single collection provider added below.
        ProviderSetBuilder configEntryBuilder = ProviderSet.builder(0, 1);
        configEntryBuilder.addCollectionProvider(configEntrySource);
        this.configEntrySet = configEntryBuilder.build();

        // Closes the configEntrySource chain: configEntrySource feeds configEntrySet, which feeds
        // this gate.
        this.configEntryGate = ScopedProvider.of(new GateProviderFactory(configEntrySet, 1));
    }

    /**
     * Each call builds a new DependencyGraph from parent, this component and the given arguments.
     * Nothing is cached here.
     */
    @Override
    public final RendererScope createRenderer(AdHost host, RequestSpec request, RendererOptions options) {
        return new DependencyGraph(parent, self, host, request, options);
    }

    /**
     * Casts whatever pricer yields, so a value of another type throws ClassCastException at this
     * point.
     */
    @Override
    public final RenderConfig getRenderConfig() {
        return (RenderConfig) pricer.get();
    }

    /**
     * Like createRenderer, each call builds a new Pipeline from parent, this component and the
     * given arguments.
     */
    @Override
    public final SessionScope createSession(AdHost host, RequestSpec request, SessionOptions options) {
        return new Pipeline(parent, self, host, request, options);
    }

    /**
     * Casts the value from payloadBuilder. A value of another type throws ClassCastException.
     */
    @Override
    public final PayloadBuilder getPayloadBuilder() {
        return (PayloadBuilder) payloadBuilder.get();
    }
}
