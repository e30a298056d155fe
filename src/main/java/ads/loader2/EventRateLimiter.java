package ads.loader2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.config.EnumCountVector;
import ads.config.FrequencyCap;

import app.ads.PlacementId;
import app.gated.AdEvent;

import async.Deferred;
import async.DefaultScope;
import async.Dispatcher;
import async.Dispatchers;
import async.Job;
import async.JobImpl;
import async.SupervisorJob;

import builders.CoroutineBuilders;

import checks.Preconditions;

import collections.Lists;

import com.applovin.exoplayer2.a.mwq_2;

import corruption.NoOpCorruptionHandler;

import coroutine.CoroutineContext;

import datastore.MigrationInitializer;
import datastore.SingleProcessDataStore;

import files.DataStoreFileProducer;

import flow.Flow;

import json.JsonConverter;

import lambdas.IndexedFunction;

import prefs.PreferenceDataStore;
import prefs.Preferences;
import prefs.PreferencesFileProducer;
import prefs.PreferencesSerializer;

import reactive.single.Flowable;
import reactive.single.Scheduler;
import reactive.single.Single;

import reflect.TypeToken;

import rxbridge.AwaitDeferred;
import rxbridge.SchedulerDispatcher;

import rxdatastore.RxDataStore;
import rxdatastore.UpdateDataTask;

import rxflow.FlowEntry;
import rxflow.FlowPublisher;
import rxflow.FlowPublishers;

import rxops.FlowableFirst;
import rxops.FlowableFromPublisher;
import rxops.FlowableMap;

import rxschedulers.ExecutorScheduler;

import rxsingle.SingleCreate;

import schedulers.Schedulers;

