/*
 * Models each step of a user verification flow as an immutable stage that reports whether its
 * input can be submitted, which exception stands for its failure, and which stage comes next.
 * Account creation leads to phone entry and then SMS code entry, which ends the chain. The basic
 * identity-info stage leads to the questionnaire stage, which also ends it. Each next stage starts
 * with empty default input.
 */
package com.garraro.android.viewmodel.verification

import com.garraro.android.domain.IdologyAnswer
import com.garraro.android.domain.model.verification.VerificationContactInfo
import com.garraro.android.model.idverification.IdologyBasicQuestionsData
import com.garraro.android.model.verification.IDologyBasicInfoResultWrapper
import com.garraro.android.util.Util
import java.util.regex.Pattern

sealed class VerificationStage {
    /**
     * Built from the runtime subclass's KClass string, so it differs by stage type, not by field
     * values.
     */
    val stageName: String
        get() = this::class.toString()

    abstract val verificationFailedException: VerificationException
    abstract fun isReadyToSubmit(): Boolean
    abstract fun getNextStage(): VerificationStage?

    data class AccountCreationStage(
        val email: String = "",
        val firstName: String = "",
        val lastName: String = "",
    ) : VerificationStage() {
        override val verificationFailedException = InvalidAccountInfo
        override fun getNextStage(): VerificationStage? = PhoneEntryStage()
        override fun isReadyToSubmit(): Boolean {
            // All three fields must be non-blank, and the email must also pass Util.isValidEmail.
            return email.isNotBlank() && firstName.isNotBlank() && lastName.isNotBlank() && Util.isValidEmail(
                email
            )
        }
    }

    data class IDologyBasicInfoStage(
        private val contactInfo: VerificationContactInfo,
        val basicInfoData: IdologyBasicQuestionsData = IdologyBasicQuestionsData()
    ) : VerificationStage() {
        /**
         * Runs on every construction, including copy, and writes the contact names into the passed
         * basicInfoData object itself, replacing any names already set on it.
         */
        init {
            basicInfoData.apply {
                firstName = contactInfo.firstName
                lastName = contactInfo.lastName
            }
        }

        override val verificationFailedException: VerificationException = InvalidBasicIDologyInfo
        override fun isReadyToSubmit(): Boolean {
            return Util.isValidZip(basicInfoData.zip) && !basicInfoData.streetAddress.isNullOrBlank() && !basicInfoData.city.isNullOrBlank() && basicInfoData.dob != null
        }

        /**
         * The returned stage has no basic-info result, so its questions list is empty and it
         * cannot be submitted yet.
         */
        override fun getNextStage(): VerificationStage = IDologyQuestionsStage()
    }

    data class IDologyQuestionsStage(
        private val basicInfoResult: IDologyBasicInfoResultWrapper.Result? = null,
        val selectedAnswers: List<IdologyAnswer> = listOf()
    ) : VerificationStage() {
        /**
         * A missing result or missing nested data gives an empty list here and an empty id string
         * below.
         */
        val questions = basicInfoResult?.idologyBasicInfoResult?.questions ?: listOf()
        val idNumber = basicInfoResult?.idologyBasicInfoResult?.idNumber ?: ""

        override val verificationFailedException: VerificationException =
            InvalidIDologyQuestionnaire

        override fun isReadyToSubmit(): Boolean {
            // Skipped answers don't count: with 3 to answer, answers [a, skip, b, c] count 3 and
            // pass.
            return questions.isNotEmpty() && selectedAnswers.count { !it.isSkip } == (basicInfoResult?.idologyBasicInfoResult?.numberOfQuestionsToAnswer
                ?: 0)
        }

        override fun getNextStage(): VerificationStage? = null
    }

    data class PhoneEntryStage(val phoneNumber: String = "") : VerificationStage() {
        override val verificationFailedException = ContactInfoNotComplete
        override fun getNextStage(): VerificationStage = SMSVerificationStage()
        override fun isReadyToSubmit(): Boolean {
            return Util.isValidPhoneFormatted(phoneNumber)
        }
    }

    data class SMSVerificationStage(val codeEntered: String = "") : VerificationStage() {
        companion object {
            /**
             * Exactly four digits: "1234" passes, while "123" and "12345" fail.
             */
            private val acceptableCodePattern = Pattern.compile("^\\d{4}$")
        }

        override val verificationFailedException = InvalidConfirmationCode

        override fun isReadyToSubmit(): Boolean = acceptableCodePattern.matcher(codeEntered).matches()
        override fun getNextStage(): VerificationStage? = null
    }
}
