/*
 * Wraps the WeatherApi calls behind a shared instance and records each call under a caller-chosen
 * tag so that it can be cancelled later. The fetch methods and submitBatch execute synchronously
 * and block the calling thread until the reply arrives. They turn a non-2xx reply into an
 * ApiException that carries the HTTP message and code, and return a success as the status code
 * plus the parsed body. enqueue runs asynchronously and reports through the given Callback.
 * Requests send the device's current locale as a language tag.
 */
package app.events3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import alert.AlertGroup;
import app.api.WeatherApi;
import retrofit2.Callback;
import strings.StringDecoder;
import broadcast.Broadcast;
import weather.Channel;
import weather.Observation;
import weather.Tag;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Call;

public class WeatherRepository {


    public static volatile WeatherRepository instance;
    /**
     * Maps a tag to the latest call stored under it; a new call with the same tag replaces the old
     * entry, and entries stay after calls finish.
     */
    public ConcurrentHashMap<String, Call> calls = new ConcurrentHashMap<>();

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

    /**
     * The body can be null even on success, for example on an empty 204 reply.
     */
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
        final Call<List<AlertGroup>> call = RetrofitProvider.getInstance()
                .create(WeatherApi.class)
                .getInfoTips(locale, url, true);
        // The call is stored before execute, so cancel(tag) from another thread can abort the
        // request while it blocks.
        if (calls != null) calls.put(tag, call);
        retrofit2.Response<List<AlertGroup>> response = call.execute();
        final List<AlertGroup> body = response.body();
        // The body is read before the status check; on failure it is ignored and the error comes
        // from the raw response.
        if (!response.isSuccessful()) {
            throw new ApiException(response.raw().message(), response.raw().code());
        }
        return new Response<>(response.raw().code(), body);
    }

    @NonNull
    public Response<Broadcast> fetchWeather(String tag, String url) throws Exception {
        String locale = Locale.getDefault().toLanguageTag();
        final Call<Broadcast> call = RetrofitProvider.getInstance()
                .create(WeatherApi.class)
                .getBroadcast(locale, url, StringDecoder.decode(""), StringDecoder.decode(""));
        if (calls != null) calls.put(tag, call);
        retrofit2.Response<Broadcast> result = call.execute();
        final Broadcast body = result.body();
        if (!result.isSuccessful()) {
            throw new ApiException(result.raw().message(), result.raw().code());
        }
        return new Response<>(result.raw().code(), body);
    }

    /**
     * Shared by submitBatch; the fetch methods repeat the same steps inline.
     */
    @NonNull
    public final <T> Response<T> execute(@NonNull Call<T> call) throws IOException {
        retrofit2.Response<T> response = call.execute();
        final T body = response.body();
        if (!response.isSuccessful()) {
            throw new ApiException(response.raw().message(), response.raw().code());
        }
        return new Response<>(response.raw().code(), body);
    }


    public void enqueue(String tag, String url, Callback callback) {
        StringDecoder.decode("");
        final String locale = Locale.getDefault().toLanguageTag();
        final Call call = RetrofitProvider.getInstance()
                .create(WeatherApi.class)
                .locate(locale, url, "");
        // The call starts before it is stored, so a cancel with this tag that runs in between
        // finds no entry or an older call.
        call.enqueue(callback);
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
        // Builds one Tag per Channel from its bound id, group id and y index, keeping list order;
        // an empty list still sends a request with no tags.
        final List<Tag> tagList = new ArrayList<>();
        for (Channel channel : tags) {
            tagList.add(new Tag(channel.getBoundId(), channel.getGroupId(), channel.getYIndex()));
        }
        final Call<Map<String, List<Observation>>> call = RetrofitProvider.getInstance()
                .create(WeatherApi.class)
                .getStormsBatch(tagList);
        if (calls != null) calls.put(tag, call);
        return execute(call);
    }

    /**
     * An unknown tag does nothing; cancelling makes a blocked execute throw IOException and an
     * enqueued call report onFailure.
     */
    public void cancel(String tag) {
        if (calls != null) {
            Call call = calls.get(tag);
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

    /**
     * Extending IOException lets execute and submitBatch throw it under their IOException clause;
     * code holds the HTTP status.
     */
    public static class ApiException extends IOException {

        public final int code;

        public ApiException(String message, int code) {
            super(message);
            this.code = code;
        }
    }

}
