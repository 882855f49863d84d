/*
 * Retrofit definition of the fast-forms endpoints, each returning an RxJava Single or Completable,
 * so a request runs per subscription. Paths begin with "/", so they resolve from the host root
 * rather than below any path in the base URL.
 */
package com.garraro.android.net.retrofit.fastForms

import com.google.gson.JsonObject
import com.garraro.android.feature.fastforms.debugmenu.models.FFTemplateInfo
import com.garraro.android.feature.fastforms.models.FFCreateBody
import com.garraro.android.feature.fastforms.models.FFCreateResponse
import com.garraro.android.feature.fastforms.models.FFDto
import com.garraro.android.feature.fastforms.models.submission.FFSubmission
import com.garraro.android.feature.fastforms.models.submission.FFSubmissionResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface FastFormsService {
    @POST("/tools/api/fastForms/instances/create")
    fun createForm(@Body ffCreateBody: FFCreateBody): Single<FFCreateResponse>

    /**
     * instanceId fills the {instanceId} path segment, and the submission object is serialized as
     * the request body.
     */
    @POST("/tools/api/fastForms/instances/{instanceId}/submissions")
    fun submitForm(
        @Path("instanceId") instanceId: Long,
        @Body ffSubmission: FFSubmission
    ): Single<FFSubmissionResponse>

    @GET("/tools/api/fastForms/templates")
    fun getAllTemplates(): Single<List<FFTemplateInfo>>

    @GET("/tools/api/fastForms/instances/{instanceId}")
    fun getForm(@Path("instanceId") instanceId: Long): Single<FFDto>

    /**
     * Template ids are strings here, while instance ids are Long; the template goes as a raw
     * JsonObject, and Completable reports only success or error.
     */
    @PUT("/tools/api/fastForms/templates/{templateId}/versions/{templateVersionId}")
    fun updateTemplate(
        @Path("templateId") templateId: String,
        @Path("templateVersionId") templateVersionId: String,
        @Body ffTemplate: JsonObject,
    ): Completable
}