import scope.ContextScope;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class EventRateLimiter implements AdSource {
	@NonNull
	public final Executor executor;
	@NonNull
	public final JsonConverter jsonParser;

	public final RxDataStore<Preferences> dataStore;
	public final List<Long> timestamps = new ArrayList<>();

	public final Preferences.Key<String> appIdKey;
	public final Preferences.Key<Long> lastUploadKey;

	public EventRateLimiter(
		@NonNull Context context,
		@NonNull JsonConverter jsonParser,
		@NonNull Executor executor)
	{
		String appIdName = StringDecoder.decode("");
		this.appIdKey = new Preferences.Key<>(appIdName);
		String lastUploadName = StringDecoder.decode("");
		this.lastUploadKey = new Preferences.Key<>(lastUploadName);
		String fileName = StringDecoder.decode("");
		Preconditions.checkParameterNotNull(context, "context");
		Scheduler scheduler = Schedulers.IO;
		Preconditions.checkValueNotNull(scheduler, "");
		ArrayList migrations = new ArrayList<>();
		CoroutineContext storeContext = CoroutineContext.DefaultImpls.INSTANCE.plus(
				new SchedulerDispatcher(scheduler), new JobImpl(null));
		// A job is added when the context has none.
		ContextScope scope = new ContextScope(storeContext.get(Job.Key.INSTANCE) == null
				? storeContext.plus(new JobImpl(null))
				: storeContext);
		DataStoreFileProducer fileProducer = new DataStoreFileProducer(context, fileName);
		PreferencesSerializer serializer = PreferencesSerializer.INSTANCE;
		PreferencesFileProducer preferencesFile = new PreferencesFileProducer(fileProducer);
		NoOpCorruptionHandler corruptionHandler = new NoOpCorruptionHandler<>();
		List initializers = Lists.listOf(new MigrationInitializer(migrations, null));
		SingleProcessDataStore delegate = new SingleProcessDataStore<>(
				preferencesFile, serializer, initializers, corruptionHandler, scope);
		PreferenceDataStore preferenceDataStore = new PreferenceDataStore(delegate);
		this.dataStore = new RxDataStore<>(preferenceDataStore, scope, null);
		this.jsonParser = jsonParser;
		this.executor = executor;
	}

	@NonNull
	public final Map<PlacementId, EnumCountVector> parseCounts(String input) {
		Map<PlacementId, EnumCountVector> output = new HashMap<>();
		try {
			//noinspection unchecked
			output = (Map<PlacementId, EnumCountVector>) jsonParser.fromJson(input,
					new TypeToken<Map<PlacementId, EnumCountVector>>() {}.type);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (output == null) {
			output = new HashMap<>();
		}
		return output;
	}

	/**
	 * Reads the stored counts for a placement.
	 *
	 * @return Stored counts, or empty counts if none are emitted.
	 */
	@SuppressLint("UnsafeOptInUsageWarning")
	@Override
	public Single<EnumCountVector> fetch(PlacementId placementId) {
		RxDataStore<Preferences> component = dataStore;
		Flow<Preferences> data = component.delegate.getData();
		CoroutineContext scopeContext = component.scope.getCoroutineContext();
		FlowEntry[] entries = FlowPublishers.ENTRIES;
		Dispatcher dispatcher = Dispatchers.UNCONFINED;
		Objects.requireNonNull(dispatcher);
		CoroutineContext publishContext = CoroutineContext.DefaultImpls.INSTANCE.plus(dispatcher, scopeContext);
		FlowPublisher publisher = new FlowPublisher<>(data, publishContext);
		int bufferSize = Flowable.BUFFER_SIZE;
		Flowable flowable = (Object) publisher instanceof Flowable
				? (Flowable) (Object) publisher
				: new FlowableFromPublisher<>(publisher);
		DateLabelFunction labelFunction = new DateLabelFunction(this);
		FlowableMap labels = new FlowableMap<>(flowable, labelFunction);
		IndexedFunction countsFunction = new IndexedFunction(this, placementId, 2);
		FlowableMap counts = new FlowableMap<>(labels, countsFunction);
		EnumCountVector fallback = new EnumCountVector();
		return new FlowableFirst<>(counts, 0L, fallback);
	}

	/**
	 * Adds one to the stored count of an event for a placement and saves the update time.
	 * Counts saved on an earlier day are reset first.
	 *
	 * @return Updated preferences, observed on the executor.
	 */
	@SuppressLint("UnsafeOptInUsageWarning")
	@Override
	public Single<Preferences> fetchWithState(
			@NonNull PlacementId placementId, @NonNull AdEvent state)
	{
		MetricsTask metricsTask = new MetricsTask(this, placementId, state, 0);

		RxDataStore<Preferences> component = dataStore;
		Objects.requireNonNull(component);
		Deferred job = CoroutineBuilders.async(
				component.scope,
				new SupervisorJob(null),
				0,
				new UpdateDataTask(component, metricsTask, null),
				2,
				null);
		CoroutineContext scopeContext = component.scope.getCoroutineContext();
		Job.Key key = Job.Key.INSTANCE;
		CoroutineContext singleContext = scopeContext.minusKey(key);
		AwaitDeferred block = new AwaitDeferred(job, null);
		if (singleContext.get(key) != null) {
			String message = "Single context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had "
					+ singleContext;
			throw new IllegalArgumentException(message);
		}
		DefaultScope defaultScope = DefaultScope.INSTANCE;
		mwq_2 source = new mwq_2(defaultScope, singleContext, block, 2);
		Single single = new SingleCreate<>(source);
		Executor executor = this.executor;
		Scheduler computation = Schedulers.COMPUTATION;
		return single.observeOn(new ExecutorScheduler(executor, false, false));
	}

	/**
	 * @param cap If {@code null}, always returns {@code false}.
	 * @return Whether user exceeded frequency cap.
	 */
	@Override
	public boolean canShow(@Nullable FrequencyCap cap) {
		boolean exceeded = false;

		if (cap != null) {
			TimeUnit timeUnit = TimeUnit.MINUTES;

			long lastOnline = 0L;
			if (!timestamps.isEmpty()) {
				lastOnline = Collections.max(timestamps);
			}

			List<Long> forRemoval = new ArrayList<>();
			for (long u : timestamps) {
				if (lastOnline - u > timeUnit.toMillis(cap.getMinutes())) {
					forRemoval.add(u);
				}
			}
			timestamps.removeAll(forRemoval);

			long now = System.currentTimeMillis();
			if (now - lastOnline < timeUnit.toMillis(cap.getAfterMinutes()) &&
					timestamps.size() >= cap.getCount()) {
				exceeded = true;
			} else {
				timestamps.add(now);
			}
		}

		return exceeded;
	}
}
