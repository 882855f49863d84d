/*
 * Wraps the remote verification service for sign-up and identity checks: email and phone
 * uniqueness, contact submission, SMS codes and IDology identity questions. Each method builds the
 * request from its arguments, calls one service endpoint and logs any error. Some calls then turn
 * known API error codes into ordinary result values, so callers can branch on the result instead
 * of catching errors. The repository keeps no state between calls beyond the injected service and
 * Gson, so its methods can be called in any order.
 */
package com.garraro.android.repo

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.garraro.android.domain.IdologyAnswer
import com.garraro.android.domain.model.verification.DedupPhoneNumber
import com.garraro.android.domain.model.verification.VerificationContactInfo
import com.garraro.android.logging.Logger
import com.garraro.android.model.IDVerificationStatus
import com.garraro.android.model.InquirySource
import com.garraro.android.model.idverification.IDQuestion
import com.garraro.android.model.idverification.IdologyBasicInfoResult
import com.garraro.android.model.idverification.IdologyBasicQuestionsData
import com.garraro.android.model.idverification.SubmitQuestionsResult
import com.garraro.android.model.tours.CreateTourForm
import com.garraro.android.model.tours.SMSVerificationRequestCodeResult
import com.garraro.android.model.tours.SMSVerificationSubmissionResult
import com.garraro.android.model.verification.ContactSubmissionResult
import com.garraro.android.model.verification.IDologyBasicInfoResultWrapper
import com.garraro.android.net.ApiException
import com.garraro.android.net.ApiResponse
import com.garraro.android.net.retrofit.BrokerageContactResponse
import com.garraro.android.net.retrofit.DirectAccessContactInfo
import com.garraro.android.net.retrofit.VerificationService
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Dagger gives out a single instance of this class within its component.
 */
