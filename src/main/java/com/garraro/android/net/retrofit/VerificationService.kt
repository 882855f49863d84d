/*
 * Declares the Retrofit endpoints used to verify a user: a status lookup, SMS code request and
 * check, email and phone uniqueness checks, a contact check, identity-question submission and
 * brokerage contact submission. Most calls are form-encoded POSTs whose arguments travel as body
 * fields. Calls that return Single emit one parsed result or an error. The Completable calls
 * report only success or failure.
 */
package com.garraro.android.net.retrofit

import com.garraro.android.model.idverification.IdologyBasicInfoResult
import com.garraro.android.model.idverification.SubmitQuestionsResult
import com.garraro.android.model.tours.SMSVerificationRequestCodeResult
import com.garraro.android.model.tours.SMSVerificationSubmissionResult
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
     * A plain GET with no parameters; the status arrives as an integer code inside
     * VerificationStatusInfo.
     */
    @GET("/stingray/get-verification-status-info/v1")
    fun getVerificationStatusInfo(): Single<VerificationStatusInfo>

    @FormUrlEncoded
    @POST("/myredfin/tours/checkout/sms-verification/handle-verification-request")
    fun sendVerificationCode(@Field("phone") phone: String): Single<SMSVerificationRequestCodeResult>

    @FormUrlEncoded
    @POST("/myredfin/tours/checkout/sms-verification/verify-code")
    fun submitVerificationCode(
        @Field("verificationCode") verificationCode: String,
        @Field("phone") phone: String,
        @Field("whitepagesVerificationSucceeded") whitepagesVerificationSucceeded: String,
    ): Single<SMSVerificationSubmissionResult>

    /**
     * Completable carries no body, so completion means a 2xx reply, and an HTTP error surfaces
     * through onError.
     */
    @FormUrlEncoded
    @POST("/stingray/tours/checkout/verifyLoggedOutEmailIsUnique")
    fun verifyLoggedOutEmailIsUnique(@Field("email") email: String): Completable

    /**
     * Posts to the same path as verifyLoggedOutEmailIsUnique, adding name and phone fields and a
     * version query parameter that defaults to "2". The query goes into the URL, not the form
     * body.
     */
    @FormUrlEncoded
    @POST("/stingray/tours/checkout/verifyLoggedOutEmailIsUnique")
    fun verifyPhoneNumberIsUnique(
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @Field("phoneNumber") phoneNumber: String,
        @Field("email") email: String,
        @Query("version") version: String = "2"
    ): Completable

    /**
     * Because this call is not form-encoded, the contact info travels only as a URL query
     * parameter, which Retrofit URL-encodes.
     */
    @POST("/stingray/do/api/directaccess/verify-contact")
    fun submitDirectAccessContactInfo(
        @Query("contactInfo") directAccessContactInfoString: String
    ): Single<DirectAccessContactResponse>

    /**
     * mob and yob carry the month and year of birth as strings.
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

    @FormUrlEncoded
    @POST("/stingray/mobile/submit-id-questions")
    fun submitIDologyQuestions(
        @Field("idNumber") idNumber: String,
        @Field("numQuestionsProvided") numQuestionsProvided: Int,
        @FieldMap questionTypeData: Map<String, String>,
        @FieldMap answerData: Map<String, String>,
    ): Single<SubmitQuestionsResult>

    // Brokerage contact form
    @FormUrlEncoded
    @POST("/stingray/tours/checkout/handleContactInfoSubmission")
    fun submitBrokerageContactInfo(
        @Field("formData") createTourForm: String,
        @Field("returnConfirmationJSONData") returnConfirmationJSONData: Boolean = true,
        @Field("fromMobile") fromMobile: Boolean = true,
        @Field("inquirySource") inquirySource: String,
        @Field("listingId") listingId: Long,
    ): Single<BrokerageContactResponse>
    // end brokerage form
}
