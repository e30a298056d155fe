package app.api;

import http.Body;
import http.Get;
import http.Headers;
import http.Post;
import http.Query;

import androidx.annotation.NonNull;

import weather.Observation;

import place.Place;

import weather.Tag;
import weather.Channel;

import alert.AlertGroup;

import broadcast.Broadcast;

import service.Call;

import java.util.List;
import java.util.Map;

public interface WeatherApi {
    @Get("gd/pos/locate")
    Call<Place> locate(@Query("dia") @NonNull String dia, @Query("lal") @NonNull String lal, @Query("tc") String locale);

    @Get("gd/pos/pop")
    Call<List<Place>> getPopular(@Query("dia") @NonNull String dia, @Query("am") @NonNull String am);

    @Get("gd/pos/lookfor")
    Call<List<Place>> lookFor(@Query("dia") @NonNull String dia, @Query("cru") @NonNull String cru);

    /**
     * Sends the tag list as the request body and gets back observation lists grouped by string
     * key.
     */
    @Post("gd/storms/batch")
    Call<Map<String, List<Observation>>> getStormsBatch(@Body List<Tag> list);

    @Get("gd/storms/current")
    Call<List<Channel>> getCurrentStorms();

    /**
     * include is sent as the smo query flag.
     */
    @Get("gd/info/tip")
    Call<List<AlertGroup>> getInfoTips(@Query("dia") String dia, @Query("tar") String tar, @Query("smo") boolean include);

    @Get("gd/pos/detail")
    Call<Place> getPositionDetail(@Query("tar") String tar, @Query("dia") String dia);

    /**
     * Only this request carries the noDec header.
     */
    @Headers("noDec: 1")
    @Get("gd/info/broadcast")
    Call<Broadcast> getBroadcast(@Query("dia") @NonNull String dia, @Query("tar") @NonNull String parId, @Query("ft") @NonNull String unit, @Query("ot") @NonNull String lan);
}
