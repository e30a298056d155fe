package app.report;

import FEy.UC;

import app.api.AnalyticsApi;
import app.payload.ApiResult;
import app.payload.ContentData;
import app.payload.DeviceInfo;
import strings.StringDecoder;
import app.util2.PayloadEncoder;
import app.util3.PrefsStore;

import dIs.KMBM_2;

import java.io.IOException;

public class PayloadUploader implements Runnable {
    public final AnalyticsApi client;
    public final KMBM_2 serializer;
    public final DeviceInfoProvider deviceInfo;
    public final ContentData payload;

    public PayloadUploader(AnalyticsApi client, KMBM_2 serializer,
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
        String content = serializer.ugoA7m(info);
        String body = serializer.ugoA7m(payload);
        if (null == body) {
            return;
        }
		StringDecoder.decode("");
		StringDecoder.decode("");
		String 
			src = StringDecoder.decode("");
		long timestamp = System.currentTimeMillis();
		String encoded = PayloadEncoder.INSTANCE.encode(content);
		UC ref = UC.WF8(body.getBytes(), null);
        app.net.service.BD1Hn4_2<ApiResult> callback = client.reportFeedback(src, timestamp, encoded, ref);
        try {
            ApiResult result = callback.execute().BD1Hn4;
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
            e.printStackTrace();
        }
    }
}
