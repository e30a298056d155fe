/*
 * Builds one component's whole provider graph in a single constructor pass. Root-scope and
 * shared-component providers come in as parameters, and each local binding is a factory handed the
 * bindings it needs, so statement order is dependency order. Scoped bindings go through the
 * Singles check, and multi-bindings are ListProvider instances built from item and group lists.
 * The cycle between the payload builder and the providers that take the context is broken by a
 * ContextSlot that is created first and bound near the end. After construction every field is
 * fixed; resolveContext reads through the slot, and the other resolve overrides throw.
 */
package app.di;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Wires the component's providers; scoped ones are wrapped in a Singles cache unless they already are one.
  public final class Pipeline extends BaseModule {
      /**
       * Root-scope object whose rootX providers are passed straight into many factories below;
       * this class only reads them.
       */
      public final RootScope root;
      /**
       * Shared component supplying sharedX providers; several ListProviders below mix these with
       * local bindings.
       */
      public final AdComponent shared;
      /**
       * Created here, one per Pipeline, and passed to the event queue, banner and collector
       * factories, so all three get the same instance.
       */
      public final ContextFactory factory;
      public final ProviderSource provider;
      public final HostModule host;

      /**
       * Every Provider field is final and assigned once in the constructor. A field that goes
       * through the Singles check holds either the cache or a provider that already was one, while
       * the rest hold the factory itself.
       */
      public final Provider rootCounter;
      public final Provider sessionStore;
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
      public final Provider feedGate;
      public final Provider orderBook;
      public final Provider quoteBook;
      public final Provider tradeLedger;
      public final Provider riskGate;
      public final Provider fillSink;
      public final Provider clearing;
      public final Provider settlement;
      public final Provider feeCalc;
      public final Provider spreadCalc;
      public final Provider batchCombiner;
      public final Provider limitGate;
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
      public final Provider checkRules;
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
      public final Provider bookRules;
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

      /**
       * Builds bindings strictly in dependency order: each factory gets fields assigned above it.
       * These are blank finals, so moving a statement above the assignment of a field it reads is
       * a compile error rather than a silent null. appScope is not kept; only the session store,
       * ledger, alert sink and blob store factories receive it.
       */
      public Pipeline(RootScope root, AdComponent shared, AppScope appScope, ProviderSource provider, HostModule host) {
          this.root = root;
          this.shared = shared;
          this.factory = new ContextFactory();
          this.provider = provider;
          this.host = host;
          // One local, unscoped, is reused for every binding and overwritten only after the
          // previous value has been stored. A new factory call must never be slotted between a
          // creation and its field assignment, or the wrong provider gets wrapped.
          Provider unscoped = new ProviderWrapper(root.rootCounter, 0);
          // static reads kept for class initialisation
          Object sentinel = Singles.SENTINEL;
          // For a freshly built factory the instanceof test is true only if that factory class is
          // itself a Singles. The same ternary repeats for every scoped binding below.
          this.rootCounter = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          // Stored as built, so no Singles cache sits in front of the session store; many later
          // factories take it directly.
          this.sessionStore = new SessionStoreFactory(appScope);
          this.clockSource = new ClockSourceFactory(host);
          unscoped = new RetryPolicyFactory(sessionStore, clockSource, 0);
          this.retryPolicy = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          this.routeResolver = new RouteResolverFactory(host, retryPolicy);
          unscoped = new GatewayFactory(host, routeResolver, 0);
          this.gateway = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          // Read once from the static default and given to both the dispatcher and token-check
          // factories, so both see the same matcher set.
          MatcherSet defaultMatchers = MatcherDefaults.DEFAULT_MATCHERS;
          unscoped = new DispatcherFactory(sessionStore, root.rootSpec, gateway, defaultMatchers, 0);
          this.dispatcher = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          unscoped = new SessionBinderFactory(root.rootSessions, dispatcher, 0);
          this.sessionBinder = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          IssuerConfig issuerConfig = ConfigDefaults.ISSUER_CONFIG;
          // Takes rootCounter, the Singles-checked ProviderWrapper built above, not
          // root.rootCounter directly.
          unscoped = new TokenIssuerFactory(dispatcher, rootCounter, issuerConfig, 1);
          this.tokenIssuer = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          unscoped = new AuthorizerFactory(rootCounter, sessionBinder, root.rootNode, tokenIssuer, root.rootLimits);
          this.authorizer = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          // One RuntimeConfig instance is shared by every factory below that takes a runtime
          // config, from the policy registry through to the engine.
          RuntimeConfig runtimeConfig = RuntimeConfigs.DEFAULT;
          unscoped = new PolicyRegistryFactory(authorizer, runtimeConfig, gateway);
          this.policyRegistry = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          unscoped = new AuditLogFactory(shared.sharedPolicies, sessionStore, root.rootCooldown, 0);
          this.auditLog = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          unscoped = new EventQueueFactory(factory, auditLog, 0);
          this.eventQueue = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          int sizeHint = ListProvider.DEFAULT_SIZE;
          // Each ListProvider gets items as its first argument and groups as its second. The
          // capacities match the exact number of adds, here one item and three groups; this only
          // avoids resizing and does not cap the list.
          List rewardItems = new ArrayList<>(1);
          List rewardGroups = new ArrayList<>(3);
          rewardGroups.add(shared.sharedHooksA);
          rewardGroups.add(shared.sharedHooksB);
          rewardGroups.add(policyRegistry);
          rewardItems.add(eventQueue);
          this.rewardRules = new ListProvider(rewardItems, rewardGroups);
          // The reward list itself is not cached; the throttle built on it is, and the matcher
          // later takes that throttle.
          unscoped = new ThrottleFactory(rewardRules, 1);
          this.throttle = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          // A static default rather than a new factory, so the Singles test can be true here. If
          // CLOCK_BASE already is a Singles, it is reused as the shared clock base unwrapped.
          unscoped = ClockDefaults.CLOCK_BASE;
          this.clockBase = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          unscoped = new SchedulerFactory(clockBase, root.rootNode, 0);
          this.scheduler = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          // Like the session store, the ledger and alert sink are appScope factories stored
          // without a cache.
          this.ledger = new LedgerFactory(appScope);
          this.alertSink = new AlertSinkFactory(appScope);
          unscoped = new ReceiptsFactory(root.rootFeed, root.rootOrders, sessionStore, alertSink, shared.sharedFeed, 1);
          this.receipts = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          this.mailer = new MailerFactory(provider, 0);
          this.feedGate = new FeedGateFactory(provider, 2);
          // The ClearingFactory result is stored in orderBook. The quote book, spread calc,
          // journal, watchlist and sampler factories all read this field.
          unscoped = new ClearingFactory(root.rootSessions, runtimeConfig, root.rootNode, root.rootExecutor, ledger, sessionStore, shared.sharedEngine, receipts, mailer, feedGate, root.rootReceipts, shared.sharedTicks, root.rootTicker, shared.sharedFeed);
          this.orderBook = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          this.quoteBook = new QuoteBookFactory(orderBook, runtimeConfig, 0);
          // tradeLedger holds this ListProvider. The TradeLedgerFactory built on it lands in
          // riskGate, which the guard, exporter and finalizer later take.
          List tradeItems = new ArrayList<>(3);
          List tradeGroups = new ArrayList<>(2);
          tradeItems.add(shared.sharedGuards);
          tradeGroups.add(shared.sharedRelayA);
          tradeGroups.add(shared.sharedRelayB);
          tradeItems.add(scheduler);
          tradeItems.add(quoteBook);
          this.tradeLedger = new ListProvider(tradeItems, tradeGroups);
          unscoped = new TradeLedgerFactory(tradeLedger, 1);
          this.riskGate = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          // fillSink and clearing travel together: the settlement, margin check, breaker and
          // lockout factories all take fillSink, runtimeConfig and clearing in that order.
          unscoped = new FillSinkFactory(root.rootSessions, root.rootJournal, root.rootQuotes, ledger, sessionStore, root.rootFeed, 0);
          this.fillSink = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          unscoped = new ClearingHouseFactory(root.rootSessions, root.rootJournal, ledger, sessionStore, root.rootFeed, root.rootHandler, shared.sharedSpec);
          this.clearing = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          unscoped = new SettlementFactory(fillSink, runtimeConfig, clearing);
          this.settlement = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          unscoped = new FeeCalcFactory(clockBase, root.rootNode);
          this.feeCalc = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          this.spreadCalc = new SpreadCalcFactory(orderBook, runtimeConfig, 0);
          // Five items, two shared and three local, plus two shared groups. The combined provider
          // is then wrapped by ProviderWrapper and stored in limitGate.
          List batchItems = new ArrayList<>(5);
          List batchGroups = new ArrayList<>(2);
          batchItems.add(shared.sharedBatchA);
          batchItems.add(shared.sharedBatchB);
          batchGroups.add(shared.sharedBatchGroupA);
          batchGroups.add(shared.sharedBatchGroupB);
          batchItems.add(settlement);
          batchItems.add(feeCalc);
          batchItems.add(spreadCalc);
          this.batchCombiner = new ListProvider(batchItems, batchGroups);
          // limitGate is the Singles-checked ProviderWrapper around batchCombiner; the verifier,
          // exporter and finalizer read it.
          unscoped = new ProviderWrapper(batchCombiner, 1);
          this.limitGate = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          unscoped = new LimitGateFactory(authorizer, runtimeConfig, gateway, 0);
          this.quotaGuard = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          unscoped = new MarginCheckFactory(fillSink, runtimeConfig, clearing);
          this.marginCheck = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          unscoped = new ExposureCalcFactory(clockBase, root.rootNode, 0);
          this.exposureCalc = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          unscoped = new HedgerFactory(clockBase, root.rootNode, 1);
          this.hedger = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          // Another static default that may already be a Singles. It feeds the reconciler here and
          // the payload builder near the end.
          unscoped = ConfigDefaults.SIGNER;
          this.signer = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          // SignerFactory is used twice with the same argument shape: here on signer, and below
          // for journal on orderBook, each with a different trailing int.
          this.reconciler = new SignerFactory(signer, runtimeConfig, 1);
          List ruleItems = new ArrayList<>(2);
          List ruleGroups = new ArrayList<>(1);
          ruleGroups.add(shared.sharedRuleGroup);
          ruleItems.add(hedger);
          ruleItems.add(reconciler);
          this.ruleSet = new ListProvider(ruleItems, ruleGroups);
          unscoped = new RuleSetFactory(ruleSet, sessionStore, 0);
          this.rebalancer = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          this.notifier = new NotifierFactory(rebalancer, runtimeConfig, 0);
          this.journal = new SignerFactory(orderBook, runtimeConfig, 0);
          this.ticker = new TickerFactory(provider);
          unscoped = new SnapshotterFactory(ticker, routeResolver, 0);
          this.snapshotter = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          this.reporter = new NotifierFactory(host, snapshotter);
          // Seven items and three groups, matching the capacities. quotaGuard joins as a group,
          // while marginCheck, exposureCalc, notifier, journal and reporter are items. The
          // SanitizerFactory result is stored as stopLoss.
          List checkItems = new ArrayList<>(7);
          List checkGroups = new ArrayList<>(3);
          checkItems.add(shared.sharedCheckA);
          checkItems.add(shared.sharedCheckB);
          checkGroups.add(shared.sharedCheckGroupA);
          checkGroups.add(shared.sharedCheckGroupB);
          checkGroups.add(quotaGuard);
          checkItems.add(marginCheck);
          checkItems.add(exposureCalc);
          checkItems.add(notifier);
          checkItems.add(journal);
          checkItems.add(reporter);
          this.checkRules = new ListProvider(checkItems, checkGroups);
          unscoped = new SanitizerFactory(checkRules, 0);
          this.stopLoss = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          unscoped = new CooldownFactory(sessionStore, root.rootOrders, 0);
          this.cooldown = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          this.counter = new CounterFactory(cooldown, runtimeConfig, 0);
          List limitItems = new ArrayList<>(1);
          List limitGroups = new ArrayList<>(1);
          limitGroups.add(shared.sharedLimitGroup);
          limitItems.add(counter);
          this.limitRules = new ListProvider(limitItems, limitGroups);
          // Same SanitizerFactory class as for stopLoss, now over limitRules with a different
          // trailing int; the result is sanitizer.
          unscoped = new SanitizerFactory(limitRules, 1);
          this.sanitizer = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          unscoped = new NotifierFactory(clockBase, root.rootNode, 1);
          this.bidder = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          List offerItems = new ArrayList<>(1);
          List offerGroups = new ArrayList<>(1);
          offerGroups.add(shared.sharedOfferGroup);
          offerItems.add(bidder);
          this.offerRules = new ListProvider(offerItems, offerGroups);
          unscoped = new OfferRulesFactory(offerRules, 2);
          this.offerGate = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          unscoped = new BannerFactory(factory, auditLog, 1);
          this.banner = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          this.watchlist = new WatchlistFactory(orderBook, runtimeConfig, 0);
          List policyItems = new ArrayList<>(6);
          List policyGroups = new ArrayList<>(3);
          policyItems.add(shared.sharedPolicyA);
          policyItems.add(shared.sharedPolicyB);
          policyItems.add(shared.sharedPolicyC);
          policyGroups.add(shared.sharedPolicyGroupA);
          policyGroups.add(shared.sharedPolicyGroupB);
          policyGroups.add(shared.sharedPolicyGroupC);
          policyItems.add(shared.sharedPolicyD);
          policyItems.add(banner);
          policyItems.add(watchlist);
          this.policySet = new ListProvider(policyItems, policyGroups);
          unscoped = new PolicySetFactory(policySet);
          this.validator = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          unscoped = new GuardFactory(riskGate, 0);
          this.guard = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          this.collector = new CollectorFactory(factory, guard);
          unscoped = new EscalationFactory(clockBase, root.rootNode);
          this.escalation = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          List tagItems = new ArrayList<>(2);
          List tagGroups = new ArrayList<>(1);
          tagGroups.add(shared.sharedTagGroup);
          tagItems.add(collector);
          tagItems.add(escalation);
          this.tagRules = new ListProvider(tagItems, tagGroups);
          unscoped = new FlaggerFactory(tagRules, 1);
          this.flagger = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          // Collections.emptyList() is immutable, so calling add on it throws
          // UnsupportedOperationException. Adding a label item later needs an ArrayList here, and
          // the same holds for the empty lists in the fallback, lock and cap rules.
          List labelItems = Collections.emptyList();
          List labelGroups = new ArrayList<>(1);
          labelGroups.add(shared.sharedLabelGroup);
          this.labelRules = new ListProvider(labelItems, labelGroups);
          unscoped = new LabelerFactory(labelRules);
          this.labeler = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          unscoped = new BreakerFactory(fillSink, runtimeConfig, clearing, 0);
          this.breaker = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          List fallbackItems = new ArrayList<>(1);
          List fallbackGroups = Collections.emptyList();
          fallbackItems.add(breaker);
          this.fallbackRules = new ListProvider(fallbackItems, fallbackGroups);
          unscoped = new MailerFactory(fallbackRules, 1);
          this.retrier = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          unscoped = new WeigherFactory(clockBase, root.rootNode, 0);
          this.weigher = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          this.sampler = new SamplerFactory(orderBook, runtimeConfig, 0);
          List bookItems = new ArrayList<>(2);
          List bookGroups = new ArrayList<>(1);
          bookGroups.add(shared.sharedBookGroup);
          bookItems.add(weigher);
          bookItems.add(sampler);
          this.bookRules = new ListProvider(bookItems, bookGroups);
          // Stored without a cache and read only by the mutex factory.
          this.quotaTable = new QuotaTableFactory(bookRules);
          unscoped = new LockoutFactory(fillSink, runtimeConfig, clearing);
          this.lockout = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          List lockItems = new ArrayList<>(1);
          List lockGroups = Collections.emptyList();
          lockItems.add(lockout);
          this.lockRules = new ListProvider(lockItems, lockGroups);
          unscoped = new MutexFactory(quotaTable, lockRules, runtimeConfig, root.rootExecutor, 0);
          this.mutex = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          this.blobStore = new BlobStoreFactory(appScope);
          this.sessionIndex = new SessionIndexFactory(sessionStore, blobStore, shared.sharedOrders, alertSink);
          List indexItems = new ArrayList<>(1);
          List indexGroups = new ArrayList<>(1);
          indexGroups.add(shared.sharedIndexGroup);
          indexItems.add(shared.sharedIndexEntry);
          this.indexRules = new ListProvider(indexItems, indexGroups);
          this.indexer = new IndexerFactory(indexRules);
          // Left uncached and built from eight providers, among them the throttle, validator,
          // session index and indexer assembled above. The payload builder is its only reader
          // here.
          this.matcher = new MatcherFactory(ledger, sessionStore, throttle, validator, shared.sharedMatchInput, sessionIndex, clockBase, indexer);
          this.timer = new TimerFactory(host);
          // CooldownFactory is reused with a different argument list: timer and root.rootLimits
          // here, against sessionStore and root.rootOrders for cooldown. The result, deadline,
          // goes to the verifier.
          unscoped = new CooldownFactory(timer, root.rootLimits, 1);
          this.deadline = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          unscoped = new CapCheckFactory(authorizer, runtimeConfig, gateway);
          this.capCheck = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          List capItems = Collections.emptyList();
          List capGroups = new ArrayList<>(2);
          capGroups.add(shared.sharedCapGroup);
          capGroups.add(capCheck);
          this.capRules = new ListProvider(capItems, capGroups);
          unscoped = new CapLimiterFactory(shared.sharedPolicies, capRules, sessionStore);
          this.capLimiter = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          // Takes eighteen providers, so each of them, including stopLoss, limitGate, offerGate,
          // deadline and capLimiter, must be assigned before this statement.
          unscoped = new VerifierFactory(shared.sharedPolicies, shared.sharedNotifier, clockSource, timer, ticker, root.rootReceipts, stopLoss, limitGate, offerGate, sessionStore, root.rootSpec, shared.sharedConfig, authorizer, deadline, root.rootLimits, capLimiter, root.rootOrders, shared.sharedFeed);
          this.verifier = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          // An uncached factory over host and the verifier; the fetcher and payload builder both
          // take it.
          this.auditor = new AuditorFactory(host, verifier);
          unscoped = new TokenCheckFactory(root.rootSpec, defaultMatchers, 0);
          this.tokenCheck = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          unscoped = new TokenSourceFactory(tokenCheck, root.rootNode, shared.sharedPolicies, root.rootLimits);
          this.tokenSource = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          this.fetcher = new FetcherFactory(shared.sharedBook, timer, tokenSource, auditor, 0);
          this.pricer = new RuleSetFactory(shared.sharedBook, timer, 1);
          this.holder = new HolderFactory(ticker);
          unscoped = new LeaseFactory(holder, 1);
          this.lease = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          // Takes fetcher, pricer and lease, so those must already exist; relay and the payload
          // builder read engine.
          this.engine = new EngineFactory(root.rootAds, shared.sharedConfig, routeResolver, ticker, fetcher, pricer, root.rootNode, runtimeConfig, lease);
          // filled in below once the payload builder, which depends on it, exists
          this.context = new ContextSlot();
          unscoped = new StashFactory(blobStore, context, ticker, 0);
          this.stash = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          unscoped = new ProbeFactory(blobStore, context, ticker, 0);
          this.probe = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          unscoped = new PingFactory(blobStore, context, ticker);
          this.ping = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          unscoped = new NotifierFactory(context, ticker, 2);
          this.beacon = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          unscoped = new RelayFactory(root.rootSessions, ticker, engine, context);
          this.relay = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          this.handler = new HandlerFactory(provider, root.rootSessions, shared.sharedConfig);
          // Takes stash, probe, ping, beacon and relay, which all take context; this is the cycle
          // the slot breaks. Its nineteen arguments include root.banner, read from root like the
          // rootX providers.
          unscoped = new PayloadBuilderFactory(matcher, root.rootNode, ticker, auditor, engine, routeResolver, shared.sharedNotifier, stash, probe, ping, beacon, relay, handler, root.rootReceipts, root.rootSpec, root.rootSessions, lease, signer, root.banner);
          // The Singles-checked payload builder is kept in no field and is reachable only through
          // context. The bind must stay after the builder is created and inside the constructor,
          // because resolveContext reads the slot.
          ContextSlot.bind(context, unscoped instanceof Singles ? unscoped : new Singles(unscoped));
          // The exporter and finalizer share their first five arguments. The exporter adds
          // sessionStore and alertSink, while the finalizer adds offerGate and a trailing int.
          unscoped = new ExporterFactory(limitGate, riskGate, shared.sharedExportA, flagger, shared.sharedExportB, sessionStore, alertSink);
          this.exporter = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          unscoped = new IdMapperFactory(shared.sharedPolicies, sessionStore);
          this.idMapper = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          // Depends on tokenSource and idMapper, so it must follow both.
          unscoped = new AccountantFactory(root.rootNode, tokenSource, idMapper, 0);
          this.accountant = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
          unscoped = new FinalizerFactory(limitGate, riskGate, shared.sharedExportA, flagger, shared.sharedExportB, offerGate, 0);
          this.finalizer = unscoped instanceof Singles ? unscoped : new Singles(unscoped);
      }

      /**
       * Returns the slot's value cast to ResolvedContext, so it relies on the bind at the end of
       * the constructor. A value of another type fails with ClassCastException.
       */
      @Override
      public final ResolvedContext resolveContext() {
          return (ResolvedContext) context.value();
      }

      /**
       * throw null raises a NullPointerException, so a call here ends in that exception instead of
       * returning a clock. resolveRoot and resolveHost below behave the same way.
       */
      @Override
      public final Clock resolveClock() {
          throw null;
      }

      @Override
      public final RootNode resolveRoot() {
          throw null;
      }

      @Override
      public final HostRef resolveHost() {
          throw null;
      }

  }
