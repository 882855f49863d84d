/*
 * Declares Retrofit calls that fetch a questionnaire section, read the answers to a question as
 * raw JSON, and post an answer. Section fetches and answer posts each come as an RxJava call and
 * as a suspend call on the same path, so a change to one path must be made in both.
 */
package com.garraro.android.core.net.retrofit

import com.google.gson.JsonObject
import com.garraro.android.core.net.retrofit.callAdapter.EmptyApiResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface QuestionnaireService {

    @GET("/stingray/api/questionnaire/sections/{sectionId}")
    @RedfinApiViewResponse
    fun getSection(@Path("sectionId") sectionId: Int): Single<Questionnaire>

    @GET("/stingray/api/questionnaire/sections/{sectionId}")
    @RedfinApiViewResponse
    suspend fun getSectionSuspend(@Path("sectionId") sectionId: Int): Questionnaire

    /**
     * The answer comes back as an untyped JsonObject, so any field parsing is left to the caller.
     */
    @GET("/stingray/api/questionnaire/{questionId}/answers")
    @RedfinApiViewResponse
    fun getAnswer(@Path("questionId") questionId: Int): Single<JsonObject>

    /**
     * The body is discarded and only success or failure reaches the Completable.
     */
    @POST("/stingray/api/questionnaire/{questionId}/answers")
    @EmptyApiResponse
    fun submitAnswer(@Path("questionId") questionId: Int, @Body body: Answer) : Completable

    @POST("/stingray/api/questionnaire/{questionId}/answers")
    @EmptyApiResponse
    suspend fun submitAnswerSuspend(@Path("questionId") questionId: Int, @Body body: Answer)

}
