/*
 * Builds an application-level object graph of Provider bindings, then serves four entry points
 * from it. The constructor takes two parent components (CoreComponent and AppComponent4), a
 * ModuleHolder, a BindingModule and a ComponentConfig, and creates a ComponentHelper, a Registry
 * and a Holder itself. It then assigns each Provider field from a factory whose arguments are
 * parent providers, static defaults or fields assigned earlier. Many bindings are stored inside a
 * ScopedProvider, and several SetProvider fields combine two lists of providers that feed later
 * factories. getCollectorRegistry, getPipeline and getEventSink each call get on one stored
 * provider and cast the result, while createEngine assembles a new Engine on every call.
 */
package app.di;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

// Each binding that is not already scoped gets wrapped in a ScopedProvider.
public final class ApplicationComponent extends BaseComponent {
    /**
     * Parent component supplying shared providers such as appContext, executor, storage, database,
     * adStore and adCache; the constructor reads it for wiring, and createEngine reads it again
     * for adStore and adCache.
     */
    public final CoreComponent coreComponent;
    /**
     * createEngine reads config.timing, config.clock, logger, formatter and viewHandler from this
     * component.
     */
    public final AppComponent4 dependencies;
    /**
     * Created here rather than injected, and passed to ChainFactory, StatsCollectorFactory and
     * SigFactory, so all three receive this same instance.
     */
    public final ComponentHelper helper;
    /**
     * createEngine reads environment, settings, label and options() from this holder; environment
     * and settings must be non-null there, or requireNonNull throws.
     */
    public final ModuleHolder arguments;
    /**
     * Argument to many unwrapped factories in the constructor; createEngine also reads its adInfo
     * and renderer fields and calls its entriesFor method.
     */
    public final BindingModule bindingModule;
    /**
     * Only its mode field is read, in createEngine.
     */
    public final ComponentConfig config;
    /**
     * Created in the constructor and handed only to FormatFactory for formatResolver; it is a
     * separate object from the static Registry.PROVIDER used for verticalOptOut.
     */
    public final Registry registry;
    /**
     * Created in the constructor and passed only to the PolicyCheckFactory behind
     * assetNeedsUpdate2.
     */
    public final Holder holder;
    /**
     * Stored as the bare ConsentHandlerFactory with no ScopedProvider around it, yet it is an
     * argument to over a dozen later bindings, including stateProvider, interceptor,
     * sessionFactory, policyViolations, requestCore and requiredArgs.
     */
    public final Provider consentHandler;
    public final Provider stateProvider;
    public final Provider handlerChain;
    public final Provider appMeasurementSetter;
    public final Provider interceptor;
    public final Provider sessionFactory;
    public final Provider sessionWrapper;
    public final Provider nativeBridge;
    public final Provider gateway;
    public final Provider cookieSetter;
    public final Provider renderInBrowser;
    public final Provider optOutSetting;
    public final Provider verticalOptOut;
    public final Provider consentConfig;
    public final Provider inspectorGesture;
    public final Provider registrarList;
    public final Provider policyViolations;
    public final Provider timer;
    public final Provider counter3;
    public final Provider requestCore;
    public final Provider measurementReader;
    public final Provider retryHandler;
    public final Provider adRequestBuilder;
    public final Provider moduleAppearance;
    public final Provider joinAdError;
    public final Provider tasksSuspended;
    public final Provider taskSet;
    public final Provider sigCollector2;
    public final Provider sigReader;
    public final Provider statsCollector;
    public final Provider fetchCache2;
    public final Provider policyViolations3;
    public final Provider counter4;
    public final Provider collectorSet;
    public final Provider registry3;
    public final Provider optOutSetting2;
    public final Provider requestDispatcher2;
    public final Provider dispatcherSource;
    public final Provider curtain;
    public final Provider gate2;
    public final Provider trackerSetter;
    public final Provider trackerSet;
    public final Provider policyViolations2;
    public final Provider bindingFactory;
    public final Provider focusProvider2;
    public final Provider guard;
    public final Provider bindingSet;
    public final Provider gate;
    public final Provider binder2;
    public final Provider counter;
    public final Provider counterSet;
    public final Provider endpointProvider;
    public final Provider endpointProvider3;
    public final Provider endpointSet;
    public final Provider stateManager;
    public final Provider statsCollector3;
    public final Provider statsReader;
    public final Provider baseConfig;
    public final Provider configStorage;
    public final Provider configSet;
    public final Provider factory3;
    public final Provider regInfoProvider;
    public final Provider sigCollector;
    public final Provider registry2;
    public final Provider guard2;
    public final Provider signalSet;
    public final Provider assetNeedsUpdate;
    public final Provider scopeData;
    public final Provider dataSetter;
    public final Provider affiliateSetter;
    public final Provider scriptInfoProvider;
    public final Provider affiliateSet;
    public final Provider consentValidator;
    public final Provider external1;
    public final Provider events;
    public final Provider region;
    public final Provider regionSource;
    public final Provider consentRequestId;
    public final Provider eventSet;
    public final Provider delegate;
    public final Provider exception2;
    public final Provider typeCheck;
    public final Provider sessionManager;
    public final Provider sinkList;
    public final Provider networkFactory;
    public final Provider sinkSet;
    public final Provider requiredArgs;
    public final Provider assetNeedsUpdate2;
    public final Provider formatResolver;
    public final Provider sigCollector3;
    public final Provider managerSet;
    public final Provider manager;
    public final Provider pipeline;
    public final Provider sessionListener;
    public final Provider nativeApp;
    public final Provider windowAction;
    public final Provider windowSet;
    public final Provider eventQueue;
    public final Provider eventSinks;

