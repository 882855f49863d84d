/*
 * Declares the Rx Retrofit calls behind deals: listing active deals, fetching one deal as
 * protobuf, completing a task and downloading documents.
 */
package com.garraro.android.net.retrofit

import com.garraro.android.net.model.SimpleBuyerDealSummaryDTO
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
    @RedfinApiViewResponse
    @GET("/myredfin/deal-room/api/active-deal-rooms")
    fun getActiveDeals(): Single<List<SimpleBuyerDealSummaryDTO>>

    /**
     * The headers ask for a protobuf reply, which matches the generated Deal message type.
     */
    @GET("/stingray/mobile/get-deal/v1")
    @Headers("Accept: application/x-protobuf", "Content-Type: application/x-protobuf")
    fun getDeal(
        @Query("dealId") dealId: Long,
    ): Single<Deal>

    /**
     * The form fields go in the request body, and lastUpdatedTime is sent under the name
     * lastUpdatedDate.
     */
    @RedfinApiViewResponse
    @FormUrlEncoded
    @POST("/myredfin/dealroom/api/tasks/complete/v2")
    fun markTaskDone(
        @Field("taskId") taskId: Long,
        @Field("completionComment") completionComment: String,
        @Field("lastUpdatedDate") lastUpdatedTime: Long,
    ): Single<CompleteTaskResponse>

    @GET("/myredfin/documents/customer/view/no-redirect/{documentInstanceId}")
    fun getDocumentInstance(
        @Path("documentInstanceId") documentInstanceId: Long,
    ): Single<ResponseBody>

    /**
     * The URL is given at call time. Returning Response keeps the status and headers, and the
     * ResponseBody must be closed after it is read.
     */
    @GET
    fun getDocument(
        @Url url: String,
    ): Single<Response<ResponseBody>>
}
