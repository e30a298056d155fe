/*
 * Retrofit interface declaring the weather service endpoints: locating a place, listing popular
 * and searched cities, batch and current storm data, info tips, place detail and broadcasts. Each
 * method returns a Call that the caller must execute or enqueue before any request is sent.
 */
package app.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import androidx.annotation.NonNull;

import weather.Observation;

import place.Place;

import weather.Tag;
import weather.Channel;

import alert.AlertGroup;

import broadcast.Broadcast;

import java.util.List;
import java.util.Map;

public interface WeatherApi {
    @GET("gd/pos/locate")
    Call<Place> locate(@Query("dia") @NonNull String dia, @Query("lal") @NonNull String lal, @Query("tc") String locale);

    @GET("gd/pos/pop")
    Call<List<Place>> popularCities(@Query("dia") @NonNull String dia, @Query("am") @NonNull String am);

    @GET("gd/pos/lookfor")
    Call<List<Place>> searchCities(@Query("dia") @NonNull String dia, @Query("cru") @NonNull String cru);

    /**
     * Sends the tag list as the request body through the Retrofit converter. The response maps
     * string keys to lists of observations.
     */
    @POST("gd/storms/batch")
    Call<Map<String, List<Observation>>> getStormsBatch(@Body List<Tag> list);

    @GET("gd/storms/current")
    Call<List<Channel>> getCurrentStorms();

    @GET("gd/info/tip")
    Call<List<AlertGroup>> getInfoTips(@Query("dia") String dia, @Query("tar") String tar, @Query("smo") boolean include);

    @GET("gd/pos/detail")
    Call<Place> getPositionDetail(@Query("tar") String tar, @Query("dia") String dia);

    /**
     * Only this endpoint carries the noDec header.
     */
    @Headers("noDec: 1")
    @GET("gd/info/broadcast")
    Call<Broadcast> getBroadcast(@Query("dia") @NonNull String dia, @Query("tar") @NonNull String parId, @Query("ft") @NonNull String unit, @Query("ot") @NonNull String lan);
}
