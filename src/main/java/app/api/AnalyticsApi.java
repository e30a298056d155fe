package app.api;

import request.Payload;

import http.Body;
import http.Header;
import http.Post;
import http.Query;

import app.payload.ApiResult;
import app.payload.VersionResult;

import service.Call;

/**
 * 统计和上传类
 */
public interface AnalyticsApi {


    /**
     * 上报渠道信息
     */
    @Post("analytics/channel/upload")
    Call<VersionResult> uploadChannel(@Query(value = "tms", encoded = true) long ts,
                                      @Query(value = "aid", encoded = true) String aid,
                                      @Header("meta_data") String unKey,
                                      @Body Payload payload);

    /**
     * 上报事件数据
     */
    @Post("analytics/event/report")
    Call<ApiResult> reportEvent(@Query(value = "ts", encoded = true) long ts,
                                @Query(value = "tp", encoded = true) String name,
                                @Query(value = "aid", encoded = true) String aid,
                                @Header("meta_data") String data,
                                @Body Payload payload);

    /**
     * 意见反馈
     */
    @Post("analytics/feedback/report")
    Call<ApiResult> reportFeedback(@Query(value = "aid", encoded = true) String aid,
                                   @Query(value = "ts", encoded = true) long ts,
                                   @Header("meta_data") String subject,
                                   @Body Payload payload);
}
