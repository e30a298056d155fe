/*
 * Wires the application's object graph from a core component, a platform component and six
 * modules, and hands out finished services through the overridden provide methods. The constructor
 * only connects provider objects, each factory receiving the providers it depends on; no get() is
 * called until a provide method runs. Groups of related providers are passed to SetProvider
 * instances, each built from a list of single providers and a list of group providers. Those sets
 * feed aggregate services such as the clock, auth store, lifecycle, storage, scheduler and span
 * processor group. provideAppConfig does the most assembly, combining module values, provider
 * results and entry sets into one AppConfig.
 */
package app.di;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Implements AppComponent by overriding its provide methods. Every field is public and final and
 * is assigned exactly once in the constructor, so the wiring is fixed for the lifetime of an
 * instance and any change to a dependency means editing the constructor.
 */
public final class AppComponent3
extends AppComponent {
    /**
     * The two upstream components supply most outside inputs: coreComponent gives paths, keys,
     * environment, transport, timing and handshake providers, and platformComponent gives the
     * Android Context provider, key-value storage, preferences and the plural providers added to
     * the SetProvider group lists below.
     */
    public final CoreComponent coreComponent;
    public final PlatformComponent platformComponent;
    /**
     * localModule, auxModule, sharedModule and schemaModule are created inside the constructor,
     * while configModule and bindingModule come from the caller. provideAppConfig reads fields of
     * those two directly, and a null appInfo, deviceInfo or launchOptions there makes it throw
     * NullPointerException.
     */
    public final LocalModule localModule;
    public final AuxModule auxModule;
    public final ConfigModule configModule;
    public final BindingModule bindingModule;
    public final SharedModule sharedModule;
    public final SchemaModule schemaModule;
    /**
     * Fields ending in Set hold the sixteen SetProvider instances. Each other field holds either a
     * factory used directly or one wrapped in ScopedProvider, as chosen in the constructor.
     * Because they are public, outside code can call get() on them without going through the
     * provide methods.
     */
    public final Provider configProvider;
    public final Provider stateProvider;
    public final Provider clockSourceProvider;
    public final Provider keyStoreProvider;
    public final Provider keyHandleProvider;
    public final Provider keysetProvider;
    public final Provider privateKeysProvider;
    public final Provider kmsClientProvider;
    public final Provider registryProvider;
    public final Provider derivedKeyProvider;
    public final Provider moduleStateProvider;
    public final Provider stateViewProvider;
    public final Provider auxSourceProvider;
    public final Provider clockSourceSet;
    public final Provider clockProvider;
    public final Provider workQueueProvider;
    public final Provider clientHandshakeProvider;
    public final Provider configOptionsProvider;
    public final Provider configFlagsProvider;
    public final Provider transportSettingsProvider;
    public final Provider bindingOptionsProvider;
    public final Provider channelProvider;
    public final Provider channelStartableProvider;
    public final Provider handshakeCallerProvider;
    public final Provider idleManagerProvider;
    public final Provider handshakeReportProvider;
    public final Provider experimentReportProvider;
    public final Provider pickerPolicyProvider;
    public final Provider pickerPolicySet;
    public final Provider pickerProvider;
    public final Provider pickerMetricProvider;
    public final Provider channelMetricProvider;
    public final Provider registryMetricsProvider;
    public final Provider schemaProvider;
    public final Provider schemaMetricProvider;
    public final Provider metricSourceSet;
    public final Provider authStoreProvider;
    public final Provider timeSourceProvider;
    public final Provider timeStartablesProvider;
    public final Provider startupProvider;
    public final Provider startupOptionsProvider;
    public final Provider archiveProvider;
    public final Provider archiveStartableProvider;
    public final Provider startableSet;
    public final Provider lifecycleProvider;
    public final Provider handshakeHintsProvider;
    public final Provider queueUserDataProvider;
    public final Provider channelUserDataProvider;
    public final Provider userDataControllerSet;
    public final Provider userStoreProvider;
    public final Provider handshakeDetailsProvider;
    public final Provider detailSourceProvider;
    public final Provider detailSourceSet;
    public final Provider schedulerProvider;
    public final Provider threadPoolProvider;
    public final Provider executorSet;
    public final Provider dispatcherProvider;
    public final Provider streamSpanFactoryProvider;
    public final Provider channelSpanProcessorProvider;
    public final Provider schemaSpanProcessorProvider;
    public final Provider contextSpanProcessorProvider;
    public final Provider spanProcessorSet;
    public final Provider spanProcessorGroupProvider;
    public final Provider responseProcessorProvider;
    public final Provider responseLogSourceProvider;
    public final Provider fileLogSourceProvider;
    public final Provider registryLogSourcesProvider;
    public final Provider schemaLogSourceProvider;
    public final Provider logSourceSet;
    public final Provider storageProvider;
    public final Provider versionSourceSet;
    public final Provider versionStoreProvider;
    public final Provider callerEntryProvider;
    public final Provider timedCallersProvider;
    public final Provider callerSet;
    public final Provider callersProvider;
    public final Provider errorVisitorProvider;
    public final Provider channelRetryProvider;
    public final Provider timedRetriesProvider;
    public final Provider trackerProvider;
    public final Provider trackerRetryProvider;
    public final Provider retryFactorySet;
    public final Provider retryTaskFactoryProvider;
    public final Provider interceptorFactoryProvider;
    public final Provider interceptorSet;
    public final Provider taskRunnerProvider;
    public final Provider clockStoreProvider;
    public final Provider clockStartablesProvider;
    public final Provider trackerStartableProvider;
    public final Provider lifecycleStartableSet;
    public final Provider overloadLifecycleProvider;
    public final Provider networkProvider;
    public final Provider registryClientsProvider;
    public final Provider timedClientsProvider;
    public final Provider clientSet;
    public final Provider clientRegistryProvider;
    public final Provider schemaServiceProvider;
    public final Provider sensorReportProvider;
    public final Provider pathEntryProvider;
    public final Provider pathEntrySet;
    public final Provider pathEntryStoreProvider;
    public final Provider loggerProvider;

    /**
     * Builds every provider in dependency order: a provider field must be assigned before any
     * later line passes it to a factory, so two lines may only swap places when neither uses the
     * other. No value is produced here; values come from get() calls in the provide methods.
     */
    public AppComponent3(CoreComponent coreComponent, PlatformComponent platformComponent, ConfigModule configModule, BindingModule bindingModule) {
        // The modules are created first because later factories take them: clockSourceFactory,
        // streamSpanFactory and responseLogSourceProvider use localModule, and auxSourceProvider
        // uses auxModule.
        this.localModule = new LocalModule();
        this.auxModule = new AuxModule();
        this.coreComponent = coreComponent;
        this.platformComponent = platformComponent;
        this.configModule = configModule;
        this.bindingModule = bindingModule;
        this.sharedModule = new SharedModule();
        this.schemaModule = new SchemaModule();
        // configProvider is assigned straight from ConfigFactory with no ScopedProvider wrapper.
        // Fourteen factories below receive it, among them the state, key handle, keyset,
        // transport, channel, picker, time source, client registry and both schema service
        // factories.
        this.configProvider = new ConfigFactory(configModule);
        Provider contextSource = platformComponent.contextProvider;
        Provider seedSource = coreComponent.seedProvider;
        Provider stateFactory = new StateFactory(contextSource, this.configProvider, seedSource, 0);
        Object uninitialized = ScopedProvider.UNINITIALIZED;
        // The ternary wraps the factory in ScopedProvider only when it is not one already, so an
        // already-scoped provider is never wrapped twice. The same choice repeats for most
        // providers below; some lines write the condition the other way round, with the same
        // outcome.
        this.stateProvider = !(stateFactory instanceof ScopedProvider) ? new ScopedProvider(stateFactory) : stateFactory;
        // SourceFactory is also used for schemaMetricProvider, with bindingModule, schemaProvider
        // and 1, so a change to this class affects both providers.
        Provider clockSourceFactory = new SourceFactory(this.localModule, this.stateProvider, 0);
        this.clockSourceProvider = !(clockSourceFactory instanceof ScopedProvider) ? new ScopedProvider(clockSourceFactory) : clockSourceFactory;
        Provider storeInputSource = coreComponent.storeInputProvider;
        // StoreFactory builds three providers from different inputs: keyStoreProvider here,
        // userStoreProvider from userDataControllerSet and clockStoreProvider from clockProvider.
        Provider keyStoreFactory = new StoreFactory(storeInputSource, 0);
        this.keyStoreProvider = keyStoreFactory instanceof ScopedProvider ? keyStoreFactory : new ScopedProvider(keyStoreFactory);
        // The key chain starts here: keyHandleProvider and keysetProvider depend on
        // configProvider, privateKeysProvider and kmsClientProvider on the keyset, and
        // registryProvider on the key store, private keys and KMS client. HandleFactory is also
        // used for overloadLifecycleProvider.
        Provider keyHandleFactory = new HandleFactory(this.configProvider, 0);
        this.keyHandleProvider = !(keyHandleFactory instanceof ScopedProvider) ? new ScopedProvider(keyHandleFactory) : keyHandleFactory;
        Provider keysSource = coreComponent.keysProvider;
        // KeyDefaults.DEFAULT_TEMPLATE is passed as a constant rather than a provider, so the same
        // template reaches every keyset this provider builds.
        Provider keysetFactory = new KeysetFactory(this.configProvider, keysSource, this.keyHandleProvider, KeyDefaults.DEFAULT_TEMPLATE, 0);
        this.keysetProvider = !(keysetFactory instanceof ScopedProvider) ? new ScopedProvider(keysetFactory) : keysetFactory;
        Provider environmentSource = coreComponent.environmentProvider;
        // ManagerFactory is reused for networkProvider with storageProvider and
        // overloadLifecycleProvider, so changes here also reach the network layer.
        Provider privateKeysFactory = new ManagerFactory(environmentSource, this.keysetProvider, 0);
        this.privateKeysProvider = privateKeysFactory instanceof ScopedProvider ? privateKeysFactory : new ScopedProvider(privateKeysFactory);
        KmsClientFactory kmsClientFactory = new KmsClientFactory(this.keysetProvider, this.keyStoreProvider, ClientDefaults.DEFAULT_SETTINGS, 1);
        // kmsClientFactory is declared with its own class type, so it is cast to Object before
        // instanceof; the cast lets the test compile whatever the relation between
        // KmsClientFactory and ScopedProvider.
        this.kmsClientProvider = (Object) kmsClientFactory instanceof ScopedProvider ? kmsClientFactory : new ScopedProvider(kmsClientFactory);
        Provider pathsSource = coreComponent.pathsProvider;
        Provider optionsSource = coreComponent.optionsProvider;
        // registryProvider is the hub of the key chain: derivedKeyProvider,
        // registryMetricsProvider, registryLogSourcesProvider, registryClientsProvider and the
        // logger pipeline all receive it.
        Provider registryFactory = new RegistryFactory(this.keyStoreProvider, this.privateKeysProvider, pathsSource, this.kmsClientProvider, optionsSource);
        this.registryProvider = !(registryFactory instanceof ScopedProvider) ? new ScopedProvider(registryFactory) : registryFactory;
        // executionPolicy is the same ExecutionDefaults.DEFAULT_EXECUTION constant that later
        // lines pass directly.
        ExecutionPolicy executionPolicy = ExecutionDefaults.DEFAULT_EXECUTION;
        Provider derivedKeyFactory = new DerivedKeyFactory(this.registryProvider, executionPolicy, this.keyHandleProvider);
        this.derivedKeyProvider = !(derivedKeyFactory instanceof ScopedProvider) ? new ScopedProvider(derivedKeyFactory) : derivedKeyFactory;
        // moduleStateProvider, stateViewProvider and auxSourceProvider form an unwrapped chain
        // from bindingModule; moduleStateProvider also goes to ChannelFactory and to the first
        // SchemaServiceFactory.
        this.moduleStateProvider = new ModuleStateFactory(bindingModule);
        this.stateViewProvider = new StateViewFactory(this.moduleStateProvider);
        this.auxSourceProvider = new AuxSourceFactory(this.auxModule, this.stateViewProvider, 1);
        int setMarker = SetProvider.INIT_MARKER;
        // Each SetProvider takes two lists: single providers go into the first and group providers
        // into the second, and the ArrayList capacities match the adds. Here two items
        // (clockSourceProvider, auxSourceProvider) and three groups (two platform providers plus
        // derivedKeyProvider) are added.
        ArrayList clockSourceItems = new ArrayList<Object>(2);
        ArrayList clockSourceGroups = new ArrayList<Object>(3);
        clockSourceGroups.add(platformComponent.clockSourcesProvider);
        clockSourceGroups.add(platformComponent.extraClockSourcesProvider);
        clockSourceItems.add(this.clockSourceProvider);
        clockSourceGroups.add(this.derivedKeyProvider);
        clockSourceItems.add(this.auxSourceProvider);
        this.clockSourceSet = new SetProvider(clockSourceItems, clockSourceGroups);
        // clockProvider is built over clockSourceSet and is later read by clockStoreProvider, by
        // provideClock and by provideAppConfig for its RuntimeContext.
        Provider clockFactory = new ClockFactory(this.clockSourceSet, 1);
        this.clockProvider = !(clockFactory instanceof ScopedProvider) ? new ScopedProvider(clockFactory) : clockFactory;
        // WORK_QUEUE_PROVIDER is a static field of SharedModule, not reached through the
        // sharedModule instance; when it is already a ScopedProvider it is used as is.
        Provider workQueueSource = SharedModule.WORK_QUEUE_PROVIDER;
        this.workQueueProvider = !(workQueueSource instanceof ScopedProvider) ? new ScopedProvider(workQueueSource) : workQueueSource;
        Provider handshakePaths = coreComponent.pathsProvider;
        // workQueueProvider is paired with coreComponent.pathsProvider in seven factories: this
        // one and those behind experimentReportProvider, pickerPolicyProvider,
        // queueUserDataProvider, threadPoolProvider, fileLogSourceProvider and
        // errorVisitorProvider.
        Provider clientHandshakeFactory = new HandshakeFactory(this.workQueueProvider, handshakePaths, 0);
        this.clientHandshakeProvider = !(clientHandshakeFactory instanceof ScopedProvider) ? new ScopedProvider(clientHandshakeFactory) : clientHandshakeFactory;
        this.configOptionsProvider = new ConfigOptionsFactory(configModule);
        this.configFlagsProvider = new ConfigFlagsFactory(configModule);
        Provider transportSource = this.coreComponent.transportProvider;
        Provider transportBuilderSource = this.coreComponent.transportBuilderProvider;
        Provider keyValueStorageSource = this.platformComponent.keyValueStorageProvider;
        // Transport settings combine core transport providers with config, config flags and
        // platform key-value storage, and the result is passed to ChannelFactory.
        Provider transportSettingsFactory = new TransportSettingsFactory(transportSource, transportBuilderSource, this.configProvider, this.configFlagsProvider, keyValueStorageSource, 1);
        this.transportSettingsProvider = !(transportSettingsFactory instanceof ScopedProvider) ? new ScopedProvider(transportSettingsFactory) : transportSettingsFactory;
        this.bindingOptionsProvider = new BindingOptionsFactory(bindingModule, 0);
        // ChannelFactory takes fourteen arguments. channelProvider then feeds five unwrapped
        // adapters: channelStartableProvider, channelMetricProvider, channelUserDataProvider,
        // channelSpanProcessorProvider and channelRetryProvider.
        Provider channelFactory = new ChannelFactory(this.coreComponent.environmentProvider, ExecutionDefaults.DEFAULT_EXECUTION, this.coreComponent.pathsProvider, this.coreComponent.timingProvider, this.configOptionsProvider, this.configProvider, this.platformComponent.networkStateProvider, this.transportSettingsProvider, this.bindingOptionsProvider, this.moduleStateProvider, this.coreComponent.handshakeProvider, this.platformComponent.connectivityProvider, this.coreComponent.sessionProvider, this.platformComponent.keyValueStorageProvider);
        this.channelProvider = !(channelFactory instanceof ScopedProvider) ? new ScopedProvider(channelFactory) : channelFactory;
        // ChannelBoundFactory is also used for trackerProvider with environment and key-value
        // storage, so its constructor serves two unrelated inputs.
        this.channelStartableProvider = new ChannelBoundFactory(this.channelProvider, ExecutionDefaults.DEFAULT_EXECUTION, 0);
        // handshakeCallerProvider and idleManagerProvider share the environment, retry policy,
        // config options, config and transport inputs. The pair is then passed, with
        // DEFAULT_EXECUTION, to four factories: handshake report, handshake hints, caller entry
        // and interceptor.
        Provider handshakeCallerFactory = new HandshakeCallerFactory(this.coreComponent.environmentProvider, this.coreComponent.retryPolicyProvider, this.coreComponent.callOptionsProvider, this.configOptionsProvider, this.configProvider, this.coreComponent.transportProvider, 0);
        this.handshakeCallerProvider = !(handshakeCallerFactory instanceof ScopedProvider) ? new ScopedProvider(handshakeCallerFactory) : handshakeCallerFactory;
        Provider idleManagerFactory = new IdleManagerFactory(this.coreComponent.environmentProvider, this.coreComponent.retryPolicyProvider, this.configOptionsProvider, this.configProvider, this.coreComponent.transportProvider, this.coreComponent.idleConfigProvider, this.platformComponent.idleTimeoutProvider);
        this.idleManagerProvider = !(idleManagerFactory instanceof ScopedProvider) ? new ScopedProvider(idleManagerFactory) : idleManagerFactory;
        Provider handshakeReportFactory = new HandshakeReportFactory(this.handshakeCallerProvider, ExecutionDefaults.DEFAULT_EXECUTION, this.idleManagerProvider);
        this.handshakeReportProvider = !(handshakeReportFactory instanceof ScopedProvider) ? new ScopedProvider(handshakeReportFactory) : handshakeReportFactory;
        Provider experimentPaths = coreComponent.pathsProvider;
        Provider experimentReportFactory = new ExperimentReportFactory(this.workQueueProvider, experimentPaths, 0);
        this.experimentReportProvider = !(experimentReportFactory instanceof ScopedProvider) ? new ScopedProvider(experimentReportFactory) : experimentReportFactory;
        Provider pickerPaths = coreComponent.pathsProvider;
        Provider pickerPolicyFactory = new PolicyFactory(this.workQueueProvider, pickerPaths, 1);
        this.pickerPolicyProvider = !(pickerPolicyFactory instanceof ScopedProvider) ? new ScopedProvider(pickerPolicyFactory) : pickerPolicyFactory;
        // One item (pickerPolicyProvider) and one group (the platform picker policies), matching
        // the capacities of 1.
        ArrayList pickerPolicyItems = new ArrayList<Object>(1);
        ArrayList pickerPolicyGroups = new ArrayList<Object>(1);
        pickerPolicyGroups.add(platformComponent.pickerPoliciesProvider);
        pickerPolicyItems.add(this.pickerPolicyProvider);
        this.pickerPolicySet = new SetProvider(pickerPolicyItems, pickerPolicyGroups);
        Provider pickerFactory = new PickerFactory(this.pickerPolicySet, this.configProvider, 0);
        this.pickerProvider = !(pickerFactory instanceof ScopedProvider) ? new ScopedProvider(pickerFactory) : pickerFactory;
        // QueueBoundFactory is reused for threadPoolProvider with workQueueProvider and paths
        // instead of the picker.
        this.pickerMetricProvider = new QueueBoundFactory(this.pickerProvider, ExecutionDefaults.DEFAULT_EXECUTION, 0);
        this.channelMetricProvider = new ChannelMetricFactory(this.channelProvider, ExecutionDefaults.DEFAULT_EXECUTION, 0);
        Provider registryMetricsFactory = new RegistryMetricsFactory(this.registryProvider, ExecutionDefaults.DEFAULT_EXECUTION, this.keyHandleProvider, 0);
        this.registryMetricsProvider = !(registryMetricsFactory instanceof ScopedProvider) ? new ScopedProvider(registryMetricsFactory) : registryMetricsFactory;
        // SchemaServiceFactory is constructed twice with different argument lists; this one gives
        // schemaProvider, which feeds schemaMetricProvider, schemaSpanProcessorProvider and
        // schemaLogSourceProvider, while the later one gives the separate schemaServiceProvider.
        Provider schemaFactory = new SchemaServiceFactory(this.coreComponent.environmentProvider, this.moduleStateProvider, this.configProvider, this.coreComponent.keysProvider, LocalModule.DEFAULT_FLAG);
        this.schemaProvider = !(schemaFactory instanceof ScopedProvider) ? new ScopedProvider(schemaFactory) : schemaFactory;
        this.schemaMetricProvider = new SourceFactory(bindingModule, this.schemaProvider, 1);
        // Seven items (two platform metric sources and five local providers) and three groups (two
        // platform group providers and registryMetricsProvider), matching the capacities.
        ArrayList metricSourceItems = new ArrayList<Object>(7);
        ArrayList metricSourceGroups = new ArrayList<Object>(3);
        metricSourceItems.add(platformComponent.metricSourceProvider);
        metricSourceItems.add(platformComponent.systemMetricSourceProvider);
        metricSourceGroups.add(platformComponent.metricSourcesProvider);
        metricSourceGroups.add(platformComponent.extraMetricSourcesProvider);
        metricSourceItems.add(this.handshakeReportProvider);
        metricSourceItems.add(this.experimentReportProvider);
        metricSourceItems.add(this.pickerMetricProvider);
        metricSourceItems.add(this.channelMetricProvider);
        metricSourceGroups.add(this.registryMetricsProvider);
        metricSourceItems.add(this.schemaMetricProvider);
        this.metricSourceSet = new SetProvider(metricSourceItems, metricSourceGroups);
        // authStoreProvider aggregates the whole metric source set. Because timeSourceProvider
        // takes it, every time-based provider below depends on every metric source, platform ones
        // included. AggregateFactory also builds schedulerProvider from detailSourceSet.
        Provider authStoreFactory = new AggregateFactory(this.metricSourceSet, 0);
        this.authStoreProvider = !(authStoreFactory instanceof ScopedProvider) ? new ScopedProvider(authStoreFactory) : authStoreFactory;
        Provider timingSource = this.coreComponent.timingProvider;
        // timeSourceProvider feeds timeStartablesProvider, timedCallersProvider,
        // timedRetriesProvider, timedClientsProvider and, through collectEntries, the EntryBundle
        // in provideAppConfig.
        Provider timeSourceFactory = new TimeSourceFactory(this.authStoreProvider, this.configProvider, timingSource, ExecutionDefaults.DEFAULT_EXECUTION);
        this.timeSourceProvider = !(timeSourceFactory instanceof ScopedProvider) ? new ScopedProvider(timeSourceFactory) : timeSourceFactory;
        this.timeStartablesProvider = new TimeBoundFactory(bindingModule, this.timeSourceProvider, 2);
        this.startupProvider = new StartupFactory(bindingModule, this.coreComponent.environmentProvider, platformComponent.startupFlagsProvider);
        this.startupOptionsProvider = new StartupOptionsFactory(bindingModule);
        // archiveProvider depends on startupProvider and startupOptionsProvider, both built from
        // bindingModule, plus the environment and lock providers; provideAppConfig also reads it
        // for the archive entry.
        Provider archiveFactory = new ArchiveFactory(this.startupProvider, this.coreComponent.environmentProvider, this.coreComponent.lockProvider, this.startupOptionsProvider, LocalModule.DEFAULT_FLAG);
        this.archiveProvider = !(archiveFactory instanceof ScopedProvider) ? new ScopedProvider(archiveFactory) : archiveFactory;
        this.archiveStartableProvider = new ArchiveStartableFactory(bindingModule, this.archiveProvider, ExecutionDefaults.DEFAULT_EXECUTION);
        // Five items (two platform startables, clientHandshakeProvider, channelStartableProvider,
        // archiveStartableProvider) and three groups (two platform groups and
        // timeStartablesProvider).
        ArrayList startableItems = new ArrayList<Object>(5);
        ArrayList startableGroups = new ArrayList<Object>(3);
        startableItems.add(platformComponent.startableProvider);
        startableGroups.add(platformComponent.startablesProvider);
        startableGroups.add(platformComponent.extraStartablesProvider);
        startableItems.add(platformComponent.secondaryStartableProvider);
        startableItems.add(this.clientHandshakeProvider);
        startableItems.add(this.channelStartableProvider);
        startableGroups.add(this.timeStartablesProvider);
        startableItems.add(this.archiveStartableProvider);
        this.startableSet = new SetProvider(startableItems, startableGroups);
        // lifecycleProvider is built over startableSet and is later passed to
        // responseProcessorProvider and the logger pipeline, and read by provideSettings and
        // provideRepository.
        Provider lifecycleFactory = new LifecycleFactory(this.startableSet, 1);
        this.lifecycleProvider = !(lifecycleFactory instanceof ScopedProvider) ? new ScopedProvider(lifecycleFactory) : lifecycleFactory;
        Provider handshakeHintsFactory = new HandshakeHintsFactory(this.handshakeCallerProvider, ExecutionDefaults.DEFAULT_EXECUTION, this.idleManagerProvider);
        this.handshakeHintsProvider = !(handshakeHintsFactory instanceof ScopedProvider) ? new ScopedProvider(handshakeHintsFactory) : handshakeHintsFactory;
        Provider userDataPaths = coreComponent.pathsProvider;
        Provider queueUserDataFactory = new QueueUserDataFactory(this.workQueueProvider, userDataPaths);
        this.queueUserDataProvider = !(queueUserDataFactory instanceof ScopedProvider) ? new ScopedProvider(queueUserDataFactory) : queueUserDataFactory;
        this.channelUserDataProvider = new ChannelUserDataFactory(this.channelProvider, ExecutionDefaults.DEFAULT_EXECUTION, 0);
        // Five items (two platform controllers, handshake hints, queue and channel user data) and
        // two platform groups; the resulting set backs userStoreProvider.
        ArrayList userDataItems = new ArrayList<Object>(5);
        ArrayList userDataGroups = new ArrayList<Object>(2);
        userDataItems.add(platformComponent.userDataControllerProvider);
        userDataItems.add(platformComponent.secondaryUserDataControllerProvider);
        userDataGroups.add(platformComponent.userDataControllersProvider);
        userDataGroups.add(platformComponent.extraUserDataControllersProvider);
        userDataItems.add(this.handshakeHintsProvider);
        userDataItems.add(this.queueUserDataProvider);
        userDataItems.add(this.channelUserDataProvider);
        this.userDataControllerSet = new SetProvider(userDataItems, userDataGroups);
        Provider userStoreFactory = new StoreFactory(this.userDataControllerSet, 1);
        this.userStoreProvider = !(userStoreFactory instanceof ScopedProvider) ? new ScopedProvider(userStoreFactory) : userStoreFactory;
        Provider detailsTransportBuilder = coreComponent.transportBuilderProvider;
        Provider handshakeDetailsFactory = new HandshakeDetailsFactory(this.configProvider, detailsTransportBuilder, 0);
        this.handshakeDetailsProvider = !(handshakeDetailsFactory instanceof ScopedProvider) ? new ScopedProvider(handshakeDetailsFactory) : handshakeDetailsFactory;
        this.detailSourceProvider = new DetailSourceFactory(this.handshakeDetailsProvider, ExecutionDefaults.DEFAULT_EXECUTION, 0);
        // One item (detailSourceProvider) and one platform group; schedulerProvider aggregates
        // this set.
        ArrayList detailSourceItems = new ArrayList<Object>(1);
        ArrayList detailSourceGroups = new ArrayList<Object>(1);
        detailSourceGroups.add(platformComponent.detailSourcesProvider);
        detailSourceItems.add(this.detailSourceProvider);
        this.detailSourceSet = new SetProvider(detailSourceItems, detailSourceGroups);
        Provider schedulerFactory = new AggregateFactory(this.detailSourceSet, 1);
        this.schedulerProvider = !(schedulerFactory instanceof ScopedProvider) ? new ScopedProvider(schedulerFactory) : schedulerFactory;
        Provider threadPoolPaths = coreComponent.pathsProvider;
        Provider threadPoolFactory = new QueueBoundFactory(this.workQueueProvider, threadPoolPaths, 1);
        this.threadPoolProvider = !(threadPoolFactory instanceof ScopedProvider) ? new ScopedProvider(threadPoolFactory) : threadPoolFactory;
        // The executor set joins the local thread pool with the platform executors, and
        // dispatcherProvider is built over it.
        ArrayList executorItems = new ArrayList<Object>(1);
        ArrayList executorGroups = new ArrayList<Object>(1);
        executorGroups.add(platformComponent.executorsProvider);
        executorItems.add(this.threadPoolProvider);
        this.executorSet = new SetProvider(executorItems, executorGroups);
        Provider dispatcherFactory = new DispatcherFactory(this.executorSet, 2);
        this.dispatcherProvider = !(dispatcherFactory instanceof ScopedProvider) ? new ScopedProvider(dispatcherFactory) : dispatcherFactory;
        // ProcessorFactory is reused for schemaSpanProcessorProvider with bindingModule and
        // schemaProvider.
        Provider streamSpanFactory = new ProcessorFactory(this.localModule, this.stateProvider, 1);
        this.streamSpanFactoryProvider = streamSpanFactory instanceof ScopedProvider ? streamSpanFactory : new ScopedProvider(streamSpanFactory);
        this.channelSpanProcessorProvider = new ChannelSpanFactory(this.channelProvider, ExecutionDefaults.DEFAULT_EXECUTION, 0);
        this.schemaSpanProcessorProvider = new ProcessorFactory(bindingModule, this.schemaProvider, 2);
        this.contextSpanProcessorProvider = new ContextSpanFactory(bindingModule, this.platformComponent.contextProvider, this.coreComponent.keysProvider, this.configProvider, this.platformComponent.startupFlagsProvider);
        // Eight items (four platform span processors and four local ones) and three platform
        // groups.
        ArrayList spanProcessorItems = new ArrayList<Object>(8);
        ArrayList spanProcessorGroups = new ArrayList<Object>(3);
        spanProcessorItems.add(platformComponent.spanProcessorProvider);
        spanProcessorItems.add(platformComponent.rpcSpanProcessorProvider);
        spanProcessorItems.add(platformComponent.streamSpanProcessorProvider);
        spanProcessorGroups.add(platformComponent.spanProcessorsProvider);
        spanProcessorGroups.add(platformComponent.rpcSpanProcessorsProvider);
        spanProcessorGroups.add(platformComponent.streamSpanProcessorsProvider);
        spanProcessorItems.add(platformComponent.errorSpanProcessorProvider);
        spanProcessorItems.add(this.streamSpanFactoryProvider);
        spanProcessorItems.add(this.channelSpanProcessorProvider);
        spanProcessorItems.add(this.schemaSpanProcessorProvider);
        spanProcessorItems.add(this.contextSpanProcessorProvider);
        this.spanProcessorSet = new SetProvider(spanProcessorItems, spanProcessorGroups);
        // spanProcessorGroupProvider is read by provideAppConfig, provideSettings and
        // provideRepository.
        Provider spanProcessorGroupFactory = new SpanProcessorGroupFactory(this.spanProcessorSet);
        this.spanProcessorGroupProvider = !(spanProcessorGroupFactory instanceof ScopedProvider) ? new ScopedProvider(spanProcessorGroupFactory) : spanProcessorGroupFactory;
        // responseProcessorProvider depends on lifecycleProvider, so the startable set must exist
        // first; responseLogSourceProvider and provideAppConfig use it.
        Provider responseProcessorFactory = new ResponseProcessorFactory(this.lifecycleProvider, 0);
        this.responseProcessorProvider = !(responseProcessorFactory instanceof ScopedProvider) ? new ScopedProvider(responseProcessorFactory) : responseProcessorFactory;
        this.responseLogSourceProvider = new ResponseLogFactory(this.localModule, this.responseProcessorProvider);
        Provider fileLogPaths = coreComponent.pathsProvider;
        Provider fileLogFactory = new FileLogFactory(this.workQueueProvider, fileLogPaths);
        this.fileLogSourceProvider = !(fileLogFactory instanceof ScopedProvider) ? new ScopedProvider(fileLogFactory) : fileLogFactory;
        Provider registryLogFactory = new RegistryLogFactory(this.registryProvider, ExecutionDefaults.DEFAULT_EXECUTION, this.keyHandleProvider, 0);
        this.registryLogSourcesProvider = !(registryLogFactory instanceof ScopedProvider) ? new ScopedProvider(registryLogFactory) : registryLogFactory;
        this.schemaLogSourceProvider = new SchemaLogFactory(bindingModule, this.schemaProvider, 1);
        // Three items (response, file and schema log sources) and two groups (platform log sources
        // and registryLogSourcesProvider).
        ArrayList logSourceItems = new ArrayList<Object>(3);
        ArrayList logSourceGroups = new ArrayList<Object>(2);
        logSourceGroups.add(platformComponent.logSourcesProvider);
        logSourceItems.add(this.responseLogSourceProvider);
        logSourceItems.add(this.fileLogSourceProvider);
        logSourceGroups.add(this.registryLogSourcesProvider);
        logSourceItems.add(this.schemaLogSourceProvider);
        this.logSourceSet = new SetProvider(logSourceItems, logSourceGroups);
        // storageProvider is built over logSourceSet and feeds networkProvider and the logger
        // pipeline.
        Provider storageFactory = new StorageFactory(this.logSourceSet, 1);
        this.storageProvider = !(storageFactory instanceof ScopedProvider) ? new ScopedProvider(storageFactory) : storageFactory;
        // The item list is Collections.emptyList(), so the version store draws only on
        // platformComponent.versionSourcesProvider.
        List versionSourceItems = Collections.emptyList();
        ArrayList versionSourceGroups = new ArrayList<Object>(1);
        versionSourceGroups.add(platformComponent.versionSourcesProvider);
        this.versionSourceSet = new SetProvider(versionSourceItems, versionSourceGroups);
        Provider versionStoreFactory = new VersionStoreFactory(this.versionSourceSet);
        this.versionStoreProvider = !(versionStoreFactory instanceof ScopedProvider) ? new ScopedProvider(versionStoreFactory) : versionStoreFactory;
        Provider callerEntryFactory = new CallerEntryFactory(this.handshakeCallerProvider, ExecutionDefaults.DEFAULT_EXECUTION, this.idleManagerProvider, 0);
        this.callerEntryProvider = !(callerEntryFactory instanceof ScopedProvider) ? new ScopedProvider(callerEntryFactory) : callerEntryFactory;
        this.timedCallersProvider = new TimedCallersFactory(bindingModule, this.timeSourceProvider);
        // One item (callerEntryProvider) and one group (timedCallersProvider).
        ArrayList callerItems = new ArrayList<Object>(1);
        ArrayList callerGroups = new ArrayList<Object>(1);
        callerItems.add(this.callerEntryProvider);
        callerGroups.add(this.timedCallersProvider);
        this.callerSet = new SetProvider(callerItems, callerGroups);
        Provider callersFactory = new CallersFactory(this.callerSet, 1);
        this.callersProvider = !(callersFactory instanceof ScopedProvider) ? new ScopedProvider(callersFactory) : callersFactory;
        Provider errorVisitorPaths = coreComponent.pathsProvider;
        Provider errorVisitorFactory = new ErrorVisitorFactory(this.workQueueProvider, errorVisitorPaths, 0);
        this.errorVisitorProvider = !(errorVisitorFactory instanceof ScopedProvider) ? new ScopedProvider(errorVisitorFactory) : errorVisitorFactory;
        this.channelRetryProvider = new ChannelRetryFactory(this.channelProvider, ExecutionDefaults.DEFAULT_EXECUTION, 0);
        this.timedRetriesProvider = new PolicyFactory(bindingModule, this.timeSourceProvider);
        Provider trackerFactory = new ChannelBoundFactory(this.coreComponent.environmentProvider, this.platformComponent.keyValueStorageProvider, 2);
        this.trackerProvider = !(trackerFactory instanceof ScopedProvider) ? new ScopedProvider(trackerFactory) : trackerFactory;
        this.trackerRetryProvider = new TrackerBoundFactory(bindingModule, this.trackerProvider, 2);
        // Three items (error visitor, channel retry, tracker retry) and two groups (platform retry
        // factories and timedRetriesProvider).
        ArrayList retryFactoryItems = new ArrayList<Object>(3);
        ArrayList retryFactoryGroups = new ArrayList<Object>(2);
        retryFactoryGroups.add(platformComponent.retryFactoriesProvider);
        retryFactoryItems.add(this.errorVisitorProvider);
        retryFactoryItems.add(this.channelRetryProvider);
        retryFactoryGroups.add(this.timedRetriesProvider);
        retryFactoryItems.add(this.trackerRetryProvider);
        this.retryFactorySet = new SetProvider(retryFactoryItems, retryFactoryGroups);
        // retryTaskFactoryProvider is used directly, and taskRunnerProvider combines it with
        // interceptorSet, the execution default and timing.
        this.retryTaskFactoryProvider = new RetryTaskFactory(this.retryFactorySet);
        Provider interceptorFactory = new InterceptorFactory(this.handshakeCallerProvider, ExecutionDefaults.DEFAULT_EXECUTION, this.idleManagerProvider);
        this.interceptorFactoryProvider = !(interceptorFactory instanceof ScopedProvider) ? new ScopedProvider(interceptorFactory) : interceptorFactory;
        ArrayList interceptorItems = new ArrayList<Object>(1);
        // Interceptors have one item and no groups, so the empty list stands in for the group
        // list.
        List interceptorGroups = Collections.emptyList();
        interceptorItems.add(this.interceptorFactoryProvider);
        this.interceptorSet = new SetProvider(interceptorItems, interceptorGroups);
        Provider taskRunnerFactory = new TaskRunnerFactory(this.retryTaskFactoryProvider, this.interceptorSet, ExecutionDefaults.DEFAULT_EXECUTION, this.coreComponent.timingProvider, 0);
        this.taskRunnerProvider = !(taskRunnerFactory instanceof ScopedProvider) ? new ScopedProvider(taskRunnerFactory) : taskRunnerFactory;
        // clockStoreProvider reuses clockProvider, and clockStartablesProvider is the one group in
        // lifecycleStartableSet.
        Provider clockStoreFactory = new StoreFactory(this.clockProvider, 2);
        this.clockStoreProvider = !(clockStoreFactory instanceof ScopedProvider) ? new ScopedProvider(clockStoreFactory) : clockStoreFactory;
        this.clockStartablesProvider = new ClockStartableFactory(this.clockStoreProvider, 2);
        this.trackerStartableProvider = new TrackerStartableFactory(bindingModule, this.trackerProvider);
        ArrayList lifecycleStartableItems = new ArrayList<Object>(1);
        ArrayList lifecycleStartableGroups = new ArrayList<Object>(1);
        lifecycleStartableGroups.add(this.clockStartablesProvider);
        lifecycleStartableItems.add(this.trackerStartableProvider);
        // lifecycleStartableSet leads through overloadLifecycleProvider into networkProvider, and
        // nothing else here uses that chain.
        this.lifecycleStartableSet = new SetProvider(lifecycleStartableItems, lifecycleStartableGroups);
        Provider overloadLifecycleFactory = new HandleFactory(this.lifecycleStartableSet, 1);
        this.overloadLifecycleProvider = !(overloadLifecycleFactory instanceof ScopedProvider) ? new ScopedProvider(overloadLifecycleFactory) : overloadLifecycleFactory;
        Provider networkFactory = new ManagerFactory(this.storageProvider, this.overloadLifecycleProvider, 1);
        this.networkProvider = !(networkFactory instanceof ScopedProvider) ? new ScopedProvider(networkFactory) : networkFactory;
        Provider registryClientFactory = new RegistryClientFactory(this.registryProvider, ExecutionDefaults.DEFAULT_EXECUTION, this.keyHandleProvider);
        this.registryClientsProvider = !(registryClientFactory instanceof ScopedProvider) ? new ScopedProvider(registryClientFactory) : registryClientFactory;
        this.timedClientsProvider = new TimedClientFactory(bindingModule, this.timeSourceProvider, 0);
        // Clients have no single items; all three entries are groups: platform client entries,
        // registry clients and timed clients.
        List clientItems = Collections.emptyList();
        ArrayList clientGroups = new ArrayList<Object>(3);
        clientGroups.add(platformComponent.clientEntriesProvider);
        clientGroups.add(this.registryClientsProvider);
        clientGroups.add(this.timedClientsProvider);
        this.clientSet = new SetProvider(clientItems, clientGroups);
        Provider clientContextSource = platformComponent.contextProvider;
        Provider clientRegistryFactory = new ClientRegistryFactory(clientContextSource, this.clientSet, this.configProvider);
        this.clientRegistryProvider = clientRegistryFactory instanceof ScopedProvider ? clientRegistryFactory : new ScopedProvider(clientRegistryFactory);
        Provider schemaContextSource = platformComponent.contextProvider;
        Provider schemaKeysSource = this.coreComponent.keysProvider;
        Provider spanSenderSource = this.coreComponent.spanSenderProvider;
        SchemaServiceFactory schemaServiceFactory = new SchemaServiceFactory(this.schemaModule, schemaContextSource, schemaKeysSource, this.configProvider, spanSenderSource, 0);
        // Same Object cast as for the KMS client, so the instanceof test compiles against the
        // concrete SchemaServiceFactory type.
        this.schemaServiceProvider = (Object) schemaServiceFactory instanceof ScopedProvider ? schemaServiceFactory : new ScopedProvider(schemaServiceFactory);
        Provider sensorContextSource = platformComponent.contextProvider;
        // sensorReportProvider uses the sharedModule instance created above together with the
        // context and schemaServiceProvider.
        Provider sensorReportFactory = new SensorReportFactory(this.sharedModule, sensorContextSource, this.schemaServiceProvider, 0);
        this.sensorReportProvider = sensorReportFactory instanceof ScopedProvider ? sensorReportFactory : new ScopedProvider(sensorReportFactory);
        // One item (pathEntryProvider) and one platform group back pathEntryStoreProvider, which
        // the logger pipeline takes.
        this.pathEntryProvider = new PathBoundFactory(bindingModule, this.coreComponent.pathsProvider, 2);
        ArrayList pathEntryItems = new ArrayList<Object>(1);
        ArrayList pathEntryGroups = new ArrayList<Object>(1);
        pathEntryGroups.add(platformComponent.pathEntrySourcesProvider);
        pathEntryItems.add(this.pathEntryProvider);
        this.pathEntrySet = new SetProvider(pathEntryItems, pathEntryGroups);
        Provider pathEntryStoreFactory = new PathEntryStoreFactory(this.pathEntrySet, 1);
        this.pathEntryStoreProvider = !(pathEntryStoreFactory instanceof ScopedProvider) ? new ScopedProvider(pathEntryStoreFactory) : pathEntryStoreFactory;
        Provider windowProcessorSource = platformComponent.windowProcessorProvider;
        Provider preferencesSource = platformComponent.preferencesProvider;
        // Built last because it takes seventeen providers reaching across most of the graph,
        // including the user store, lifecycle, storage, client registry, registry, sensor report,
        // schema service, path entry store and dispatcher.
        Provider logPipelineFactory = new LogPipelineFactory(this.userStoreProvider, this.lifecycleProvider, windowProcessorSource, this.storageProvider, preferencesSource, this.coreComponent.pathsProvider, this.clientRegistryProvider, this.registryProvider, this.sensorReportProvider, this.schemaServiceProvider, this.coreComponent.handshakeProvider, this.pathEntryStoreProvider, this.coreComponent.transportProvider, this.coreComponent.transportBuilderProvider, this.coreComponent.callOptionsProvider, this.coreComponent.idleConfigProvider, this.dispatcherProvider);
        this.loggerProvider = !(logPipelineFactory instanceof ScopedProvider) ? new ScopedProvider(logPipelineFactory) : logPipelineFactory;
    }

    /**
     * Assembles an AppConfig from a RuntimeContext, the Android Context, the binding registry, an
     * EntryBundle, launch options, the response processor, the event channel and the task runner.
     * Providers and null checks run in the order written, so a failing get() or a null module
     * value stops the method before any later provider is asked.
     */
    @Override
    public final AppConfig provideAppConfig() {
        AppInfo appInfo = (AppInfo) this.configModule.appInfo;
        // requireNonNull throws NullPointerException with this message when the module holds null
        // appInfo.
        Objects.requireNonNull(appInfo, "Cannot return null from a non-@Nullable @Provides method");
        DeviceInfo deviceInfo = (DeviceInfo) this.configModule.deviceInfo;
        Objects.requireNonNull(deviceInfo, "Cannot return null from a non-@Nullable @Provides method");
        AppClock clock = (AppClock)this.clockProvider.get();
        SpanProcessorGroup spanProcessorGroup = (SpanProcessorGroup)this.spanProcessorGroupProvider.get();
        ClientOptions clientOptions = this.platformComponent.settingsHolder.clientOptions;
        // deviceInfo is read and checked a second time; this read goes into ClientIdentity, the
        // first into RuntimeContext.
        DeviceInfo identityDeviceInfo = (DeviceInfo) this.configModule.deviceInfo;
        Objects.requireNonNull(identityDeviceInfo, "Cannot return null from a non-@Nullable @Provides method");
        String identifier = (String)this.configModule.identifier;
        Endpoint endpoint = (Endpoint)this.platformComponent.endpointProvider.get();
        ClientDetails clientDetails = this.configModule.clientDetails();
        // The identity combines device info, the configured identifier, the platform endpoint and
        // clientDetails() from the config module.
        ClientIdentity clientIdentity = new ClientIdentity(identityDeviceInfo, identifier, endpoint, clientDetails);
        WorkQueue workQueue = (WorkQueue)this.workQueueProvider.get();
        int entrySetMarker = EntrySet.INIT_MARKER;
        // Capacity 2 matches the two contributions: every settings entry through addAll, then one
        // PolicyEntry pairing the request handler with the default request policy.
        EntrySetBuilder runtimeEntries = new EntrySetBuilder(2);
        runtimeEntries.addAll(this.platformComponent.settingsHolder.entries);
        RequestHandler requestHandler = (RequestHandler)this.platformComponent.requestHandlerProvider.get();
        RequestPolicy requestPolicy = RequestDefaults.DEFAULT_REQUEST_POLICY;
        Objects.requireNonNull(requestPolicy, "Cannot return null from a non-@Nullable @Provides method");
        runtimeEntries.add(new PolicyEntry(requestHandler, requestPolicy));
        EntrySet runtimeEntrySet = runtimeEntries.build();
        EntryRegistry entryRegistry = new EntryRegistry(runtimeEntrySet);
        // RuntimeContext takes eight values; the clock and work queue come from the same providers
        // that provideClock and the seven queue-based factories use.
        RuntimeContext runtimeContext = new RuntimeContext(appInfo, deviceInfo, clock, spanProcessorGroup, clientOptions, clientIdentity, workQueue, entryRegistry);
        Context context = (Context)this.platformComponent.contextProvider.get();
        BindingRegistry registry = this.bindingModule.registry;
        // Capacity 3 matches the three contributions: the time entries from collectEntries, one
        // archive entry and one tracker entry.
        EntrySetBuilder bundleEntries = new EntrySetBuilder(3);
        Set timeEntries = this.bindingModule.collectEntries((TimeSource)this.timeSourceProvider.get());
        // collectEntries must not return null; an empty set is accepted and simply adds nothing.
        Objects.requireNonNull(timeEntries, "Cannot return null from a non-@Nullable @Provides method");
        bundleEntries.addAll(timeEntries);
        bundleEntries.add(BindingModule.archiveEntry((Archive)this.archiveProvider.get()));
        bundleEntries.add(BindingModule.trackerEntry((Tracker)this.trackerProvider.get()));
        EntrySet bundleEntrySet = bundleEntries.build();
        EntryBundle entryBundle = new EntryBundle(bundleEntrySet);
        LaunchOptions launchOptions = this.bindingModule.launchOptions;
        Objects.requireNonNull(launchOptions, "Cannot return null from a non-@Nullable @Provides method");
        ResponseProcessor responseProcessor = (ResponseProcessor)this.responseProcessorProvider.get();
        EventChannel eventChannel = (EventChannel)this.coreComponent.eventChannelProvider.get();
        TaskRunner taskRunner = (TaskRunner)this.taskRunnerProvider.get();
        return new AppConfig(runtimeContext, context, registry, entryBundle, launchOptions, responseProcessor, eventChannel, taskRunner);
    }

    @Override
    public final AppSettings provideSettings() {
        UserStore userStore = (UserStore)this.userStoreProvider.get();
        Dispatcher dispatcher = (Dispatcher)this.dispatcherProvider.get();
        AuthStore authStore = (AuthStore)this.authStoreProvider.get();
        AppLifecycle lifecycle = (AppLifecycle)this.lifecycleProvider.get();
        SpanProcessorGroup spanProcessorGroup = (SpanProcessorGroup)this.spanProcessorGroupProvider.get();
        UserPreferences preferences = (UserPreferences)this.platformComponent.preferencesProvider.get();
        AppStorage storage = (AppStorage)this.storageProvider.get();
        VersionStore versionStore = (VersionStore)this.versionStoreProvider.get();
        CallerRegistry callers = (CallerRegistry)this.callersProvider.get();
        TaskRunner taskRunner = (TaskRunner)this.taskRunnerProvider.get();
        return new AppSettings(userStore, dispatcher, authStore, lifecycle, spanProcessorGroup, preferences, storage, versionStore, callers, taskRunner);
    }

    @Override
    public final AuthStore provideAuthStore() {
        // Returns the aggregate built over metricSourceSet, the same provider read by
        // provideSettings and provideRepository.
        return (AuthStore)this.authStoreProvider.get();
    }

    @Override
    public final NetworkLayer provideNetwork() {
        // The network layer is built from storageProvider and overloadLifecycleProvider, so asking
        // for it also involves the log sources and lifecycle startables.
        return (NetworkLayer)this.networkProvider.get();
    }

    @Override
    public final AppStorage provideStorage() {
        // Returns the storage built over logSourceSet.
        return (AppStorage)this.storageProvider.get();
    }

    @Override
    public final AppRepository provideRepository() {
        UserStore userStore = (UserStore)this.userStoreProvider.get();
        Dispatcher dispatcher = (Dispatcher)this.dispatcherProvider.get();
        AuthStore authStore = (AuthStore)this.authStoreProvider.get();
        AppLifecycle lifecycle = (AppLifecycle)this.lifecycleProvider.get();
        SpanProcessorGroup spanProcessorGroup = (SpanProcessorGroup)this.spanProcessorGroupProvider.get();
        UserPreferences preferences = (UserPreferences)this.platformComponent.preferencesProvider.get();
        AppStorage storage = (AppStorage)this.storageProvider.get();
        VersionStore versionStore = (VersionStore)this.versionStoreProvider.get();
        CallerRegistry callers = (CallerRegistry)this.callersProvider.get();
        TaskRunner taskRunner = (TaskRunner)this.taskRunnerProvider.get();
        return new AppRepository(userStore, dispatcher, authStore, lifecycle, spanProcessorGroup, preferences, storage, versionStore, callers, taskRunner);
    }

    @Override
    public final AppClock provideClock() {
        // Same provider that provideAppConfig puts into its RuntimeContext.
        return (AppClock)this.clockProvider.get();
    }

    @Override
    public final TaskScheduler provideScheduler() {
        // The scheduler aggregates detailSourceSet, the handshake details source plus the platform
        // detail sources.
        return (TaskScheduler)this.schedulerProvider.get();
    }

    @Override
    public final AppLogger provideLogger() {
        // Returns the log pipeline built last in the constructor from seventeen providers.
        return (AppLogger)this.loggerProvider.get();
    }

    @Override
    public final UserStore provideUserStore() {
        // Same userStoreProvider that provideSettings and provideRepository read.
        return (UserStore)this.userStoreProvider.get();
    }

}
