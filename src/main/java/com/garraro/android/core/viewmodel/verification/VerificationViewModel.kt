/*
 * Runs a multi-step identity verification flow and exposes it to the UI as three streams: the
 * current screen (verificationStage), the submission status of that screen (state) and one-shot
 * events such as errors or "SMS sent". The flow starts at phone entry for a logged-in user and at
 * account creation otherwise. The UI reports edits through updateStateIfStageIsReadyToSubmit, then
 * calls verifyFlowStageData, which copies the stage's data into contactInfo and sends it to the
 * matching VerificationUseCase call. A verified result pushes the current stage onto a back-stack
 * and posts the stage's nextStage. After the SMS code is confirmed, the flow either finishes or,
 * when the white-pages check did not verify the ID, moves on to the IDology basic-info and
 * question stages.
 */
package com.garraro.android.core.viewmodel.verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garraro.android.core.activity.VerificationActivity
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.VerificationUseCase
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.idverification.IdologyBasicQuestionsData
import com.garraro.android.core.model.tours.SMSVerificationRequestCodeResult
import com.garraro.android.core.model.verification.ContactSubmissionResult
import com.garraro.android.core.model.verification.IDologyBasicInfoResultWrapper
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.verification.VerificationRiftController
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.asLiveData
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.domain.model.verification.VerificationContactInfo
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.rxjava3.disposables.Disposable

import java.util.Stack

/**
 * The request data and reason are supplied when the view model is created, through Factory below;
 * the other dependencies are injected.
 */
class VerificationViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    private val verificationUseCase: VerificationUseCase,
    private val loginManager: LoginManager,
    private val bouncer: Bouncer,
    private val verificationRiftController: VerificationRiftController,
    @Assisted private val verificationRequestData: VerificationRequestData,
    @Assisted private val verificationReason: VerificationActivity.VerificationReason
) : BaseViewModel(statsDUseCase) {
    companion object {
        private const val ID_VERIFICATION_DELAY_MILLIS = 2000L
        private const val LOG_TAG = "VerificationViewModel"
    }

    /**
     * Set from the isIdVerified flag of a Processed contact submission. It is sent along with the
     * SMS code, and after the code is accepted it decides whether the flow ends there or continues
     * into IDology.
     */
    private var isWhitePagesVerified = false

    /**
     * Which screen of the flow is shown; it changes on forward navigation, on back navigation and
     * when the IDology flow starts.
     */
    private val _verificationStage = MutableLiveData<VerificationStage>()
    val verificationStage: LiveData<VerificationStage> = _verificationStage.asLiveData()

    /**
     * Submission status of the current screen, reset to Default each time the stage changes.
     */
    private val _state = MutableLiveData<VerificationState>()
    val state: LiveData<VerificationState> = _state.asLiveData()

    /**
     * One-shot notifications: each posted event is meant to be handled once by the UI, unlike the
     * two LiveData values above.
     */
    private val _idVerificationEvent = LiveEventProcessor<Event>()
    val idVerificationEvent: LiveEvent<Event> = _idVerificationEvent.asLiveEvent()

    val basicInfoData = IdologyBasicQuestionsData()

    /**
     * Assigned only when an IDology basic-info result contains at least one question; reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var results: IDologyBasicInfoResultWrapper.Result

    /**
     * Replaced with copies rather than changed in place; only this class can assign it. Stages
     * that need the caller's details (phone submission, SMS, IDology basic info) read it from
     * here.
     */
    var contactInfo = VerificationContactInfo()
        private set

    val phoneNumber
        get() = contactInfo.phoneNumber

    /**
     * Back-navigation history. A stage is pushed on each forward move and popped by
     * goBackToPreviousStage; beginIDologyFlow clears it.
     */
    private val prevStageStack = Stack<VerificationStage>()

    init {
        initCurrentVerificationStageToFirstStep()
    }

    /**
     * For example, a stage whose data becomes complete posts ReadyForVerification(stage). If the
     * data later becomes incomplete while the current state is still ReadyForVerification, Default
     * is posted. Any other state, such as Verifying, is left alone.
     */
    fun updateStateIfStageIsReadyToSubmit(stage: VerificationStage) {
        if (stage.isReadyToSubmit()) {
            _state.postValue(ReadyForVerification(stage))
        } else if (_state.value is ReadyForVerification) {
            // Flow Stage Data was removed from readyForVerification
            _state.postValue(Default)
        }
    }

    /**
     * Sends a code to the phone number currently in contactInfo. The response type is mapped to a
     * single event, and an unexpected type is logged and reported as UnknownVerificationError.
     */
    fun sendSMSCode() {
        verificationUseCase
            .requestSMSCode(phoneNumber)
            .subscribeScoped({
                Logger.exception(LOG_TAG, "Error sending SMS Code", it)
                _idVerificationEvent.postEvent(Event.Error(it))
            }) {
                when (it.sendSmsResponseType) {
                    SMSVerificationRequestCodeResult.SendSmsResponseType.SENT_SUCCESSFULLY ->
                        _idVerificationEvent.postEvent(Event.SMSCodeSent(it.phoneNumberDisplay))
                    SMSVerificationRequestCodeResult.SendSmsResponseType.ALREADY_VERIFIED ->
                        _idVerificationEvent.postEvent(Event.Error(AlreadySMSVerified))
                    else -> {
                        Logger.exception(
                            LOG_TAG,
                            "Unknown SMS Response Type",
                            UnknownVerificationError
                        )
                        _idVerificationEvent.postEvent(Event.Error(UnknownVerificationError))
                    }
                }
            }
    }

    /**
     * Each pop shows the stage that came before. With an empty history the whole flow is cancelled
     * instead, so getPreviousStageCount tells how many back presses remain before a cancel.
     */
    fun goBackToPreviousStage() {
        if (prevStageStack.isNotEmpty()) {
            _verificationStage.postValue(prevStageStack.pop())
        } else {
            _idVerificationEvent.postEvent(Event.Cancel)
        }
    }

    /**
     * Name and email from the chosen login replace those in contactInfo, and then the current
     * stage is completed with that data.
     */
    fun onLoginResultFromHaveWeMetDialog(
        login: Login,
        verificationReason: VerificationActivity.VerificationReason
    ) {
        updateContactInfoWithLogin(login)
        updateInfoFromHaveWeMetDialog()
    }

    private fun updateInfoFromHaveWeMetDialog() {
        // On account creation the stage counts as verified with the login's name and email and
        // advances without the email-uniqueness check. On phone entry the contact info is
        // submitted using the phone number already stored.
        if (_verificationStage.value is VerificationStage.AccountCreationStage) {
            onVerifyFlowStageSuccess(
                VerificationStage.AccountCreationStage(
                    contactInfo.email,
                    contactInfo.firstName,
                    contactInfo.lastName
                ),
                true
            )
        } else if (_verificationStage.value is VerificationStage.PhoneEntryStage) {
            verifyAllContactInfo(VerificationStage.PhoneEntryStage(phoneNumber))
        }
    }

    private fun updateContactInfoWithLogin(login: Login) {
        // Missing login fields become empty strings, so contactInfo never holds nulls for them.
        val firstName = login.firstName ?: ""
        val lastName = login.lastName ?: ""
        val email = login.primaryEmail ?: ""

        contactInfo = contactInfo.copy(firstName = firstName, lastName = lastName, email = email)
    }

    /**
     * Submits the current screen. It returns early, after logging, unless state is
     * ReadyForVerification. Verifying is set at once rather than posted so that a second tap sees
     * it straight away, and contactInfo is updated before dispatch because some of the verify
     * calls read it.
     */
    fun verifyFlowStageData() {
        val dataToVerify = getReadyForVerificationFlowStageDataOrNull(_state.value) ?: return

        _state.value = Verifying

        updateContactInfoIfNeeded(dataToVerify)
        subscribeToFlowStageVerification(dataToVerify)
    }

    private fun getReadyForVerificationFlowStageDataOrNull(
        state: VerificationState?
    ): VerificationStage? {
        // Any state other than ReadyForVerification, including null, yields null here.
        val data = (state as? ReadyForVerification)?.stageData

        if (data == null) {
            Logger.exception(
                LOG_TAG,
                "State does not contain flow stage data ready for verification. ",
                NotReadyForVerification
            )
        }

        return data
    }

    private fun subscribeToFlowStageVerification(flowStage: VerificationStage) {
        // Each stage type goes to its own use-case call; the results come back through
        // subscribeScoped callbacks.
        when (flowStage) {
            is VerificationStage.AccountCreationStage -> verifyNewAccountEmail(flowStage)
            is VerificationStage.PhoneEntryStage -> verifyAllContactInfo(flowStage)
            is VerificationStage.SMSVerificationStage -> verifySMSCode(flowStage)
            is VerificationStage.IDologyBasicInfoStage -> verifyIDologyBasicInfo(flowStage)
            is VerificationStage.IDologyQuestionsStage -> verifyIDologyAnswers(flowStage)
        }
    }

    /**
     * A true result means the email is free and the flow moves to the stage's nextStage. A false
     * result posts EmailInUse and the stage stays where it is.
     */
    private fun verifyNewAccountEmail(flowStage: VerificationStage.AccountCreationStage) {
        verificationUseCase
            .verifyLoggedOutEmailIsUnique(flowStage.email)
            .subscribeScoped(
                { onVerifyFlowStageError(flowStage, it) }
            ) {
                onVerifyFlowStageSuccess(
                    flowStage = flowStage,
                    isVerified = it,
                    onNotVerified = {
                        _idVerificationEvent.postEvent(Event.EmailInUse(flowStage.email))
                    }
                )
            }
    }

    private fun verifyAllContactInfo(flowStage: VerificationStage.PhoneEntryStage) {
        // Incomplete contact info sets the VerificationError state without making any network
        // call.
        if (!contactInfo.isReadyForVerification()) {
            _state.postValue(VerificationError)
            return
        }

        when (verificationRequestData) {
            is VerificationRequestData.DirectAccess -> {
                submitDirectAccessContactInfoThenSendSmsCode(
                    flowStage,
                    contactInfo,
                    verificationRequestData.marketId
                )
            }
        }
    }

    /**
     * Shared by the normal phone-entry submit and by updatePhoneNumberAndResendSMSCode. On success
     * the flow advances and a code is sent, so a code is sent after every successful submission.
     */
    private fun submitDirectAccessContactInfoThenSendSmsCode(
        flowStage: VerificationStage.PhoneEntryStage,
        contactInfo: VerificationContactInfo,
        marketId: Long
    ) {
        verificationUseCase
            .submitDirectAccessContactInfo(contactInfo, marketId = marketId)
            .subscribeScoped({ exception ->
                onVerifyFlowStageError(flowStage, exception)
            }) { result ->
                onVerifyAllContactInfoSuccess(flowStage, result)
            }
    }

    private fun onVerifyAllContactInfoSuccess(
        flowStage: VerificationStage.PhoneEntryStage,
        result: ContactSubmissionResult
    ) {
        // Processed records the ID result both in the rift controller and in isWhitePagesVerified,
        // advances, and only then requests the SMS code. EmailInUse posts an event and does not
        // advance.
        when (result) {
            is ContactSubmissionResult.Processed -> {
                verificationRiftController.onWhitePagesVerification(result.isIdVerified)
                isWhitePagesVerified = result.isIdVerified

                onVerifyFlowStageSuccess(
                    flowStage = flowStage,
                    isVerified = true,
                    onVerified = { sendSMSCode() }
                )
            }
            is ContactSubmissionResult.EmailInUse -> {
                _idVerificationEvent.postEvent(Event.EmailInUse(result.email))
            }
        }
    }

    /**
     * The white-pages flag is sent along with the code and phone number, so the submission depends
     * on the earlier contact-info result.
     */
    private fun verifySMSCode(smsVerification: VerificationStage.SMSVerificationStage) {
        verificationUseCase
            .submitSMSCode(
                smsVerification.codeEntered,
                contactInfo.phoneNumber,
                isWhitePagesVerified
            )
            // Passes the upstream through unchanged
            .compose<Boolean> { it }
            .subscribeScoped(
                { onVerifyFlowStageError(smsVerification, it) }
            ) {
                onVerifySMSCodeEnteredSuccess(it)
            }
    }

    /**
     * InvalidResponse is shown as the VerificationFailed state. A Result goes on to the check for
     * questions, and a stream error goes to onVerifyFlowStageError.
     */
    private fun verifyIDologyBasicInfo(flowStage: VerificationStage.IDologyBasicInfoStage) {
        val basicInfo = flowStage.basicInfoData

        verificationUseCase
            .submitIDologyBasicInfo(basicInfo)
            .subscribeScoped(
                { onVerifyFlowStageError(flowStage, it) }
            ) { result ->
                when (result) {
                    is IDologyBasicInfoResultWrapper.InvalidResponse -> {
                        _state.postValue(VerificationFailed)
                    }
                    is IDologyBasicInfoResultWrapper.Result -> {
                        processIdologyBasicInfoResult(flowStage, result)
                    }
                }
            }
    }

    private fun processIdologyBasicInfoResult(
        iDologyBasicInfoStage: VerificationStage.IDologyBasicInfoStage,
        result: IDologyBasicInfoResultWrapper.Result
    ) {
        // Questions that are present and non-empty lead to the question stage. A null or empty
        // list is reported through the error event instead.
        if (result.idologyBasicInfoResult.questions.isNullOrEmpty().not()) {
            results = result
            val questionStage = VerificationStage.IDologyQuestionsStage(result)
            navigateToNextStageAndResetState(questionStage)
        } else {
            onVerifyFlowStageError(
                iDologyBasicInfoStage,
                NullPointerException("ID Number cannot be null in IDologyBasicInfoResult")
            )
        }
    }

    /**
     * The selected answers are submitted together with the questions and the idNumber from the
     * basic-info result. The boolean verdict goes to the rift controller, and only true gives
     * CompletelyVerified; a false verdict or a stream error both give VerificationFailed.
     */
    private fun verifyIDologyAnswers(iDologyQuestionStage: VerificationStage.IDologyQuestionsStage): Disposable =
        let {
            val answers = iDologyQuestionStage.selectedAnswers
            val questions = iDologyQuestionStage.questions
            val idNumber = iDologyQuestionStage.idNumber
            verificationUseCase
                .submitIDologyQuestionsAndAnswers(idNumber, questions, answers)
                .subscribeScoped(
                    {
                        Logger.exception(it)
                        _state.postValue(VerificationFailed)
                    },
                    {
                        verificationRiftController.onIDologyVerification(it)
                        if (it) {
                            _state.postValue(CompletelyVerified)
                        } else {
                            Logger.exception(
                                LOG_TAG,
                                "Issue Verifying ID",
                                InvalidIDologyQuestionnaire
                            )
                            _state.postValue(VerificationFailed)
                        }
                    }
                )
        }

    private fun onVerifyFlowStageError(
        flowStage: VerificationStage,
        exception: Throwable? = null
    ) {
        // When the caller gives no exception, the stage's own verificationFailedException is used,
        // so an event is posted even without a cause.
        val error = exception ?: flowStage.verificationFailedException
        Logger.exception(LOG_TAG, "Issue Verifying ID", error)
        _idVerificationEvent.postEvent(Event.Error(error as Exception))
    }

    /**
     * On success the stage advances if it has a nextStage, and only then runs onVerified; a stage
     * with a null nextStage stays put but still runs the callback. On failure it logs and runs
     * onNotVerified, and the stage is not changed.
     */
    private fun onVerifyFlowStageSuccess(
        flowStage: VerificationStage,
        isVerified: Boolean,
        onVerified: () -> Unit = {},
        onNotVerified: () -> Unit = {}
    ) {
        if (isVerified) {
            flowStage.nextStage?.let { navigateToNextStageAndResetState(it) }
            onVerified.invoke()
        } else {
            Logger.exception(
                LOG_TAG,
                "Flow Stage Success but Not Verified.",
                flowStage.verificationFailedException
            )
            onNotVerified.invoke()
        }
    }

    /**
     * The three cases cover every combination: code accepted and white pages verified gives
     * CompletelyVerified, code accepted but white pages not verified starts IDology, and a
     * rejected code posts InvalidConfirmationCode. The completion event is posted first in every
     * case.
     */
    private fun onVerifySMSCodeEnteredSuccess(isUserVerified: Boolean) {
        _idVerificationEvent.postEvent(Event.OnSMSCodeVerificationComplete(isUserVerified))

        when {
            isUserVerified && isWhitePagesVerified -> {
                _state.postValue(CompletelyVerified)
            }
            isUserVerified && !isWhitePagesVerified -> {
                beginIDologyFlow()
            }
            !isUserVerified -> {
                _idVerificationEvent.postEvent(Event.Error(InvalidConfirmationCode))
            }
        }
    }

    /**
     * Stores the new number and submits the contact info again under a new PhoneEntryStage. A
     * Processed result then advances to that stage's nextStage and sends a new code to the new
     * number.
     */
    fun updatePhoneNumberAndResendSMSCode(phoneNumber: String) {
        contactInfo = contactInfo.copy(phoneNumber = phoneNumber)

        val phoneEntry = VerificationStage.PhoneEntryStage(phoneNumber)

        val directAccess = verificationRequestData
        when (directAccess) {
            is VerificationRequestData.DirectAccess -> {
                submitDirectAccessContactInfoThenSendSmsCode(
                    flowStage = phoneEntry,
                    contactInfo,
                    marketId = directAccess.marketId
                )
            }
        }
    }

    /**
     * Only account-creation and phone-entry stages write into contactInfo; the other stages carry
     * data that is sent as it is.
     */
    fun updateContactInfoIfNeeded(stage: VerificationStage) {
        when (stage) {
            is VerificationStage.AccountCreationStage -> updateContactInfoWithAccountCreationData(
                stage
            )
            is VerificationStage.PhoneEntryStage -> updateContactInfoWithPhoneNumber(stage)
            is VerificationStage.IDologyBasicInfoStage -> { /*no-op*/
            }
            is VerificationStage.IDologyQuestionsStage -> { /*no-op*/
            }
            is VerificationStage.SMSVerificationStage -> { /*no-op*/
            }
        }
    }

    private fun updateContactInfoWithAccountCreationData(
        accountCreation: VerificationStage.AccountCreationStage
    ) {
        val firstName = accountCreation.firstName
        val lastName = accountCreation.lastName
        val email = accountCreation.email

        contactInfo = contactInfo.copy(firstName = firstName, lastName = lastName, email = email)
    }

    private fun updateContactInfoWithPhoneNumber(phoneEntry: VerificationStage.PhoneEntryStage) {
        val phoneNumber = phoneEntry.phoneNumber

        contactInfo = contactInfo.copy(phoneNumber = phoneNumber)
    }

    /**
     * Clearing the history means that pressing back on the basic-info screen cancels the flow
     * rather than returning to SMS entry. The new stage is prefilled from contactInfo.
     */
    fun beginIDologyFlow() {
        prevStageStack.clear()
        _state.postValue(Default)
        _verificationStage.postValue(VerificationStage.IDologyBasicInfoStage(contactInfo))
    }

    private fun navigateToNextStageAndResetState(nextStage: VerificationStage) {
        // The stage being left is pushed before the next one is posted, so goBackToPreviousStage
        // returns to it. The state is reset so the new screen starts out not ready to submit.
        prevStageStack.push(_verificationStage.value)
        _state.postValue(Default)
        _verificationStage.postValue(nextStage)
    }

    private fun initCurrentVerificationStageToFirstStep() {
        // A logged-in user has name and email taken from the login and begins at phone entry; with
        // no login the flow begins at account creation.
        val firstStep = loginManager.currentLogin
            ?.let { currentLogin ->
                updateContactInfoWithLogin(currentLogin)
                VerificationStage.PhoneEntryStage()
            }
            ?: VerificationStage.AccountCreationStage()

        _verificationStage.postValue(firstStep)
        _state.postValue(Default)
    }

    /**
     * One-shot notifications sent to the UI through idVerificationEvent.
     */
    sealed class Event {
        data class OnSMSCodeVerificationComplete(val isSuccess: Boolean) : Event()
        data class SMSCodeSent(val phoneNumberSentTo: String) : Event()
        data class EmailInUse(val email: String) : Event()
        data class Error(val exception: Throwable) : Event()
        object OnUserSubmittedSMSCode : Event()
        object Cancel : Event()
    }

    /**
     * Number of stages that back navigation can return to before it cancels.
     */
    fun getPreviousStageCount() = prevStageStack.size

    @AssistedFactory
    interface Factory {
        fun create(
            verificationRequestData: VerificationRequestData,
            verificationReason: VerificationActivity.VerificationReason
        ): VerificationViewModel
    }
}
