package app.report;

import FEy.UC;

import app.api.AnalyticsApi;
import app.data.RecordStore;
import app.model.ContentBuilder;
import app.payload.ApiResult;
import strings.StringDecoder;
import app.util2.PayloadEncoder;
import app.util2.PreferenceStore;
import app.util3.PrefsStore;

import dIs.KMBM_2;

import java.io.IOException;
import java.util.List;

public class EventBatchUploader implements Runnable {
    public final RecordStore store;
    public final AnalyticsApi client;
    public final KMBM_2 serializer;
    public final DeviceInfoProvider deviceInfo;

    public static final String endpoint = 
		StringDecoder.decode("");

    public EventBatchUploader(RecordStore store, AnalyticsApi client,
                              KMBM_2 serializer, DeviceInfoProvider deviceInfo) {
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

        String content = serializer.ugoA7m(
                deviceInfo.withAppInfo(PrefsStore.getCachedString(), PrefsStore.getRawString()));
        String body = serializer.ugoA7m(events);
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
		long timestamp = System.currentTimeMillis();
		String type = StringDecoder.decode("");
		String encoded = PayloadEncoder.INSTANCE.encode(content);
		UC ref = UC.WF8(PayloadEncoder.INSTANCE.encode(body).getBytes(), null);
        app.net.service.BD1Hn4_2<ApiResult> callback = client.reportEvent(timestamp, endpoint, type, encoded, ref);
        try {
            ApiResult result = callback.execute().BD1Hn4;
            if (null == result) {
                return;
            }
            boolean succ = 200 == result.getResult();
            if (succ) {
                store.saveAll(events);
                long time = System.currentTimeMillis();
                PreferenceStore.putLong(StringDecoder.decode(""), time);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
