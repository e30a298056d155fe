/*
 * Runs one of two jobs chosen by taskType, with the untyped store, map and state fields read
 * differently by each. Type 0 is an update step for a preferences data store: store is an
 * EventRateLimiter, map a PlacementId and state a LoadState, and apply takes the current
 * Preferences and returns a Single of an updated copy. Any other type reads a cursor of
 * dropped-event rows for a SQLiteEventStore, grouping them into the caller's map and filling the
 * caller's ClientMetrics.Builder, then adds a time window and storage size read from the database.
 */
package ads.loader2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.format.DateUtils;

import ads.config.EnumCountVector;

import app.ads.PlacementId;
import app.events2.EventStoreConfig;
import app.events2.EventStoreSettings;
import app.events2.SQLiteEventStore;
import app.func.ThrowingFunction;
import app.gated.LoadState;

import encoding.Encoding;

import logging.Logger;

import kotlin.collections.MapsKt;

import metrics.ClientMetrics;
import metrics.GlobalMetrics;
import metrics.LogEventDropped;
import metrics.LogSourceMetrics;
import metrics.StorageMetrics;
import metrics.TimeWindow;

import prefs.MutablePreferences;
import prefs.Preferences;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Task 0 counts an ad event in the stored preferences; any other task builds client metrics from the event store.
 */
public final class MetricsTask implements ThrowingFunction, SQLiteEventStore.Function {
    public final int taskType;
    public final Object store;
    public final Object map;
    public final Object state;

    public MetricsTask(Object store, Object map, Object state, int taskType) {
        this.taskType = taskType;
        this.store = store;
        this.map = map;
        this.state = state;
    }

