/*
 * Declares the Retrofit endpoints behind contact, identity, email and phone verification. Most
 * calls send form-encoded fields and return RxJava Singles or Completables that error on failure.
 * The SMS flow takes two calls in order: request a code for a phone, then submit that code with
 * the same phone.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.idverification.IdologyBasicInfoResult
import com.garraro.android.core.model.idverification.SubmitQuestionsResult
import com.garraro.android.core.model.tours.SMSVerificationRequestCodeResult
import com.garraro.android.core.model.tours.SMSVerificationSubmissionResult

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VerificationService {

    /**
     * The Kotlin defaults set both flags to true, and Retrofit sends each Boolean field as its
     * text form.
     */
    @FormUrlEncoded
    @POST("/stingray/tours/checkout/handleContactInfoSubmission")
    fun submitBrokerageContactInfo(
        @Field("formData") createTourForm: String,
        @Field("returnConfirmationJSONData") returnConfirmationJSONData: Boolean = true,
        @Field("fromMobile") fromMobile: Boolean = true,
        @Field("inquirySource") inquirySource: String,
        @Field("listingId") listingId: Long,
    ): Single<BrokerageContactResponse>

    /**
     * The contact string goes in the URL query, so this POST has no form body.
     */
    @POST("/stingray/do/api/directaccess/verify-contact")
    fun submitDirectAccessContactInfo(
        @Query("contactInfo") directAccessContactInfoString: String
    ): Single<DirectAccessContactResponse>

    @GET("/stingray/get-verification-status-info/v1")
    fun getVerificationStatusInfo(): Single<VerificationStatusInfo>

    /**
     * The birth month and year go as separate string fields under the short keys "mob" and "yob".
     */
    @FormUrlEncoded
    @POST("/stingray/mobile/submit-basic-id-info")
    fun submitIDologyBasicInfo(
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @Field("streetAddress") streetAddress: String,
        @Field("city") city: String,
        @Field("zip") zip: String,
        @Field("mob") monthOfBirth: String,
        @Field("yob") yearOfBirth: String,
    ): Single<IdologyBasicInfoResult>

    /**
     * Each entry of both maps becomes its own form field next to "idNumber" and
     * "numQuestionsProvided".
     */
    @FormUrlEncoded
    @POST("/stingray/mobile/submit-id-questions")
    fun submitIDologyQuestions(
        @Field("idNumber") idNumber: String,
        @Field("numQuestionsProvided") numQuestionsProvided: Int,
        @FieldMap questionTypeData: Map<String, String>,
        @FieldMap answerData: Map<String, String>,
    ): Single<SubmitQuestionsResult>

    @FormUrlEncoded
    @POST("/stingray/tours/checkout/verifyLoggedOutEmailIsUnique")
    fun verifyLoggedOutEmailIsUnique(
        @Field("email") email: String,
    ): Completable

    /**
     * Posts to the same path as the email check, but also sends name and phone fields with
     * version=2 in the query. As a suspend function returning Unit, it finishes normally or throws
     * on failure.
     */
    @FormUrlEncoded
    @POST("/stingray/tours/checkout/verifyLoggedOutEmailIsUnique")
    suspend fun verifyPhoneNumberIsUnique(
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @Field("phoneNumber") phoneNumber: String,
        @Field("email") email: String,
        @Query("version") version: String = "2",
    )

    /**
     * Sends the same request as the suspend variant, but reports the outcome through a Completable
     * for RxJava callers.
     */
    @FormUrlEncoded
    @POST("/stingray/tours/checkout/verifyLoggedOutEmailIsUnique")
    fun legacyVerifyPhoneNumberIsUnique(
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @Field("phoneNumber") phoneNumber: String,
        @Field("email") email: String,
        @Query("version") version: String = "2",
    ): Completable

    /**
     * Takes no arguments and sends nothing but the path.
     */
    @POST("/myredfin/json/send-verification-email")
    fun sendEmailVerification(): Completable

    /**
     * Starts the SMS flow by asking the server to send a code to this phone.
     */
    @FormUrlEncoded
    @POST("/myredfin/tours/checkout/sms-verification/handle-verification-request")
    fun sendVerificationCode(
        @Field("phone") phone: String
    ): Single<SMSVerificationRequestCodeResult>

    /**
     * The caller passes the third-party check outcome as a preformatted string, not a Boolean.
     */
    @FormUrlEncoded
    @POST("/myredfin/tours/checkout/sms-verification/verify-code")
    fun submitVerificationCode(
        @Field("verificationCode") verificationCode: String,
        @Field("phone") phone: String,
        @Field("whitepagesVerificationSucceeded") whitepagesVerificationSucceeded: String
    ): Single<SMSVerificationSubmissionResult>
}
