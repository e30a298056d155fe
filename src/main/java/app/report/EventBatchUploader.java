/*
 * Runnable that uploads a batch of stored event records. It asks the store for records with
 * argument 60 and returns early when there are none. Otherwise it serializes the device
 * description and the record list to JSON and passes both through PayloadEncoder. It then posts
 * them synchronously through reportEvent. Only a result code of 200 hands the batch to saveAll and
 * records the current time in preferences.
 */
package app.report;

import okhttp3.RequestBody;

import app.api.AnalyticsApi;
import app.data.RecordStore;
import model.ContentBuilder;
import app.payload.ApiResult;
import strings.StringDecoder;
import app.util2.PayloadEncoder;
import app.util2.PreferenceStore;
import app.util3.PrefsStore;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

public class EventBatchUploader implements Runnable {
    public final RecordStore store;
    public final AnalyticsApi client;
    public final Gson serializer;
    public final DeviceInfoProvider deviceInfo;

    /**
     * Passed as the second argument of every reportEvent call.
     */
    public static final String endpoint = 
		StringDecoder.decode("");

    public EventBatchUploader(RecordStore store, AnalyticsApi client,
                              Gson serializer, DeviceInfoProvider deviceInfo) {
        this.store = store;
        this.client = client;
        this.serializer = serializer;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void run() {
        List<ContentBuilder> events = store.findByRef(60);
        StringDecoder.decode("");
        events.size();
        StringDecoder.decode("");
        if (events.isEmpty()) {
            return;
        }

        String content = serializer.toJson(
                deviceInfo.withAppInfo(PrefsStore.getCachedString(), PrefsStore.getRawString()));
        String body = serializer.toJson(events);
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
		long timestamp = System.currentTimeMillis();
		String type = StringDecoder.decode("");
		String encoded = PayloadEncoder.INSTANCE.encode(content);
		// The encoded body is sent as raw bytes in the platform default charset with no media
		// type.
		RequestBody ref = RequestBody.create(PayloadEncoder.INSTANCE.encode(body).getBytes(), null);
        // execute blocks the calling thread, so run must not be called on the main thread.
        retrofit2.Call<ApiResult> callback = client.reportEvent(timestamp, endpoint, type, encoded, ref);
        try {
            ApiResult result = callback.execute().body();
            // Retrofit gives a null body for an unsuccessful HTTP response, and then nothing is
            // saved.
            if (null == result) {
                return;
            }
            // The 200 is the result code inside the response payload, not the HTTP status.
            boolean succ = 200 == result.getResult();
            if (succ) {
                store.saveAll(events);
                long time = System.currentTimeMillis();
                PreferenceStore.putLong(StringDecoder.decode(""), time);
            }
        } catch (IOException e) {
            // Network failures are printed and swallowed, leaving the records and the timestamp
            // untouched.
            e.printStackTrace();
        }
    }
}
