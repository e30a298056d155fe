package app.events3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import alerts.AlertGroup;
import app.api.WeatherApi;
import callbacks.Callback;
import codec.StringDecoder;
import rel.Report;
import weather.Channel;
import weather.Observation;
import weather.Tag;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.net.service.BD1Hn4_2;
import app.net.service.nVolW;

public class WeatherRepository {


    public static volatile WeatherRepository instance;
    public ConcurrentHashMap<String, BD1Hn4_2> calls = new ConcurrentHashMap<>();

    public static WeatherRepository getInstance() {
        if (instance == null) {
            synchronized (WeatherRepository.class) {
                if (instance == null) {
                    instance = new WeatherRepository();
                }
            }
        }
        return instance;
    }

    public static class Response<T> {

        public final int code;

        @Nullable
        public final T body;

        public Response(int code, @Nullable T body) {
            this.code = code;
            this.body = body;
        }
    }

    @NonNull
    public Response<List<AlertGroup>> fetchList(String tag, String url) throws Exception {
        final String locale = Locale.getDefault().toLanguageTag();
        final BD1Hn4_2<List<AlertGroup>> call = RetrofitProvider.getInstance()
                .create(WeatherApi.class)
                .getInfoTips(locale, url, true);
        if (calls != null) calls.put(tag, call);
        nVolW<List<AlertGroup>> response = call.execute();
        final List<AlertGroup> body = response.BD1Hn4;
        if (!response.nl()) {
            throw new ApiException(response.nl.P, response.nl.nVolW);
        }
        return new Response<>(response.nl.nVolW, body);
    }

    @NonNull
    public Response<Report> fetchWeather(String tag, String url) throws Exception {
        String locale = Locale.getDefault().toLanguageTag();
        final BD1Hn4_2<Report> call = RetrofitProvider.getInstance()
                .create(WeatherApi.class)
                .getBroadcast(locale, url, StringDecoder.decode(""), StringDecoder.decode(""));
        if (calls != null) calls.put(tag, call);
        nVolW<Report> result = call.execute();
        final Report body = result.BD1Hn4;
        if (!result.nl()) {
            throw new ApiException(result.nl.P, result.nl.nVolW);
        }
        return new Response<>(result.nl.nVolW, body);
    }

    @NonNull
    public final <T> Response<T> execute(@NonNull BD1Hn4_2<T> call) throws IOException {
        nVolW<T> response = call.execute();
        final T body = response.BD1Hn4;
        if (!response.nl()) {
            throw new ApiException(response.nl.P, response.nl.nVolW);
        }
        return new Response<>(response.nl.nVolW, body);
    }


    public void enqueue(String tag, String url, Callback callback) {
        StringDecoder.decode("");
        final String locale = Locale.getDefault().toLanguageTag();
        final BD1Hn4_2 call = RetrofitProvider.getInstance()
                .create(WeatherApi.class)
                .locate(locale, url, "");
        call.PvUjt(callback);
        if (calls != null) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            call.hashCode();
            StringDecoder.decode("");
            calls.put(tag, call);
        }
    }


    public Response<Map<String, List<Observation>>> submitBatch(String tag,
                                                                @NonNull List<Channel> tags)
            throws IOException {
        final List<Tag> tagList = new ArrayList<>();
        for (Channel channel : tags) {
            tagList.add(new Tag(channel.getBoundId(), channel.getGroupId(), channel.getYIndex()));
        }
        final BD1Hn4_2<Map<String, List<Observation>>> call = RetrofitProvider.getInstance()
                .create(WeatherApi.class)
                .getStormsBatch(tagList);
        if (calls != null) calls.put(tag, call);
        return execute(call);
    }

    public void cancel(String tag) {
        if (calls != null) {
            BD1Hn4_2 call = calls.get(tag);
            if (call != null) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                call.hashCode();
                call.cancel();
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
        }
    }

    public static class ApiException extends IOException {

        public final int code;

        public ApiException(String message, int code) {
            super(message);
            this.code = code;
        }
    }

}
