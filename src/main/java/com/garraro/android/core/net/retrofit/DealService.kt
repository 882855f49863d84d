/*
 * Declares deal, document and task-completion endpoints, all wrapped in RxJava Singles. Deals
 * arrive as protobuf, documents as a raw ResponseBody, and task completion as a
 * CompleteTaskResponse.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.core.net.model.SimpleBuyerDealSummaryDTO

import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

import redfin.search.protos.Deal

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface DealService {

    /**
     * The headers ask for protobuf so the body can be decoded into Deal; getDealV1 differs only in
     * the path version.
     */
    @GET("/stingray/mobile/get-deal/v2")
    @Headers("Accept: application/x-protobuf", "Content-Type: application/x-protobuf")
    fun getDeal(@Query("dealId") dealId: Long): Single<Deal>

    @GET("/stingray/mobile/get-deal/v1")
    @Headers("Accept: application/x-protobuf", "Content-Type: application/x-protobuf")
    fun getDealV1(@Query("dealId") dealId: Long): Single<Deal>

    /**
     * Returns the document body unparsed; the V1 variant differs only in path.
     */
    @GET("/myredfin/documents/customer/view/no-redirect/v2/{documentInstanceId}")
    fun getDocumentInstance(@Path("documentInstanceId") documentInstanceId: Long): Single<ResponseBody>

    @GET("/myredfin/documents/customer/view/no-redirect/{documentInstanceId}")
    fun getDocumentInstanceV1(@Path("documentInstanceId") documentInstanceId: Long): Single<ResponseBody>

    /**
     * Takes a full URL rather than a path and wraps the body in Response, so the caller can check
     * status and headers.
     */
    @GET
    fun getDocument(@Url url: String): Single<Response<ResponseBody>>

    @RedfinApiViewResponse
    @GET("/myredfin/deal-room/api/active-deal-rooms")
    fun getActiveDeals(): Single<List<SimpleBuyerDealSummaryDTO>>

    /**
     * Sends lastUpdatedTime under the form field lastUpdatedDate; markTaskDone posts the same
     * fields to the v3 path.
     */
    @RedfinApiViewResponse
    @POST("/myredfin/dealroom/api/tasks/complete/v2")
    @FormUrlEncoded
    fun markTaskDoneV2(
        @Field("taskId") taskId: Long,
        @Field("completionComment") completionComment: String,
        @Field("lastUpdatedDate") lastUpdatedTime: Long
    ): Single<CompleteTaskResponse>

    @RedfinApiViewResponse
    @POST("/myredfin/dealroom/api/tasks/complete/v3")
    @FormUrlEncoded
    fun markTaskDone(
        @Field("taskId") taskId: Long,
        @Field("completionComment") completionComment: String,
        @Field("lastUpdatedDate") lastUpdatedTime: Long
    ): Single<CompleteTaskResponse>

}
