/*
 * Wraps the verification service's network calls as RxJava Singles for ID status, email and phone
 * uniqueness checks, contact submissions, SMS and email verification, and IDology identity checks.
 * Most methods log failures through Logger. Several also catch an ApiException with a known error
 * code and emit it as an ordinary value, such as false or an EmailInUse result, while other errors
 * still reach the subscriber. Contact forms are serialized to JSON strings with the injected Gson
 * before being handed to the service. IDology question submission flattens the question and answer
 * lists into numbered parameter maps.
 */
package com.garraro.android.core.repo

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.garraro.android.core.domain.IdologyAnswer
import com.garraro.android.core.model.IDVerificationStatus
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.idverification.IDQuestion
import com.garraro.android.core.model.idverification.IdologyBasicInfoResult
import com.garraro.android.core.model.idverification.IdologyBasicQuestionsData
import com.garraro.android.core.model.idverification.SubmitQuestionsResult
import com.garraro.android.core.model.tours.CreateTourForm
import com.garraro.android.core.model.tours.SMSVerificationRequestCodeResult
import com.garraro.android.core.model.tours.SMSVerificationSubmissionResult
import com.garraro.android.core.model.verification.ContactSubmissionResult
import com.garraro.android.core.model.verification.IDologyBasicInfoResultWrapper
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.net.ApiResponse.Code
import com.garraro.android.core.net.retrofit.BrokerageContactResponse
import com.garraro.android.core.net.retrofit.DirectAccessContactInfo
import com.garraro.android.core.net.retrofit.VerificationService
import com.garraro.android.domain.model.verification.DedupPhoneNumber
import com.garraro.android.domain.model.verification.VerificationContactInfo
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no mutable state of its own, so concurrent callers share only the injected service and
 * Gson.
 */
