package app.api;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import app.payload.ApiResult;
import app.payload.VersionResult;

import retrofit2.Call;

/**
 * 统计和上传类
 */
public interface AnalyticsApi {


    /**
     * 上报渠道信息
     */
    @POST("analytics/channel/upload")
    Call<VersionResult> uploadChannel(@Query(value = "tms", encoded = true) long ts,
                                      @Query(value = "aid", encoded = true) String aid,
                                      @Header("meta_data") String unKey,
                                      @Body RequestBody payload);

    /**
     * 上报事件数据
     */
    @POST("analytics/event/report")
    Call<ApiResult> reportEvent(@Query(value = "ts", encoded = true) long ts,
                                @Query(value = "tp", encoded = true) String name,
                                @Query(value = "aid", encoded = true) String aid,
                                @Header("meta_data") String data,
                                @Body RequestBody payload);

    /**
     * 意见反馈
     */
    @POST("analytics/feedback/report")
    Call<ApiResult> reportFeedback(@Query(value = "aid", encoded = true) String aid,
                                   @Query(value = "ts", encoded = true) long ts,
                                   @Header("meta_data") String subject,
                                   @Body RequestBody payload);
}