    @Override
    public final Object apply(Object obj) {
        switch (taskType) {
            case 0: {
                EventRateLimiter eventRateLimiter = (EventRateLimiter) store;
                PlacementId placementId = (PlacementId) map;
                LoadState gateOperation = (LoadState) state;

                Preferences preferences = (Preferences) obj;
                // Time of the last update in epoch milliseconds, or null if counts were never
                // saved.
                Long l = preferences.get(eventRateLimiter.lastUploadKey);
                // parseCounts gives an empty map when the stored JSON is missing or unreadable.
                Map<PlacementId, EnumCountVector> parseCounts = eventRateLimiter.parseCounts(preferences.get(eventRateLimiter.appIdKey));
                EnumCountVector count = parseCounts.get(placementId);
                // Counts saved on an earlier day are discarded.
                if (l == null || !DateUtils.isToday(l)) {
                    // A fresh map also clears the other placements' counts, not only this one.
                    parseCounts = new HashMap<>();
                    count = new EnumCountVector();
                }
                // Reached when today's map has no entry for this placement.
                if (count == null) {
                    count = new EnumCountVector();
                }
                // Grows the array to one slot per LoadState so any state's index fits; a stored
                // array of 2 values with 4 states becomes those 2 values followed by two zeros,
                // keeping older data when states are added.
                int[] values = count.getValues();
                int length = LoadState.values().length;
                if (values.length < length) {
                    int[] newValues = new int[length];
                    System.arraycopy(values, 0, newValues, 0, values.length);
                    values = newValues;
                }

                // Each call adds exactly one to the slot at the state's index.
                values[gateOperation.index]++;
                count.setValues(values);
                parseCounts.put(placementId, count);

                // Copies every existing entry into a mutable map so keys this task does not touch
                // stay in the saved result.
                MutablePreferences update = new MutablePreferences(MapsKt.toMutableMap(preferences.asMap()), false);

                update.set(eventRateLimiter.appIdKey,
                        eventRateLimiter.jsonParser.toJson(parseCounts));
                // Stamping the current time keeps today's counts from being reset on the next
                // call.
                update.set(eventRateLimiter.lastUploadKey,
                        System.currentTimeMillis());

                // Wrapped in a Single because the data store's update function expects one.
                return Single.just(update);
            }

            default: {
                SQLiteEventStore eventStore = (SQLiteEventStore) store;
                Map map = (Map) this.map;
                ClientMetrics.Builder builder = (ClientMetrics.Builder) this.state;

                Cursor cursor = (Cursor) obj;

                Encoding encoding = SQLiteEventStore.ENCODING;
                Objects.requireNonNull(eventStore);

                LogEventDropped.Reason unknownReason = LogEventDropped.Reason.REASON_UNKNOWN;

                // Each row gives a log source name in column 0, a reason code in column 1 and a
                // number in column 2 that is stored in the LogEventDropped.
                while (cursor.moveToNext()) {
                    String string = cursor.getString(0);
                    int i = cursor.getInt(1);
                    LogEventDropped.Reason reason;
                    // Codes 0 to 6 map to fixed reasons; for example, code 2 gives CACHE_FULL.
                    if (i == 0) {
                        reason = unknownReason;
                    } else if (i == 1) {
                        reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                    } else if (i == 2) {
                        reason = LogEventDropped.Reason.CACHE_FULL;
                    } else if (i == 3) {
                        reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                    } else if (i == 4) {
                        reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                    } else if (i == 5) {
                        reason = LogEventDropped.Reason.INVALID_PAYLOD;
                    } else if (i == 6) {
                        reason = LogEventDropped.Reason.SERVER_ERROR;
                    } else {
                        // Any other code is logged and treated as REASON_UNKNOWN, so such rows are
                        // kept rather than skipped.
                        String str = "LogEventDropped-Reason";
                        Logger.log(
                                "SQLiteEventStore",
                                "%n is not valid. No matched "
                                        + str + " found. Treated it as REASON_UNKNOWN",
                                Integer.valueOf(i));
                        reason = unknownReason;
                    }
                    long j = cursor.getLong(2);
                    // Rows with the same source name are collected into one list in the caller's
                    // map.
                    if (!map.containsKey(string)) {
                        map.put(string, new ArrayList());
                    }
                    ((List) map.get(string)).add(
                            new LogEventDropped(j, reason));
                }

                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    int i2 = LogSourceMetrics.INDEX;
                    new ArrayList();
                    String str2 = (String) entry.getKey();
                    List<LogEventDropped> value = (List) entry.getValue();

                    // Each source's list is wrapped as unmodifiable before being added to the
                    // builder.
                    LogSourceMetrics logSourceMetrics = new LogSourceMetrics(str2, Collections.unmodifiableList(value));
                    builder.logSourceMetrics.add(logSourceMetrics);
                }

                long now = eventStore.clock.getTime();
                SQLiteDatabase database = eventStore.getDb();
                // The upload-time read runs in a transaction that is always ended, and its cursor
                // is always closed, even when a read throws.
                database.beginTransaction();
                TimeWindow timeWindow;
                try {
                    Cursor rawQuery = database.rawQuery(
                            "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            new String[0]);
                    try {
                        // Only the first row of global_log_event_state is read; its
                        // last_metrics_upload_ms starts the window and the store clock's current
                        // time ends it.
                        rawQuery.moveToNext();
                        long lastUploadMs = rawQuery.getLong(0);
                        timeWindow = new TimeWindow(lastUploadMs, now);
                    } finally {
                        rawQuery.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                builder.timeWindow = timeWindow;

                long j = eventStore.getDb().compileStatement(
                        "PRAGMA page_count").simpleQueryForLong();
                long j2 = eventStore.getDb().compileStatement(
                        "PRAGMA page_size").simpleQueryForLong();
                // Database size is page count times page size; for example, 100 pages of 4096
                // bytes gives 409600 bytes.
                long currentSizeInBytes = j2 * j;
                EventStoreSettings settings = EventStoreSettings.DEFAULT;

                // The limit comes from the default settings, not from this store.
                StorageMetrics storageMetrics = new StorageMetrics(currentSizeInBytes, ((EventStoreConfig) settings).maxStorageSizeInBytes);

                builder.globalMetrics = new GlobalMetrics(storageMetrics);
                builder.appNamespace = eventStore.namespace.get();

                // The metrics are built from the builder's fields, with the source list made
                // unmodifiable.
                return new ClientMetrics(builder.timeWindow, Collections.unmodifiableList(builder.logSourceMetrics),
                        builder.globalMetrics, builder.appNamespace);
            }
        }
    }
}