    /**
     * Constructor arguments are renamed on assignment: the field dependencies holds appComponent.
     * Every binding is built here in dependency order, because a final field cannot be read before
     * it has been assigned.
     */
    public ApplicationComponent(CoreComponent coreComponent, AppComponent4 appComponent, ModuleHolder moduleHolder, BindingModule bindingModule, ComponentConfig config) {
        this.coreComponent = coreComponent;
        this.dependencies = appComponent;
        this.helper = new ComponentHelper();
        this.arguments = moduleHolder;
        this.bindingModule = bindingModule;
        this.config = config;
        this.registry = new Registry();
        this.holder = new Holder();
        Provider base = new ConsentHandlerFactory(moduleHolder);
        this.consentHandler = base;
        // The wrap-unless-scoped pattern starts here. The instanceof test on the next line stores
        // a factory that is already a ScopedProvider as it is, and wraps anything else exactly
        // once, so no binding ends up inside two ScopedProvider layers.
        Provider intercepted = new StateFactory(appComponent.viewHandler, base, coreComponent.timeSource, 0);
        this.stateProvider = intercepted instanceof ScopedProvider ? intercepted : new ScopedProvider(intercepted);
        // handlerChain takes stateProvider, so stateProvider must be assigned first. The
        // ChainFactory class is constructed again for counter4 with bindingModule,
        // policyViolations3 and 1, which gives a separate binding.
        Provider intercepted2 = new ChainFactory(this.helper, this.stateProvider, 0);
        this.handlerChain = intercepted2 instanceof ScopedProvider ? intercepted2 : new ScopedProvider(intercepted2);
        Provider intercepted3 = new MeasurementFactory(coreComponent.measurement, 0);
        this.appMeasurementSetter = intercepted3 instanceof ScopedProvider ? intercepted3 : new ScopedProvider(intercepted3);
        Provider intercepted4 = new InterceptorFactory(this.consentHandler, 0);
        this.interceptor = intercepted4 instanceof ScopedProvider ? intercepted4 : new ScopedProvider(intercepted4);
        // SessionDefaults.CURRENT.mode is read once here, during construction, and its current
        // value is passed to the factory rather than a provider for it.
        Provider intercepted5 = new SessionProviderFactory(this.consentHandler, coreComponent.sessionStore, this.interceptor, SessionDefaults.CURRENT.mode, 0);
        this.sessionFactory = intercepted5 instanceof ScopedProvider ? intercepted5 : new ScopedProvider(intercepted5);
        Provider intercepted6 = new WrapperFactory(coreComponent.appContext, this.sessionFactory, 0);
        this.sessionWrapper = intercepted6 instanceof ScopedProvider ? intercepted6 : new ScopedProvider(intercepted6);
        // nativeBridge is built before gateway, although its local's number comes later, because
        // GatewayFactory takes nativeBridge as an argument. Swapping these two statements would
        // read an unassigned final field and fail to compile.
        Provider intercepted8 = new BridgeFactory(this.sessionFactory, this.appMeasurementSetter, Policies.DEFAULT, 1);
        this.nativeBridge = intercepted8 instanceof ScopedProvider ? intercepted8 : new ScopedProvider(intercepted8);
        Provider intercepted7 = new GatewayFactory(this.appMeasurementSetter, this.sessionWrapper, coreComponent.executor, this.nativeBridge, coreComponent.callbacks);
        this.gateway = intercepted7 instanceof ScopedProvider ? intercepted7 : new ScopedProvider(intercepted7);
        Provider intercepted9 = new CookieFactory(this.gateway, Schedulers.MAIN, this.interceptor);
        this.cookieSetter = intercepted9 instanceof ScopedProvider ? intercepted9 : new ScopedProvider(intercepted9);
        // renderInBrowser has handlerChain in its first list and appComponent.renderHooks,
        // renderExtras and cookieSetter in its second. It is left unwrapped and feeds
        // OptOutFactory, whose result optOutSetting is read by createEngine and by the
        // MeasurementFactory behind sessionListener.
        this.renderInBrowser = new SetProvider(Arrays.asList(this.handlerChain), Arrays.asList(appComponent.renderHooks, appComponent.renderExtras, this.cookieSetter));
        Provider intercepted10 = new OptOutFactory(this.renderInBrowser, 1);
        this.optOutSetting = intercepted10 instanceof ScopedProvider ? intercepted10 : new ScopedProvider(intercepted10);
        // Taken from the static Registry.PROVIDER, so its source does not depend on any
        // constructor argument. Each ApplicationComponent gives it its own ScopedProvider unless
        // PROVIDER already is one. Seven later factories take it, each paired with
        // coreComponent.executor, and createEngine reads it as well.
        Provider intercepted11 = Registry.PROVIDER;
        this.verticalOptOut = intercepted11 instanceof ScopedProvider ? intercepted11 : new ScopedProvider(intercepted11);
        Provider intercepted12 = new ConsentConfigFactory(this.verticalOptOut, coreComponent.executor, 0);
        this.consentConfig = intercepted12 instanceof ScopedProvider ? intercepted12 : new ScopedProvider(intercepted12);
        // inspectorGesture and registrarList are also read from moduleHolder and left unwrapped,
        // in the same way as consentHandler.
        this.inspectorGesture = new GestureFactory(moduleHolder);
        this.registrarList = new RegistrarFactory(moduleHolder);
        Provider intercepted13 = new PolicyFactory(coreComponent.storage, coreComponent.database, this.consentHandler, this.registrarList, appComponent.adPlacement, 1);
        this.policyViolations = intercepted13 instanceof ScopedProvider ? intercepted13 : new ScopedProvider(intercepted13);
        // timer and counter3 come from bindingModule and are left unwrapped. Both go into
        // requestCore, and counter3 also goes into the PolicyCheckFactory behind
        // policyViolations3.
        this.timer = new TimerFactory(bindingModule, 0);
        this.counter3 = new CounterFactory(bindingModule);
        // requestCore takes fourteen arguments, drawn from both parent components, Schedulers.MAIN
        // and five fields assigned above. measurementReader, statsCollector, guard, statsReader
        // and events are each built from it together with Schedulers.MAIN.
        Provider intercepted14 = new RequestCoreFactory(coreComponent.appContext, Schedulers.MAIN, coreComponent.executor, coreComponent.preferences, this.inspectorGesture, this.consentHandler, appComponent.identity, this.policyViolations, this.timer, this.counter3, coreComponent.tracker, appComponent.adFormat, coreComponent.device, appComponent.adPlacement);
        this.requestCore = intercepted14 instanceof ScopedProvider ? intercepted14 : new ScopedProvider(intercepted14);
        this.measurementReader = new ReaderFactory(this.requestCore, Schedulers.MAIN, 0);
        Provider intercepted15 = new RetryFactory(coreComponent.appContext, coreComponent.network, coreComponent.adStore, this.inspectorGesture, this.consentHandler, coreComponent.storage, 0);
        this.retryHandler = intercepted15 instanceof ScopedProvider ? intercepted15 : new ScopedProvider(intercepted15);
        Provider intercepted16 = new AdRequestFactory(coreComponent.appContext, coreComponent.network, this.inspectorGesture, this.consentHandler, coreComponent.storage, coreComponent.adCache, appComponent.mediation);
        this.adRequestBuilder = intercepted16 instanceof ScopedProvider ? intercepted16 : new ScopedProvider(intercepted16);
        // retryHandler and adRequestBuilder are passed as a pair, with Schedulers.MAIN between
        // them, here and again for bindingFactory, affiliateSetter and exception2, so both must be
        // assigned before any of these four.
        Provider appearance = new AppearanceFactory(this.retryHandler, Schedulers.MAIN, this.adRequestBuilder);
        this.moduleAppearance = appearance instanceof ScopedProvider ? appearance : new ScopedProvider(appearance);
        Provider intercepted17 = new AdErrorFactory(this.verticalOptOut, coreComponent.executor, 0);
        this.joinAdError = intercepted17 instanceof ScopedProvider ? intercepted17 : new ScopedProvider(intercepted17);
        Provider intercepted18 = new TaskFactory(this.verticalOptOut, coreComponent.executor, 1);
        this.tasksSuspended = intercepted18 instanceof ScopedProvider ? intercepted18 : new ScopedProvider(intercepted18);
        // taskSet holds only tasksSuspended in its first list and only appComponent.taskHooks in
        // its second; sigCollector2 then reads it together with consentHandler.
        this.taskSet = new SetProvider(Arrays.asList(this.tasksSuspended), Arrays.asList(appComponent.taskHooks));
        Provider collector = new SigCollectorFactory(this.taskSet, this.consentHandler, 0);
        this.sigCollector2 = collector instanceof ScopedProvider ? collector : new ScopedProvider(collector);
        this.sigReader = new SigReaderFactory(this.sigCollector2, Schedulers.MAIN, 0);
        this.statsCollector = new StatsFactory(this.requestCore, Schedulers.MAIN, 0);
        Provider intercepted19 = new FetchCacheFactory(this.gateway, Schedulers.MAIN, this.interceptor, 0);
        this.fetchCache2 = intercepted19 instanceof ScopedProvider ? intercepted19 : new ScopedProvider(intercepted19);
        Provider intercepted20 = new PolicyCheckFactory(coreComponent.appContext, this.counter3, this.consentHandler, coreComponent.sessionStore, Strategies.DEFAULT);
        this.policyViolations3 = intercepted20 instanceof ScopedProvider ? intercepted20 : new ScopedProvider(intercepted20);
        this.counter4 = new ChainFactory(bindingModule, this.policyViolations3, 1);
        // collectorSet is the widest set here, with seven providers in its first list and three in
        // its second, so every one of them, including counter4 and fetchCache2, has to exist
        // before this line. registry3 is built from it, and its value is what getCollectorRegistry
        // returns.
        this.collectorSet = new SetProvider(Arrays.asList(appComponent.collectorHooks, appComponent.collectorExtras, this.moduleAppearance, this.joinAdError, this.sigReader, this.statsCollector, this.counter4), Arrays.asList(appComponent.collectorSets, appComponent.collectorDefaults, this.fetchCache2));
        Provider intercepted21 = new RegistryFactory(this.collectorSet, 0);
        this.registry3 = intercepted21 instanceof ScopedProvider ? intercepted21 : new ScopedProvider(intercepted21);
        // optOutSetting2 depends on registry3 and, through collectorSet, on most of the bindings
        // above. requestDispatcher2, scriptInfoProvider, region and networkFactory each pair it
        // with bindingModule, and createEngine passes its value to bindingModule.entriesFor.
        Provider intercepted22 = new OptOutSourceFactory(this.registry3, this.consentHandler, coreComponent.preferences, Schedulers.MAIN);
        this.optOutSetting2 = intercepted22 instanceof ScopedProvider ? intercepted22 : new ScopedProvider(intercepted22);
        this.requestDispatcher2 = new DispatcherFactory(bindingModule, this.optOutSetting2, 2);
        this.dispatcherSource = new DispatchSourceFactory(bindingModule, coreComponent.appContext, appComponent.dispatchConfig);
        this.curtain = new CurtainFactory(bindingModule);
        // gate2 draws on dispatcherSource and curtain, both unwrapped bindingModule bindings;
        // createEngine reads its value through BindingModule.fromGate.
        Provider intercepted23 = new GateFactory(this.dispatcherSource, coreComponent.appContext, coreComponent.logs, this.curtain, Strategies.DEFAULT);
        this.gate2 = intercepted23 instanceof ScopedProvider ? intercepted23 : new ScopedProvider(intercepted23);
        this.trackerSetter = new TrackerFactory(bindingModule, this.gate2, Schedulers.MAIN);
        // trackerSet mixes an appComponent hook and three local bindings in its first list with
        // two appComponent sets and requestDispatcher2 in its second. policyViolations2 is built
        // on it and feeds both regInfoProvider and the pipeline.
        this.trackerSet = new SetProvider(Arrays.asList(appComponent.trackerHooks, this.consentConfig, this.measurementReader, this.trackerSetter), Arrays.asList(appComponent.trackerSets, appComponent.trackerDefaults, this.requestDispatcher2));
        Provider intercepted24 = new ViolationFactory(this.trackerSet, 1);
        this.policyViolations2 = intercepted24 instanceof ScopedProvider ? intercepted24 : new ScopedProvider(intercepted24);
        Provider intercepted25 = new BindingSourceFactory(this.retryHandler, Schedulers.MAIN, this.adRequestBuilder);
        this.bindingFactory = intercepted25 instanceof ScopedProvider ? intercepted25 : new ScopedProvider(intercepted25);
        Provider intercepted26 = new FocusFactory(this.verticalOptOut, coreComponent.executor);
        this.focusProvider2 = intercepted26 instanceof ScopedProvider ? intercepted26 : new ScopedProvider(intercepted26);
        this.guard = new GuardFactory(this.requestCore, Schedulers.MAIN, 0);
        // bindingSet feeds the MeasurementFactory behind the field named gate, which is a
        // different binding from gate2: the pipeline takes gate, while createEngine reads gate2.
        this.bindingSet = new SetProvider(Arrays.asList(appComponent.bindingHooks, appComponent.bindingExtras, this.bindingFactory, this.focusProvider2, this.guard), Arrays.asList(appComponent.bindingSets, appComponent.bindingDefaults));
        Provider intercepted27 = new MeasurementFactory(this.bindingSet, 1);
        this.gate = intercepted27 instanceof ScopedProvider ? intercepted27 : new ScopedProvider(intercepted27);
        Provider intercepted28 = new BinderFactory(this.consentHandler, coreComponent.database, 0);
        this.binder2 = intercepted28 instanceof ScopedProvider ? intercepted28 : new ScopedProvider(intercepted28);
        // counter is built from binder2 and goes into counterSet, whose second list adds
        // appComponent.counterSets.
        this.counter = new CountingFactory(this.binder2, Schedulers.MAIN, 0);
        this.counterSet = new SetProvider(Arrays.asList(this.counter), Arrays.asList(appComponent.counterSets));
        Provider intercepted29 = new RegistryFactory(this.counterSet, 1);
        this.endpointProvider = intercepted29 instanceof ScopedProvider ? intercepted29 : new ScopedProvider(intercepted29);
        Provider intercepted30 = new SigReaderFactory(this.verticalOptOut, coreComponent.executor, 1);
        this.endpointProvider3 = intercepted30 instanceof ScopedProvider ? intercepted30 : new ScopedProvider(intercepted30);
        this.endpointSet = new SetProvider(Arrays.asList(this.endpointProvider3), Arrays.asList(appComponent.endpointSets));
        // stateManager is reached from endpointProvider3 through endpointSet, and it is the last
        // argument of PipelineFactory.
        Provider intercepted31 = new StateManagerFactory(this.endpointSet, 2);
        this.stateManager = intercepted31 instanceof ScopedProvider ? intercepted31 : new ScopedProvider(intercepted31);
        // statsCollector3 reuses helper and stateProvider, the same pair handlerChain uses, but
        // through StatsCollectorFactory with a different final argument. baseConfig is another
        // StatsCollectorFactory instance, built on bindingModule and policyViolations3.
        Provider intercepted32 = new StatsCollectorFactory(this.helper, this.stateProvider, 1);
        this.statsCollector3 = intercepted32 instanceof ScopedProvider ? intercepted32 : new ScopedProvider(intercepted32);
        this.statsReader = new StatsReaderFactory(this.requestCore, Schedulers.MAIN, 0);
        this.baseConfig = new StatsCollectorFactory(bindingModule, this.policyViolations3, 2);
        this.configStorage = new ConfigStorageFactory(bindingModule, appComponent.viewHandler, coreComponent.sessionStore, this.consentHandler, appComponent.dispatchConfig);
        // configSet gathers eight providers in its first list, four from appComponent and four
        // local, plus three appComponent sets in its second. factory3 is built on it, and
        // createEngine casts factory3's value to ConfigBundle.
        this.configSet = new SetProvider(Arrays.asList(appComponent.configHooks, appComponent.configExtras, appComponent.configDefaults, appComponent.configListeners, this.statsCollector3, this.statsReader, this.baseConfig, this.configStorage), Arrays.asList(appComponent.configSets, appComponent.configOverrides, appComponent.configFallbacks));
        Provider intercepted33 = new ConfigSetFactory(this.configSet);
        this.factory3 = intercepted33 instanceof ScopedProvider ? intercepted33 : new ScopedProvider(intercepted33);
        // regInfoProvider depends on policyViolations2 and so on the whole trackerSet chain;
        // sigCollector uses it together with helper.
        Provider instanceResolver = new RegInfoFactory(this.policyViolations2, 0);
        this.regInfoProvider = instanceResolver instanceof ScopedProvider ? instanceResolver : new ScopedProvider(instanceResolver);
        this.sigCollector = new SigFactory(this.helper, this.regInfoProvider);
        Provider intercepted35 = new RegistryViewFactory(this.verticalOptOut, coreComponent.executor);
        this.registry2 = intercepted35 instanceof ScopedProvider ? intercepted35 : new ScopedProvider(intercepted35);
        this.guard2 = new GuardSourceFactory(bindingModule, this.policyViolations3, 1);
        // signalSet feeds assetNeedsUpdate, which the pipeline and eventSinks both take, so it
        // must precede both of them.
        this.signalSet = new SetProvider(Arrays.asList(this.sigCollector, this.registry2, this.guard2), Arrays.asList(appComponent.signalSets));
        Provider intercepted37 = new AssetFactory(this.signalSet, 1);
        this.assetNeedsUpdate = intercepted37 instanceof ScopedProvider ? intercepted37 : new ScopedProvider(intercepted37);
        // scopeData passes an empty first list and only appComponent.scopeSets in its second, and
        // it is the sole input to dataSetter.
        this.scopeData = new SetProvider(Collections.emptyList(), Arrays.asList(appComponent.scopeSets));
        Provider intercepted38 = new DataSetterFactory(this.scopeData);
        this.dataSetter = intercepted38 instanceof ScopedProvider ? intercepted38 : new ScopedProvider(intercepted38);
        Provider intercepted39 = new AffiliateFactory(this.retryHandler, Schedulers.MAIN, this.adRequestBuilder, 0);
        this.affiliateSetter = intercepted39 instanceof ScopedProvider ? intercepted39 : new ScopedProvider(intercepted39);
        this.scriptInfoProvider = new ScriptInfoFactory(bindingModule, this.optOutSetting2);
        this.affiliateSet = new SetProvider(Arrays.asList(this.affiliateSetter), Arrays.asList(this.scriptInfoProvider));
        Provider intercepted40 = new ValidatorFactory(this.affiliateSet, 1);
        this.consentValidator = intercepted40 instanceof ScopedProvider ? intercepted40 : new ScopedProvider(intercepted40);
        Provider intercepted41 = new ExternalFactory(this.verticalOptOut, coreComponent.executor, 0);
        this.external1 = intercepted41 instanceof ScopedProvider ? intercepted41 : new ScopedProvider(intercepted41);
        this.events = new EventsFactory(this.requestCore, Schedulers.MAIN, 0);
        // region uses a two-argument TaskFactory constructor with bindingModule and
        // optOutSetting2, unlike the one behind tasksSuspended, and it sits in eventSet's second
        // list rather than its first.
        this.region = new TaskFactory(bindingModule, this.optOutSetting2);
        // regionSource is used three more times: consentRequestId and windowAction build on it,
        // and createEngine passes its value through BindingModule.fromRegion.
        Provider intercepted42 = new ReaderFactory(coreComponent.appContext, appComponent.adPlacement, 2);
        this.regionSource = intercepted42 instanceof ScopedProvider ? intercepted42 : new ScopedProvider(intercepted42);
        this.consentRequestId = new ConsentRequestFactory(bindingModule, this.regionSource, 2);
        this.eventSet = new SetProvider(Arrays.asList(this.external1, this.events, this.consentRequestId), Arrays.asList(appComponent.eventSets, this.region));
        // delegate is built from eventSet, and together with typeCheck it feeds sessionManager,
        // whose value becomes the final argument of Engine in createEngine.
        this.delegate = new DelegateFactory(this.eventSet);
        Provider intercepted43 = new ExceptionFactory(this.retryHandler, Schedulers.MAIN, this.adRequestBuilder);
        this.exception2 = intercepted43 instanceof ScopedProvider ? intercepted43 : new ScopedProvider(intercepted43);
        // typeCheck has exception2 as its only provider and an empty second list.
        this.typeCheck = new SetProvider(Arrays.asList(this.exception2), Collections.emptyList());
        Provider intercepted44 = new SessionManagerFactory(this.delegate, this.typeCheck, Schedulers.MAIN, coreComponent.preferences, 0);
        this.sessionManager = intercepted44 instanceof ScopedProvider ? intercepted44 : new ScopedProvider(intercepted44);
        Provider intercepted45 = new SinkFactory(this.gateway, Schedulers.MAIN, this.interceptor);
        this.sinkList = intercepted45 instanceof ScopedProvider ? intercepted45 : new ScopedProvider(intercepted45);
        this.networkFactory = new NetworkSourceFactory(bindingModule, this.optOutSetting2, 0);
        // sinkSet has an empty first list, and appComponent.sinkSets, sinkList and networkFactory
        // in its second. requiredArgs takes it with viewHandler and consentHandler.
        this.sinkSet = new SetProvider(Collections.emptyList(), Arrays.asList(appComponent.sinkSets, this.sinkList, this.networkFactory));
        Provider argsFactory = new RequiredArgsFactory(appComponent.viewHandler, this.sinkSet, this.consentHandler);
        this.requiredArgs = argsFactory instanceof ScopedProvider ? argsFactory : new ScopedProvider(argsFactory);
        // This is a second PolicyCheckFactory, built with holder and coreComponent.updates instead
        // of the counter3 and Strategies.DEFAULT used for policyViolations3. Its result goes into
        // formatResolver and also directly into the pipeline.
        Provider intercepted46 = new PolicyCheckFactory(this.holder, appComponent.viewHandler, coreComponent.sessionStore, this.consentHandler, coreComponent.updates, 0);
        this.assetNeedsUpdate2 = intercepted46 instanceof ScopedProvider ? intercepted46 : new ScopedProvider(intercepted46);
        Provider emailResolver = new FormatFactory(this.registry, appComponent.viewHandler, this.assetNeedsUpdate2, 0);
        this.formatResolver = emailResolver instanceof ScopedProvider ? emailResolver : new ScopedProvider(emailResolver);
        this.sigCollector3 = new CollectorFactory(bindingModule, coreComponent.executor, 2);
        this.managerSet = new SetProvider(Arrays.asList(this.sigCollector3), Arrays.asList(appComponent.managerSets));
        Provider intercepted47 = new ManagerFactory(this.managerSet, 1);
        this.manager = intercepted47 instanceof ScopedProvider ? intercepted47 : new ScopedProvider(intercepted47);
        // PipelineFactory takes seventeen arguments, so each field among them must already be
        // assigned: gate, policyViolations2, assetNeedsUpdate, requiredArgs, gateway,
        // formatResolver, assetNeedsUpdate2, manager and stateManager. getPipeline returns this
        // binding's value.
        Provider intercepted48 = new PipelineFactory(this.gate, this.policyViolations2, appComponent.pipelineInput, this.assetNeedsUpdate, appComponent.pipelineOptions, coreComponent.executor, this.requiredArgs, this.gateway, this.formatResolver, this.assetNeedsUpdate2, coreComponent.tracker, this.manager, coreComponent.storage, coreComponent.database, coreComponent.adStore, coreComponent.adCache, this.stateManager);
        this.pipeline = intercepted48 instanceof ScopedProvider ? intercepted48 : new ScopedProvider(intercepted48);
        Provider intercepted49 = new MeasurementFactory(this.optOutSetting, 2);
        this.sessionListener = intercepted49 instanceof ScopedProvider ? intercepted49 : new ScopedProvider(intercepted49);
        // nativeApp and windowAction are left unwrapped and meet in windowSet, windowAction in its
        // first list and nativeApp in its second. eventQueue is an InterceptorFactory over that
        // set, a separate binding from interceptor, which is built on consentHandler.
        this.nativeApp = new NativeAppFactory(this.sessionListener, 2);
        this.windowAction = new WindowFactory(bindingModule, this.regionSource);
        this.windowSet = new SetProvider(Arrays.asList(this.windowAction), Arrays.asList(this.nativeApp));
        Provider intercepted50 = new InterceptorFactory(this.windowSet, 1);
        this.eventQueue = intercepted50 instanceof ScopedProvider ? intercepted50 : new ScopedProvider(intercepted50);
        // eventSinks is assigned last because it needs both assetNeedsUpdate and eventQueue;
        // getEventSink returns its value.
        Provider intercepted51 = new WrapperFactory(this.assetNeedsUpdate, this.eventQueue, 1);
        this.eventSinks = intercepted51 instanceof ScopedProvider ? intercepted51 : new ScopedProvider(intercepted51);
    }

