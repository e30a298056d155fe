/*
 * Runnable that sends one ContentData payload together with the device description. The device
 * JSON is passed through PayloadEncoder, while the payload JSON bytes are sent as they are. The
 * request runs synchronously, and its outcome changes no stored state.
 */
package app.report;

import okhttp3.RequestBody;

import app.api.AnalyticsApi;
import app.payload.ApiResult;
import app.payload.ContentData;
import app.payload.DeviceInfo;
import strings.StringDecoder;
import app.util2.PayloadEncoder;
import app.util3.PrefsStore;

import com.google.gson.Gson;

import java.io.IOException;

public class PayloadUploader implements Runnable {
    public final AnalyticsApi client;
    public final Gson serializer;
    public final DeviceInfoProvider deviceInfo;
    public final ContentData payload;

    public PayloadUploader(AnalyticsApi client, Gson serializer,
                           DeviceInfoProvider deviceInfo, ContentData payload) {
        this.client = client;
        this.serializer = serializer;
        this.deviceInfo = deviceInfo;
        this.payload = payload;
    }

    @Override
    public void run() {
        DeviceInfo info = deviceInfo.withAppInfo(
                PrefsStore.getCachedString(), PrefsStore.getRawString());
        String content = serializer.toJson(info);
        String body = serializer.toJson(payload);
        if (null == body) {
            return;
        }
		StringDecoder.decode("");
		StringDecoder.decode("");
		String 
			src = StringDecoder.decode("");
		long timestamp = System.currentTimeMillis();
		String encoded = PayloadEncoder.INSTANCE.encode(content);
		// Unlike EventBatchUploader, the body is not passed through PayloadEncoder; it goes out as
		// raw bytes in the default charset.
		RequestBody ref = RequestBody.create(body.getBytes(), null);
        retrofit2.Call<ApiResult> callback = client.reportFeedback(src, timestamp, encoded, ref);
        try {
            // execute blocks the calling thread, and the body is null for an unsuccessful HTTP
            // response.
            ApiResult result = callback.execute().body();
            if (null == result) {
                return;
            }
            if (200 == result.getResult()) {
				StringDecoder.decode("");
				StringDecoder.decode("");
            } else {
				StringDecoder.decode("");
				StringDecoder.decode("");
            }
        } catch (IOException e) {
            // IO failures are printed and not rethrown, so run simply ends.
            e.printStackTrace();
        }
    }
}
