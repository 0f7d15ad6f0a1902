package com.dorsarel.wuhangtongadmin.core.rxhttp.api.common;

import cn.com.belreto.whtadmin.web.api.result.ApiResult;
import cn.com.belreto.whtadmin.web.api.result.common.GetCargoTypeResult;
import cn.com.belreto.whtadmin.web.api.result.common.GetGateAreaResult;
import cn.com.belreto.whtadmin.web.api.result.common.GetShipLocationResult;
import cn.com.belreto.whtadmin.web.api.result.common.GetShipLockAppReportAttachmentConfigResult;
import cn.com.belreto.whtadmin.web.api.result.common.GetShipLockAppReportServiceStatusResult;
import cn.com.belreto.whtadmin.web.api.result.common.GetShipLockListResult;
import cn.com.belreto.whtadmin.web.api.result.common.UploadAttachmentCacheResult;
import cn.com.belreto.whtadmin.web.api.vo.app.AppLogVO;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 类功能描述：
 * 公共服务Api
 */
public interface ICommonApi {

    /**
     * 【POST】getShipLatestLocation/
     * 获取船舶最新位置
     *
     * @see cn.com.belreto.whtadmin.web.api.result.common.GetShipLocationResult
     */
    @POST("getShipLatestLocation/")
    Observable<GetShipLocationResult> getShipLatestLocation();

    /**
     * 【POST】getShipLocks/
     * 获取船闸列表
     *
     * @see GetShipLockListResult
     */
    @POST("getShipLocks/")
    Observable<GetShipLockListResult> listShipLocks();

    /**
     * 【POST】getCargoTypes/
     * 获取货物类型列表
     *
     * @see cn.com.belreto.whtadmin.web.api.result.common.GetCargoTypeResult
     */
    @POST("getCargoTypes/")
    Observable<GetCargoTypeResult> listCargoTypes();

    /**
     * 【POST】getGateAreas/
     * <p>
     * 获取口门区列表
     *
     * @see GetGateAreaResult
     */
    @FormUrlEncoded
    @POST("getGateAreas/")
    Observable<GetGateAreaResult> getGateAreas(@Field("shipLockId") String shipLockId, @Field("direction") Short direction);


    /**
     * 【POST】getGateAreasByLocation
     * <p>
     * 获取当前位置所在口门区
     *
     * @see cn.com.belreto.whtadmin.web.api.result.common.GetGateAreaResult
     */
    @FormUrlEncoded
    @POST("getGateAreasByLocation")
    Observable<GetGateAreaResult> getGateAreasByLocation(@Field("clientLon") Double lon, @Field("clientLat") Double lat);

    /**
     * 【POST】getReportAttachmentConfig/
     * <p>
     * 获取船舶上下行报告上传配置信息
     *
     * @see cn.com.belreto.whtadmin.web.api.result.common.GetShipLockAppReportAttachmentConfigResult
     */
    @FormUrlEncoded
    @POST("getReportAttachmentConfig/")
    Observable<GetShipLockAppReportAttachmentConfigResult> getShipLockAppReportAttachmentConfig(@Field("shipLockId") String shipLockId,
                                                                                                @Field("shipLoadState") Short shipBallastState);

    /**
     * 【POST】getReportServiceStatus/
     * <p>
     * 获取船闸上下行报告上传服务状态
     *
     * @see cn.com.belreto.whtadmin.web.api.result.common.GetShipLockAppReportServiceStatusResult
     */
    @FormUrlEncoded
    @POST("getReportServiceStatus/")
    Observable<GetShipLockAppReportServiceStatusResult> getShipLockAppReportServiceStatus(@Field("shipLockId") String shipLockId);

    /**
     * 【POST】common/uploadAttachmentCache/
     * <p>
     * 服务类型：【上传附件】
     *
     * @see cn.com.belreto.whtadmin.web.api.result.common.UploadAttachmentCacheResult
     */
    @Multipart
    @POST("common/uploadAttachmentCache/")
    Observable<UploadAttachmentCacheResult> uploadAttachmentCache(@Part("attachmentEntityCode") String attachmentEntityCode, @Part MultipartBody.Part file);

    /**
     * 【POST】app/uploadLog/
     * <p>
     * 服务类型：【上传日志】
     *
     * @see AppLogVO
     */
    @POST("app/uploadLog/")
    Observable<ApiResult> uploadLog(@Body AppLogVO vo);

    /**
     * 【GET】session/verify/
     * <p>
     * 服务类型：【会话校验】
     *
     * @see ApiResult
     */
    @GET("session/verify/")
    Observable<ApiResult> verifySession();
}