    /**
     * Returns registry3's value cast to CollectorRegistry; the cast throws ClassCastException at
     * runtime if the provider yields another type.
     */
    @Override
    public final CollectorRegistry getCollectorRegistry() {
        return (CollectorRegistry) this.registry3.get();
    }

    @Override
    public final Pipeline getPipeline() {
        // Calls get on the pipeline binding and casts the result to Pipeline.
        return (Pipeline) this.pipeline.get();
    }

    @Override
    public final EventSink getEventSink() {
        // Calls get on the eventSinks binding and casts the result to EventSink.
        return (EventSink) this.eventSinks.get();
    }

    /**
     * Builds a new Engine, RequestContext, RequestInfo, ListenerGroup, StoreBundle and SinkGroup
     * on every call, and fetches provider values through get each time. Module values are checked
     * with Objects.requireNonNull, which throws NullPointerException with the given message.
     * environment and settings are each checked more than once, once for every place they are
     * passed. bindingModule.entriesFor must return a non-null Set for the current optOutSetting2
     * value, and renderer and FormatDefaults.CONVERTER must be non-null too.
     */
    @Override
    public final Engine createEngine() {
        // Java evaluates arguments left to right, so the checks run in the order written. For
        // example, if arguments.settings is null, the environment check passes, the first settings
        // check then throws, and no get in this method has been called yet. ListenerGroup receives
        // a set built from config.clock plus one FormatEntry pairing the formatter with the
        // converter. SinkGroup receives the entriesFor set plus the values derived from gate2 and
        // regionSource.
        return new Engine(new RequestContext((Environment) Objects.requireNonNull(this.arguments.environment, "Cannot return null from a non-@Nullable @Provides method"), (Settings) Objects.requireNonNull(this.arguments.settings, "Cannot return null from a non-@Nullable @Provides method"), (OptOutState) this.optOutSetting.get(), (ConfigBundle) this.factory3.get(), this.dependencies.config.timing, new RequestInfo((Settings) Objects.requireNonNull(this.arguments.settings, "Cannot return null from a non-@Nullable @Provides method"), (String) this.arguments.label, (EventLogger) this.dependencies.logger.get(), this.arguments.options()), (OptOutPolicy) this.verticalOptOut.get(), new ListenerGroup(new ValueSetBuilder(2)
                .addAll(this.dependencies.config.clock)
                .add(
                        new FormatEntry(
                                (TextFormatter) this.dependencies.formatter.get(),
                                (Converter) Objects.requireNonNull(FormatDefaults.CONVERTER, "Cannot return null from a non-@Nullable @Provides method")
                        )
                )
                .build())),
                (Context) this.dependencies.viewHandler.get(),
                this.bindingModule.adInfo,
                this.config.mode,
                new StoreBundle((AdStore) this.coreComponent.adStore.get(), (Environment) Objects.requireNonNull(this.arguments.environment, "Cannot return null from a non-@Nullable @Provides method"), (AdCache) this.coreComponent.adCache.get()),
                (Renderer) Objects.requireNonNull(this.bindingModule.renderer, "Cannot return null from a non-@Nullable @Provides method"),
                new SinkGroup(new ValueSetBuilder(3)
                        .addAll((Set) Objects.requireNonNull(this.bindingModule.entriesFor((OptOutSource) this.optOutSetting2.get()), "Cannot return null from a non-@Nullable @Provides method"))
                        .add(BindingModule.fromGate((GateState) this.gate2.get()))
                        .add(BindingModule.fromRegion((RegionState) this.regionSource.get()))
                        .build()),
                (SessionState) this.sessionManager.get());
    }
}
