/*
 * Models a verification flow as sealed stages, each holding one step's input and knowing its own
 * submit check, failure exception and following stage. Account creation leads to phone entry and
 * then to SMS code entry. IDology basic info leads to the questionnaire. The last stage of each
 * chain returns null as its next stage, and each nextStage getter builds a fresh, empty instance
 * every time it is read.
 */
package com.garraro.android.core.viewmodel.verification

import com.garraro.android.core.domain.IdologyAnswer
import com.garraro.android.core.model.idverification.IDQuestion
import com.garraro.android.core.model.idverification.IdologyBasicQuestionsData
import com.garraro.android.core.model.verification.IDologyBasicInfoResultWrapper
import com.garraro.android.core.util.Util
import com.garraro.android.domain.model.verification.VerificationContactInfo
import java.util.regex.Pattern

sealed class VerificationStage {
    //domain driven validation. function needs to be implemented per stage
    abstract fun isReadyToSubmit(): Boolean

    /**
     * Derived from the runtime subclass, so each stage type yields its own value.
     */
    val stageName: String
        get() = this::class.toString()

    abstract val verificationFailedException: VerificationException

    abstract val nextStage: VerificationStage?

    data class AccountCreationStage(
        val email: String = "",
        val firstName: String = "",
        val lastName: String = ""
    ) : VerificationStage() {
        override val verificationFailedException: InvalidAccountInfo
            get() = InvalidAccountInfo

        override val nextStage: VerificationStage
            get() = PhoneEntryStage()

        // All three fields must be non-blank and the email must pass Util.isValidEmail; a blank
        // email short-circuits before that check runs.
        override fun isReadyToSubmit(): Boolean =
            !(email.isBlank() || firstName.isBlank() || lastName.isBlank()) && Util.isValidEmail(
                email
            )
    }

    data class PhoneEntryStage(
        val phoneNumber: String = "",
    ) : VerificationStage() {
        override val verificationFailedException: ContactInfoNotComplete
            get() = ContactInfoNotComplete

        override val nextStage: VerificationStage
            get() = SMSVerificationStage()

        override fun isReadyToSubmit(): Boolean = Util.isValidPhoneFormatted(phoneNumber)
    }

    data class SMSVerificationStage(
        val codeEntered: String = ""
    ) : VerificationStage() {
        override val verificationFailedException: InvalidConfirmationCode
            get() = InvalidConfirmationCode

        override val nextStage: VerificationStage?
            get() = null

        /**
         * matches() needs the whole string to fit, so "1234" passes while "123", "12345" or "12a4"
         * fail.
         */
        override fun isReadyToSubmit(): Boolean = acceptableCodePattern.matcher(codeEntered).matches()

        companion object {
            private val acceptableCodePattern = Pattern.compile("^\\d{4}$")
        }
    }

    data class IDologyBasicInfoStage(
        private val contactInfo: VerificationContactInfo,
        val basicInfoData: IdologyBasicQuestionsData = IdologyBasicQuestionsData()
    ) : VerificationStage() {
        /**
         * Writes the names into basicInfoData itself, so a caller-supplied object is changed in
         * place, and copy() repeats this on that same object.
         */
        init {
            basicInfoData.firstName = contactInfo.firstName
            basicInfoData.lastName = contactInfo.lastName
        }

        override val verificationFailedException: VerificationException
            get() = InvalidBasicIDologyInfo

        /**
         * Needs a zip accepted by Util.isValidZip, a non-blank street and city, and a date of
         * birth.
         */
        override fun isReadyToSubmit(): Boolean {
            return Util.isValidZip(basicInfoData.zip)
                && !basicInfoData.streetAddress.isNullOrBlank()
                && !basicInfoData.city.isNullOrBlank()
                && basicInfoData.dob != null
        }

        override val nextStage: VerificationStage
            get() = IDologyQuestionsStage()
    }

    data class IDologyQuestionsStage(
        private val basicInfoResult: IDologyBasicInfoResultWrapper.Result? = null,
        val selectedAnswers: List<IdologyAnswer> = emptyList()
    ) : VerificationStage() {
        /**
         * Read once at construction; with no result, questions stays empty, which keeps
         * isReadyToSubmit false.
         */
        val questions: List<IDQuestion> = basicInfoResult?.idologyBasicInfoResult?.questions ?: emptyList()
        val idNumber: String = basicInfoResult?.idologyBasicInfoResult?.idNumber ?: ""

        override val verificationFailedException: VerificationException
            get() = InvalidIDologyQuestionnaire

        /**
         * Skipped answers are not counted: with numberOfQuestionsToAnswer 3, four answers
         * including one skip pass, but four non-skipped answers fail; a missing count is treated
         * as 0.
         */
        override fun isReadyToSubmit(): Boolean =
            (questions.isNotEmpty()
                && selectedAnswers.filterNot { it.isSkip }.size ==
                    (basicInfoResult?.idologyBasicInfoResult?.numberOfQuestionsToAnswer ?: 0))

        override val nextStage: VerificationStage?
            get() = null
    }
}
