/*
 * Stores per-placement event counts as JSON in a preferences data store, next to the time of the
 * last update, and keeps an in-memory list of show times for frequency capping. fetch reads the
 * stored counts through DateLabelFunction and IndexedFunction. fetchWithState hands the
 * read-modify-write step to MetricsTask with task type 0, which uses appIdKey, lastUploadKey,
 * jsonParser and parseCounts from this object. canShow works only on the timestamps list and never
 * touches the data store.
 */
package ads.loader2;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ads.config.EnumCountVector;
import ads.config.FrequencyCap;
import app.ads.PlacementId;
import strings.StringDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.gated.LoadState;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import lambdas.IndexedFunction;
import prefs.Preferences;
import rxdatastore.RxDataStore;

public class EventRateLimiter implements AdSource {
	@NonNull
	public final Executor executor;
	@NonNull
	public final Gson jsonParser;

	public final RxDataStore<Preferences> dataStore;
	/**
	 * Show times in epoch milliseconds, added and pruned only by canShow.
	 */
	public final List<Long> timestamps = new ArrayList<>();

	/**
	 * Key under which the JSON map of placement to counts is saved; MetricsTask reads and writes
	 * it.
	 */
	public final Preferences.Key<String> appIdKey;
	/**
	 * Key holding the epoch-millisecond time of the last count update, which MetricsTask checks to
	 * reset counts each day.
	 */
	public final Preferences.Key<Long> lastUploadKey;

	public EventRateLimiter(
		@NonNull Context context,
		@NonNull Gson jsonParser,
		@NonNull Executor executor)
	{
		String appIdName = StringDecoder.decode("");
		this.appIdKey = new Preferences.Key<>(appIdName);
		String lastUploadName = StringDecoder.decode("");
		this.lastUploadKey = new Preferences.Key<>(lastUploadName);
		String fileName = StringDecoder.decode("");
		this.dataStore = new RxDataStore<>(context, fileName);
		this.jsonParser = jsonParser;
		this.executor = executor;
	}

	@NonNull
	public final Map<PlacementId, EnumCountVector> parseCounts(String input) {
		Map<PlacementId, EnumCountVector> output = new HashMap<>();
		try {
			//noinspection unchecked
			output = (Map<PlacementId, EnumCountVector>) jsonParser.fromJson(input,
					new TypeToken<Map<PlacementId, EnumCountVector>>() {}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Gson returns null for null or empty input, and a parse exception leaves the initial
		// empty map, so callers always get a non-null map.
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
		DateLabelFunction labelFunction = new DateLabelFunction(this);
		IndexedFunction countsFunction = new IndexedFunction(this, placementId, 2);
		EnumCountVector fallback = new EnumCountVector();
		// first(fallback) supplies empty counts when the data stream completes without emitting;
		// the final map only casts the untyped result of countsFunction.
		return dataStore.data().map(labelFunction).map(countsFunction).first(fallback).map(o -> (EnumCountVector) o);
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
			@NonNull PlacementId placementId, @NonNull LoadState state)
	{
		// Task type 0 selects the counting branch of MetricsTask, which reads this limiter's keys
		// and parser.
		MetricsTask metricsTask = new MetricsTask(this, placementId, state, 0);

		RxDataStore<Preferences> component = dataStore;
		Objects.requireNonNull(component);
		// The data store passes the current preferences to the task and saves the preferences it
		// emits.
		Single<Preferences> single = component.updateDataAsync(prefs -> (Single<Preferences>) metricsTask.apply(prefs));
		Executor executor = this.executor;
		// Downstream observers are switched to the injected executor.
		return single.observeOn(Schedulers.from(executor));
	}

	/**
	 * @param cap If {@code null}, always returns {@code false}.
	 * @return Whether user exceeded frequency cap.
	 */
	@Override
	public boolean canShow(@Nullable FrequencyCap cap) {
		// With cap minutes 60, afterMinutes 5, count 3 and stored times 0, 60000 and 120000 ms: at
		// now 180000 nothing is pruned, 180000 - 120000 is below 300000 and 3 >= 3, so it returns
		// true without recording; at now 480000 the gap is 360000, so now is added and false is
		// returned.
		boolean exceeded = false;

		if (cap != null) {
			TimeUnit timeUnit = TimeUnit.MINUTES;

			long lastOnline = 0L;
			if (!timestamps.isEmpty()) {
				// Pruning and the recent-activity test are measured from the newest recorded time,
				// not from now; with no times it stays 0, so the gap to now is very large.
				lastOnline = Collections.max(timestamps);
			}

			List<Long> forRemoval = new ArrayList<>();
			for (long u : timestamps) {
				// Drops times more than cap.getMinutes() minutes older than the newest one, so the
				// size reflects a single window.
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
				// Only allowed shows are recorded; a refused call changes the list only by
				// pruning.
				timestamps.add(now);
			}
		}

		return exceeded;
	}
}