@Singleton
class VerificationRepository @Inject constructor(
    private val verificationService: VerificationService,
    private val gson: Gson
) {

    fun getIdVerificationStatus(): Single<IDVerificationStatus> {
        // The raw status value from the response is translated through
        // IDVerificationStatus.getEnum. Errors are logged and then propagated unchanged.
        return verificationService.getVerificationStatusInfo().map {
            IDVerificationStatus.getEnum(it.idVerificationStatus)
        }.doOnError(Logger::exception)
    }

    fun verifyLoggedOutEmailIsUnique(email: String): Single<Boolean> {
        // The service call only signals completion, so finishing means the email is free and emits
        // true. EMAIL_IN_USE becomes false, and every other error, including network failures,
        // still errors. doOnError sits before onErrorResumeNext, so the expected EMAIL_IN_USE case
        // is logged too.
        return verificationService
            .verifyLoggedOutEmailIsUnique(email)
            .toSingleDefault(true)
            .doOnError(Logger::exception)
            .onErrorResumeNext { throwable ->
                if (throwable is ApiException && throwable.errorCode == Code.EMAIL_IN_USE) {
                    Single.just<Boolean>(false)
                } else {
                    Single.error(throwable)
                }
            }
    }

    fun verifyPhoneNumberIsUnique(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        email: String
    ): Single<DedupPhoneNumber> {
        // Completion emits DedupPhoneNumber() with its default values. Only EMAIL_IN_USE is turned
        // into a value; all other ApiException codes and non-API errors propagate.
        return verificationService
            .legacyVerifyPhoneNumberIsUnique(firstName, lastName, phoneNumber, email)
            .toSingleDefault(DedupPhoneNumber())
            .doOnError(Logger::exception)
            .onErrorResumeNext { throwable ->
                if (throwable is ApiException) {
                    when (throwable.errorCode) {
                        Code.EMAIL_IN_USE -> {
                            // The payload must be a JsonObject with a string maskedEmail.
                            // Otherwise the cast or lookup throws inside the resume function, and
                            // the Single errors with that exception instead.
                            val payloadJson = throwable.payload as JsonObject
                            val maskedEmail = payloadJson["maskedEmail"].asString
                            Single.just(
                                DedupPhoneNumber(
                                    isUnique = false,
                                    maskedEmail = maskedEmail
                                )
                            )
                        }
                        else -> Single.error(throwable)
                    }
                } else {
                    Single.error(throwable)
                }
            }
    }

    fun submitBrokerageContactInfo(
        verificationContactInfo: VerificationContactInfo,
        listingId: Long,
        inquirySource: InquirySource,
    ): Single<BrokerageContactResponse> {
        // Unlike the neighbouring methods, this call neither logs nor maps errors here; failures
        // reach the caller as the service emits them.
        val firstName = verificationContactInfo.firstName
        val lastName = verificationContactInfo.lastName
        val email = verificationContactInfo.email
        val phoneNumber = verificationContactInfo.phoneNumber
        return verificationService.submitBrokerageContactInfo(
            createTourForm = gson.toJson(
                CreateTourForm(
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    phone = phoneNumber,
                )
            ),
            inquirySource = inquirySource.id.toInt().toString(),
            listingId = listingId
        )
    }

    fun submitDirectAccessContactInfo(
        contactInfo: VerificationContactInfo,
        marketId: Long
    ): Single<ContactSubmissionResult> {
        // The market id travels as the signIdentifier string inside the JSON body, not as a
        // separate parameter.
        return verificationService
            .submitDirectAccessContactInfo(
                directAccessContactInfoString = gson.toJson(
                    DirectAccessContactInfo(
                        signIdentifier = marketId.toString(),
                        firstName = contactInfo.firstName,
                        lastName = contactInfo.lastName,
                        email = contactInfo.email,
                        phone = contactInfo.phoneNumber
                    )
                )
            )
            .map<ContactSubmissionResult> {
                val customerLogin = it.customerLogin
                val newRegistration = it.newRegistration
                val whitepagesResponse = it.whitepagesResponse
                // Either whitepages flag counts as success. For example, phoneVerified false with
                // alreadyVerified true gives isIdVerified true.
                val phoneVerificationSuccess = whitepagesResponse.phoneVerified || whitepagesResponse.alreadyVerified

                ContactSubmissionResult.Processed(
                    login = customerLogin,
                    isNewRegistration = newRegistration,
                    isIdVerified = phoneVerificationSuccess
                )
            }
            .doOnError(Logger::exception)
            .onErrorResumeNext { throwable ->
                if (throwable is ApiException && throwable.errorCode == Code.EMAIL_IN_USE) {
                    // The email reported here is the one the caller submitted, not one returned by
                    // the server.
                    Single.just<ContactSubmissionResult>(ContactSubmissionResult.EmailInUse(contactInfo.email))
                } else {
                    Single.error(throwable)
                }
            }
    }

    fun sendVerificationCode(
        phone: String
    ): Single<SMSVerificationRequestCodeResult> {
        // A thin pass-through that only adds error logging. The result type comes straight from
        // the service.
        return verificationService
            .sendVerificationCode(phone)
            .doOnError(Logger::exception)
    }

    fun sendVerificationEmail(): Single<Boolean> {
        // Same mapping as the logged-out email check: completion emits true, EMAIL_IN_USE emits
        // false, and other errors propagate after being logged.
        return verificationService
            .sendEmailVerification()
            .toSingleDefault(true)
            .doOnError { Logger.exception(it) }
            .onErrorResumeNext { throwable ->
                if (throwable is ApiException && throwable.errorCode == Code.EMAIL_IN_USE) {
                    Single.just<Boolean>(false)
                } else {
                    Single.error(throwable)
                }
            }
    }

    fun submitSMSCode(
        verificationCode: String,
        phone: String,
        whitepagesVerificationSucceeded: Boolean
    ): Single<SMSVerificationSubmissionResult> {
        // The whitepages outcome is sent as the text "true" or "false" in the third position.
        return verificationService.submitVerificationCode(
            verificationCode,
            phone,

            // whitepages
            whitepagesVerificationSucceeded.toString()
        ).doOnError(Logger::exception)
    }

    fun submitIDologyBasicInfo(basicInfoData: IdologyBasicQuestionsData): Single<IDologyBasicInfoResultWrapper> {
        // Every field is sent as text via toString. When dob is null, the safe calls yield null,
        // and the month and year are both sent as the text "null". Only the birth month number and
        // year are sent, never the day.
        return verificationService
            .submitIDologyBasicInfo(
                basicInfoData.firstName.toString(),
                basicInfoData.lastName.toString(),
                basicInfoData.streetAddress.toString(),
                basicInfoData.city.toString(),
                basicInfoData.zip.toString(),
                basicInfoData.dob?.monthValue.toString(),
                basicInfoData.dob?.year.toString()
            ).map {
                // A successful response is always wrapped as IDologyBasicInfoResultWrapper.Result.
                createIDologyBasicInfoWrapperResult(it)
            }
            .doOnError(Logger::exception)
            .onErrorResumeNext { throwable ->
                when {
                    // INVALID_ARGUMENT and SERVER_ERROR become InvalidResponse, so the caller gets
                    // a value rather than an error. These cases are logged twice: once by
                    // doOnError and once here with LOG_TAG and the code.
                    throwable is ApiException && isApiExceptionAnInvalidResponse(throwable) -> {
                        Logger.exception(
                            LOG_TAG,
                            "IDology basic info submission failed with response code: ${throwable.errorCode}"
                        )
                        Single.just(IDologyBasicInfoResultWrapper.InvalidResponse)
                    }
                    else -> Single.error(throwable)
                }
            }
    }

    private fun isApiExceptionAnInvalidResponse(apiException: ApiException): Boolean {
        return apiException.errorCode == Code.INVALID_ARGUMENT ||
            apiException.errorCode == Code.SERVER_ERROR
    }

    fun submitIDologyQuestionsAndAnswers(
        idNumber: String,
        questions: List<IDQuestion>,
        answers: List<IdologyAnswer>
    ): Single<SubmitQuestionsResult> {
        // The count of questions is sent as its own parameter. For example, three questions send
        // 3.
        val futureCalcNumber = questions.size
        val questionTypes = createMapOfQuestionTypes(questions)
        val questionAnswers = createMapOfAnswers(answers)
        return verificationService
            .submitIDologyQuestions(
                idNumber,
                futureCalcNumber,
                questionTypes,
                questionAnswers
            )
            .doOnError(Logger::exception)
    }

    private fun createIDologyBasicInfoWrapperResult(
        idologyBasicInfoResult: IdologyBasicInfoResult
    ): IDologyBasicInfoResultWrapper {
        return IDologyBasicInfoResultWrapper.Result(idologyBasicInfoResult)
    }

    /**
     * Keys follow list position, counted from 1. The second question in the list produces the key
     * "question2Type".
     */
    private fun createMapOfQuestionTypes(
        questions: List<IDQuestion>
    ): Map<String, String> =
        questions.mapIndexed { index, question ->
            fun questionTypeParamKeyFromIndex(index: Int) = "question${index + 1}Type"
            val key = questionTypeParamKeyFromIndex(index)
            key to question.type
        }.toMap()

    /**
     * Keys come from each answer's own questionIndex, not its list position, so answers may arrive
     * in any order. An answer with questionIndex 0 maps to "question1Answer". If two answers share
     * an index, associate keeps the later one.
     */
    private fun createMapOfAnswers(
        answers: List<IdologyAnswer>
    ): Map<String, String> =
        answers.associate { answer ->
            fun answerParamKeyFromIndex(index: Int): String = "question${index + 1}Answer"
            answerParamKeyFromIndex(answer.questionIndex) to answer.answer
        }

    companion object {
        /**
         * The tag used only by the explicit IDology failure log.
         */
        private const val LOG_TAG = "VerificationRepository"
    }
}
