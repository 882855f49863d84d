/*
 * Retrofit interface for fast-form instances, where every call returns an RxJava Single. Callers
 * can fetch a form by id, post a submission to the same id, or create a new instance from a
 * template body. The Long instanceId fills the {instanceId} path segment. Request and response
 * bodies are converted by whatever converter the Retrofit instance uses.
 */
package com.garraro.android.net.retrofit

import com.garraro.android.net.retrofit.fastForms.FastFormsCreateFormBody
import com.garraro.android.net.retrofit.fastForms.FastFormsCreateFormResponse
import com.garraro.android.net.retrofit.fastForms.FastFormsDto
import com.garraro.android.net.retrofit.fastForms.FastFormsSubmission
import com.garraro.android.net.retrofit.fastForms.FastFormsSubmissionResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface FastFormsService {

    @GET("/tools/api/fastForms/instances/{instanceId}")
    fun getForm(@Path("instanceId") instanceId: Long): Single<FastFormsDto>

    @POST("/tools/api/fastForms/instances/{instanceId}/submissions")
    fun submitForm(
        @Path("instanceId") instanceId: Long,
        @Body body: FastFormsSubmission
    ): Single<FastFormsSubmissionResponse>

    @POST("/tools/api/fastForms/instances/create")
    fun createForm(@Body body: FastFormsCreateFormBody): Single<FastFormsCreateFormResponse>

    companion object {
        // A compile-time constant, so it is inlined at use sites and can appear in annotations.
        const val aaqTemplateName = "TEST_APPS_AAQ"
    }
}