@Singleton
class VerificationRepository @Inject constructor(
    private val verificationService: VerificationService,
    private val gson: Gson
) {

    fun getIdVerificationStatus(): Single<IDVerificationStatus> {
        // The raw status from the server is turned into the enum by IDVerificationStatus.getEnum.
        // Errors are logged and passed on unchanged.
        return verificationService.verificationStatusInfo
            .map { IDVerificationStatus.getEnum(it.idVerificationStatus) }
            .doOnError(Logger::exception)
    }

    // Completes without error: no user with the submitted email was found - email not in use: true
    // EMAIL_IN_USE error: a user with the submitted email was found - email in use: false
    // Any other error is passed on
    fun verifyLoggedOutEmailIsUnique(email: String): Single<Boolean> {
        // The endpoint gives a Completable, since toSingleDefault is used on it. Because doOnError
        // runs before onErrorResumeNext, an EMAIL_IN_USE error is still logged as an exception
        // even though it becomes false.
        return verificationService.verifyLoggedOutEmailIsUnique(email)
            // So at the end of this, it completes, returns true
            .toSingleDefault(true)
            .doOnError(Logger::exception)
            .onErrorResumeNext {
                if (it is ApiException && it.errorCode == ApiResponse.Code.EMAIL_IN_USE) {
                    // Treat it as a failure zone, since the email is in use. Return false
                    return@onErrorResumeNext Single.just(false)
                } else {
                    return@onErrorResumeNext Single.error<Boolean>(it)
                }
            }
    }

    /**
     * @return Single<DedupPhoneNumber>
     *  Success Case
     *  1. Completes without error: Single with a default DedupPhoneNumber
     *  Error cases
     *  1. EMAIL_IN_USE: Single with DedupPhoneNumber(false, maskedEmail)
     *  2. Any other error is passed on
     */
    fun verifyPhoneNumberIsUnique(
        firstName: String, lastName: String, phoneNumber: String, email: String
    ): Single<DedupPhoneNumber> {
        // As in the email check, success carries no body, so the default DedupPhoneNumber stands
        // in for it.
        return verificationService.verifyPhoneNumberIsUnique(
            firstName,
            lastName,
            phoneNumber,
            email
        )
            .toSingleDefault(DedupPhoneNumber())
            .doOnError(Logger::exception)
            .onErrorResumeNext {
                // Errors that are not ApiException, such as network failures, are passed on
                // without looking at any error code.
                if (it !is ApiException)
                    return@onErrorResumeNext Single.error<DedupPhoneNumber>(it)

                when (it.errorCode) {
                    // For EMAIL_IN_USE the payload must be a JsonObject holding maskedEmail. If it
                    // is not, the cast or the lookup throws inside the handler and the Single
                    // fails with that new error.
                    ApiResponse.Code.EMAIL_IN_USE -> {
                        // Treat it as a failure zone, since the email is in use. Return false
                        return@onErrorResumeNext Single.just(
                            DedupPhoneNumber(
                                false,
                                (it.payload as JsonObject).get("maskedEmail").asString
                            )
                        )
                    }
                    else -> return@onErrorResumeNext Single.error<DedupPhoneNumber>(it)
                }
            }
    }

    fun submitBrokerageContactInfo(
        verificationContactInfo: VerificationContactInfo,
        listingId: Long,
        inquirySource: InquirySource
    ): Single<BrokerageContactResponse> {
        // The contact form is sent as a JSON string built by Gson, not as an object the service
        // serializes. The inquiry source id is converted to Int before it is sent as text. Errors
        // are neither logged nor remapped here.
        return verificationService.submitBrokerageContactInfo(
            gson.toJson(
                CreateTourForm(
                    primaryPhoneNumber = verificationContactInfo.phoneNumber,
                    firstName = verificationContactInfo.firstName,
                    lastName = verificationContactInfo.lastName,
                    email = verificationContactInfo.email
                )
            ),
            sourceType = inquirySource.id.toInt().toString(),
            listingId = listingId
        )
    }

    fun submitDirectAccessContactInfo(
        contactInfo: VerificationContactInfo,
        marketId: Long
    )
            : Single<ContactSubmissionResult> {
        // As in the brokerage call, the body is sent as a JSON string, with the market id as the
        // regionId text.
        return verificationService
            .submitDirectAccessContactInfo(
                gson.toJson(
                    DirectAccessContactInfo(
                        regionId = marketId.toString(),
                        firstName = contactInfo.firstName,
                        lastName = contactInfo.lastName,
                        email = contactInfo.email,
                        primaryPhoneNumber = contactInfo.phoneNumber
                    )
                )
            )
            .map {
                // The cast to the sealed base type lets the error handler below return EmailInUse
                // in the same Single. The phone counts as verified if the lookup verified it now
                // or it had already been verified.
                ContactSubmissionResult.Processed(
                    customerInfo = it.customerLogin,
                    newCustomer = it.newRegistration,
                    phoneNumberVerified = it.whitepagesResponse.run { phoneVerified || alreadyVerified }
                ) as ContactSubmissionResult
            }
            .doOnError(Logger::exception)
            .onErrorResumeNext {
                // EMAIL_IN_USE becomes EmailInUse carrying the email that was submitted, not a
                // value from the server.
                if (it is ApiException && it.errorCode == ApiResponse.Code.EMAIL_IN_USE) {
                    // Treat it as a failure zone, since the email is in use.
                    return@onErrorResumeNext Single
                        .just(ContactSubmissionResult.EmailInUse(contactInfo.email))
                } else {
                    return@onErrorResumeNext Single.error<ContactSubmissionResult>(it)
                }
            }
    }

    fun sendVerificationCode(phone: String): Single<SMSVerificationRequestCodeResult> {
        // The service result is passed through unchanged. Failures are only logged.
        return verificationService
            .sendVerificationCode(phone)
            .doOnError(Logger::exception)
    }

    fun submitSMSCode(
        verificationCode: String, phone: String,
        whitepagesVerificationSucceeded: Boolean
    ): Single<SMSVerificationSubmissionResult> {
        // The earlier phone check outcome is sent as the text "true" or "false".
        return verificationService
            .submitVerificationCode(
                verificationCode,
                phone,
                whitepagesVerificationSucceeded.toString()
            )
            .doOnError(Logger::exception)
    }

    fun submitIDologyBasicInfo(basicInfoData: IdologyBasicQuestionsData): Single<IDologyBasicInfoResultWrapper> {
        // Only the month and year of dob are sent. If dob is null, Kotlin's toString on null sends
        // both as the text "null".
        return verificationService.submitIDologyBasicInfo(
            basicInfoData.firstName.toString(),
            basicInfoData.lastName.toString(),
            basicInfoData.streetAddress.toString(),
            basicInfoData.city.toString(),
            basicInfoData.zip.toString(),
            basicInfoData.dob?.monthValue.toString(),
            basicInfoData.dob?.year.toString()
        )
            .map(this::createIDologyBasicInfoWrapperResult)
            .doOnError(Logger::exception)
            //If there was an error due to invalid data submitted
            .onErrorResumeNext {
                // Only INVALID_ARGUMENT and SERVER_ERROR become InvalidResponse, and those are
                // logged a second time with LOG_TAG. Every other error stays an error.
                if (it is ApiException && isApiExceptionAnInvalidResponse(it)) {
                    Logger.exception(
                        LOG_TAG,
                        "IDology basic info submission failed with response code: ${it.errorCode}"
                    )
                    Single.just(IDologyBasicInfoResultWrapper.InvalidResponse)
                } else {
                    Single.error(it)
                }
            }
    }

    /**
     * Lists the error codes that submitIDologyBasicInfo treats as a rejected submission rather
     * than a failure.
     */
    private fun isApiExceptionAnInvalidResponse(apiException: ApiException) =
        (apiException.errorCode == ApiResponse.Code.INVALID_ARGUMENT
                || apiException.errorCode == ApiResponse.Code.SERVER_ERROR)

    fun submitIDologyQuestionsAndAnswers(
        idNumber: String,
        questions: List<IDQuestion>,
        answers: List<IdologyAnswer>
    ): Single<SubmitQuestionsResult> {
        // The count comes from the questions list, so questions with no answers are still counted
        // and just have no answer key.
        val numberOfQuestions = questions.size
        // The keys are one-based, so the question at index 0 becomes question1Type.
        val mapOfQuestionTypes = createMapOfQuestionTypes(questions)
        // An answer with questionIndex 0 becomes question1Answer. If two answers share an index,
        // associate keeps the later one.
        val mapOfAnswers = createMapOfAnswers(answers)
        return verificationService.submitIDologyQuestions(
            idNumber,
            numberOfQuestions,
            mapOfQuestionTypes,
            mapOfAnswers
        )
            .doOnError(Logger::exception)
    }

    /**
     * Wraps a successful result so that it and InvalidResponse share one return type.
     */
    private fun createIDologyBasicInfoWrapperResult(idologyBasicInfoResult: IdologyBasicInfoResult)
            : IDologyBasicInfoResultWrapper =
        IDologyBasicInfoResultWrapper.Result(idologyBasicInfoResult)

    private fun createMapOfQuestionTypes(questions: List<IDQuestion>) =
        questions.mapIndexed { index: Int, question: IDQuestion ->
            "question${index + 1}Type" to question.type
        }.toMap()

    /**
     * Key numbers come from each answer's own questionIndex, not from its place in the list, so
     * answers can be given in any order.
     */
    private fun createMapOfAnswers(answers: List<IdologyAnswer>) =
        answers.associate { "question${it.questionIndex + 1}Answer" to it.answer }

    companion object {
        /**
         * Used only for the extra log in submitIDologyBasicInfo.
         */
        private const val LOG_TAG = "VerificationRepository"
    }
}
