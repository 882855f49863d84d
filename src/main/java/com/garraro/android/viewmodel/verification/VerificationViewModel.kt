/*
 * Drives a multi-stage identity verification flow and exposes its progress to the UI as two
 * LiveData values, the current stage and a submission state, plus one-shot events. The UI reports
 * input through updateStateIfStageIsReadyToSubmit, which stores the stage inside
 * ReadyForVerification; verifyFlowStageData later reads it back, copies contact fields into
 * contactInfo and dispatches to a per-stage use-case call. Successful calls push the current stage
 * onto prevStageStack and post the stage's nextStage, so back navigation replays the stack. The
 * flow runs from account creation or phone entry, through SMS code entry and, when the contact
 * submission did not already verify identity, the IDology questions, and ends in
 * CompletelyVerified or VerificationFailed.
 */
package com.garraro.android.viewmodel.verification

import androidx.lifecycle.MutableLiveData
import com.garraro.android.activity.VerificationActivity
import com.garraro.android.activity.VerificationActivity.VerificationReason
import com.garraro.android.domain.DirectAccessUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.VerificationUseCase
import com.garraro.android.domain.model.directAccess.UserStatus
import com.garraro.android.domain.model.verification.VerificationContactInfo
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.Login
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.idverification.IdologyBasicQuestionsData
import com.garraro.android.model.tours.SMSVerificationRequestCodeResult.SendSmsResponseType.ALREADY_VERIFIED
import com.garraro.android.model.tours.SMSVerificationRequestCodeResult.SendSmsResponseType.SENT_SUCCESSFULLY
import com.garraro.android.model.verification.ContactSubmissionResult
import com.garraro.android.model.verification.IDologyBasicInfoResultWrapper
import com.garraro.android.rx.util.minimumDuration
import com.garraro.android.util.Bouncer
import com.garraro.android.util.verification.VerificationRiftController
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.asLiveData
import com.garraro.android.viewmodel.verification.VerificationRequestData.DirectAccess
import com.garraro.android.viewmodel.verification.VerificationStage.AccountCreationStage
import com.garraro.android.viewmodel.verification.VerificationStage.IDologyBasicInfoStage
import com.garraro.android.viewmodel.verification.VerificationStage.IDologyQuestionsStage
import com.garraro.android.viewmodel.verification.VerificationStage.PhoneEntryStage
import com.garraro.android.viewmodel.verification.VerificationStage.SMSVerificationStage
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Stack
import java.util.concurrent.TimeUnit

/**
 * Built through the assisted Factory below; the request data decides whether contact submission
 * happens at all, and the reason selects the Direct Access branches.
 */
class VerificationViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    private val verificationUseCase: VerificationUseCase,
    private val loginManager: LoginManager,
    private val bouncer: Bouncer,
    private val directAccessUseCase: DirectAccessUseCase,
    private val verificationRiftController: VerificationRiftController,
    @Assisted private val verificationRequestData: VerificationRequestData,
    @Assisted private val verificationReason: VerificationActivity.VerificationReason,
) : BaseViewModel(statsDUseCase) {

    companion object {
        private const val LOG_TAG = "VerificationViewModel"
        /**
         * Minimum time the SMS code submission is stretched to when the Direct Access ID-verify
         * bouncer variant is on.
         */
        private const val ID_VERIFICATION_DELAY_MILLIS = 2000L
    }

    /**
     * Backing value for the stage the UI shows; written only through postValue, so a read of
     * .value right after a post may still return the earlier stage.
     */
    private val _verificationStage = MutableLiveData<VerificationStage>()
    val verificationStage = _verificationStage.asLiveData()

    /**
     * Submission state (Default, ReadyForVerification, Verifying, errors, CompletelyVerified);
     * verifyFlowStageData acts only when it holds ReadyForVerification.
     */
    private val _state = MutableLiveData<VerificationState>()
    val state = _state.asLiveData()

    /**
     * Carries one-shot outcomes (SMS sent, errors, email in use, cancel) that should not be
     * replayed the way LiveData state is.
     */
    private val _idVerificationEvent = LiveEventProcessor<Event>()

    val idVerificationEvent: LiveEvent<Event> = _idVerificationEvent.asLiveEvent()

    val basicInfoData = IdologyBasicQuestionsData()

    val phoneNumber
        get() = contactInfo.phoneNumber

    /**
     * Accumulates name, email and phone across stages; each update replaces it with a copy, and it
     * is what contact submission and SMS requests read.
     */
    var contactInfo: VerificationContactInfo = VerificationContactInfo()
        private set

    /**
     * Number of stages the user can step back through before goBackToPreviousStage cancels the
     * flow.
     */
    val previousStageCount : Int
        get() = prevStageStack.size

    /**
     * True only when the flow was opened for Direct Access and the feature flag is on; it gates
     * the extra event and minimum delay on SMS code submission.
     */
    fun isDirectAccessAndIDVerifyFlowUpdatesBouncerIsVariant(): Boolean =
        verificationReason == VerificationReason.DirectAccess &&
            bouncer.isOn(Feature.ANDROID_DIRECT_ACCESS_ID_VERIFY_FLOW_UPDATES)

    private val prevStageStack = Stack<VerificationStage>()

    /**
     * Set from the contact submission result; after a correct SMS code it decides between
     * finishing outright and starting the IDology questions.
     */
    private var isWhitePagesVerified = false

    /**
     * Assigned only once IDology basic info returns a non-empty question list; reading it before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var results: IDologyBasicInfoResultWrapper.Result

    /**
     * Non-ready input only downgrades a ReadyForVerification state to Default, so Verifying,
     * failure and completed states are left untouched while the user edits.
     */
    fun updateStateIfStageIsReadyToSubmit(stage: VerificationStage) {
        if (stage.isReadyToSubmit()) {
            _state.postValue(ReadyForVerification(stage))
        } else if (_state.value is ReadyForVerification) {
            _state.postValue(Default)
        }
    }

    /**
     * Requests a code for the phone number currently in contactInfo, so callers update contactInfo
     * before calling it.
     */
    fun sendSMSCode() {
        subscribeScoped(
            verificationUseCase.requestSMSCode(phoneNumber),
            onError = { throwable ->
                Logger.exception(LOG_TAG, "Error sending SMS Code", throwable)
                _idVerificationEvent.postEvent(Event.Error(throwable))
            },
            onSuccess = { result ->
                when (result.sendSmsResponseType) {
                    SENT_SUCCESSFULLY -> {
                        _idVerificationEvent.postEvent(
                            Event.SMSCodeSent(result.phoneNumberDisplay)
                        )
                    }
                    // A number that is already verified is surfaced as an error event rather than
                    // a success.
                    ALREADY_VERIFIED -> {
                        _idVerificationEvent.postEvent(Event.Error(AlreadySMSVerified))
                    }
                    else -> {
                        // Any other response type is logged and reported to the UI as an unknown
                        // error.
                        Logger.exception(
                            LOG_TAG,
                            "Unknown SMS Response Type",
                            UnknownVerificationError
                        )
                        _idVerificationEvent.postEvent(Event.Error(UnknownVerificationError))
                    }
                }
            }
        )
    }

    /**
     * When the stack is empty the user is on the first stage, so going back cancels the whole flow
     * instead.
     */
    fun goBackToPreviousStage() {
        if (prevStageStack.isNotEmpty()) {
            val prevStage = prevStageStack.pop()
            _verificationStage.postValue(prevStage)
        } else {
            _idVerificationEvent.postEvent(Event.Cancel)
        }
    }

    /**
     * The verificationReason parameter shadows the constructor property, so the branch below uses
     * the value passed by the caller.
     */
    fun onLoginResultFromHaveWeMetDialog(
        login: Login,
        verificationReason: VerificationReason
    ) {
        updateContactInfoWithLogin(login)

        when (verificationReason) {
            VerificationReason.DirectAccess -> checkDirectAccessVerification()
            else -> updateInfoFromHaveWeMetDialog()
        }
    }

    /**
     * The stage built here is used only to report a failed status lookup; a VERIFIED user skips
     * every remaining stage.
     */
    private fun checkDirectAccessVerification() {
        var currentStage = VerificationStage.AccountCreationStage(
            contactInfo.email, contactInfo.firstName, contactInfo.lastName
        )

        subscribeScoped(
            directAccessUseCase.getUserStatus(),
            onError = { throwable ->
                onVerifyFlowStageError(currentStage, throwable)
            },
            onSuccess = {
                if (it == UserStatus.VERIFIED) {
                    _state.postValue(CompletelyVerified)
                } else {
                    updateInfoFromHaveWeMetDialog()
                }
            }
        )
    }

    /**
     * Re-runs the current stage with the login's data: account creation is treated as verified and
     * advanced with the new name and email, phone entry resubmits contact info, and any other
     * stage does nothing.
     */
    private fun updateInfoFromHaveWeMetDialog() {
        val currentStage = _verificationStage.value
        if (currentStage is VerificationStage.AccountCreationStage) {
            onVerifyFlowStageSuccess(
                VerificationStage.AccountCreationStage(
                    contactInfo.email, contactInfo.firstName, contactInfo.lastName
                ),
                true
            )
        } else if (currentStage is VerificationStage.PhoneEntryStage) {
            verifyAllContactInfo(
                VerificationStage.PhoneEntryStage(phoneNumber)
            )
        }
    }

    /**
     * Missing login fields become empty strings, which can later make contactInfo fail
     * isReadyForVerification.
     */
    private fun updateContactInfoWithLogin(login: Login) {
        contactInfo = contactInfo.copy(
            firstName = login.firstName ?: "",
            lastName = login.lastName ?: "",
            email = login.primaryEmail ?: ""
        )
    }

    /**
     * Order matters: Verifying is posted first to block repeat submits, and contactInfo is updated
     * before the request so verifyAllContactInfo sees the newly entered phone number.
     */
    fun verifyFlowStageData() {
        val stageData = getReadyForVerificationFlowStageDataOrNull(_state.value) ?: return
        _state.postValue(Verifying)
        updateContactInfoIfNeeded(stageData)
        subscribeToFlowStageVerification(stageData)
    }

    /**
     * Returns null and logs when the state is not ReadyForVerification, for example a second tap
     * while Verifying.
     */
    private fun getReadyForVerificationFlowStageDataOrNull(currentState: VerificationState?): VerificationStage? {
        val stageData = (currentState as? ReadyForVerification)?.stageData
        if (stageData == null) {
            Logger.exception(
                LOG_TAG,
                "State does not contain flow stage data ready for verification. ",
                NotReadyForVerification
            )
        }
        return stageData
    }

    /**
     * Each stage type maps to one verification call; stages outside these five are ignored and the
     * state stays Verifying.
     */
    private fun subscribeToFlowStageVerification(stage: VerificationStage) {
        when (stage) {
            is AccountCreationStage -> {
                verifyNewAccountEmail(stage)
            }
            is PhoneEntryStage -> {
                verifyAllContactInfo(stage)
            }
            is SMSVerificationStage -> {
                verifySMSCode(stage)
            }
            is IDologyBasicInfoStage -> {
                verifyIDologyBasicInfo(stage)
            }
            is IDologyQuestionsStage -> {
                verifyIDologyAnswers(stage)
            }
            else -> {
            }
        }
    }

    /**
     * The use case answers whether the email can be used; a false result does not advance and
     * posts EmailInUse with the entered address.
     */
    private fun verifyNewAccountEmail(
        flowStage: AccountCreationStage
    ) {
        subscribeScoped(
            verificationUseCase.verifyLoggedOutEmailIsUnique(flowStage.email),
            onError = { throwable ->
                onVerifyFlowStageError(flowStage, throwable)
            },
            onSuccess = { isIdVerified ->
                onVerifyFlowStageSuccess(
                    flowStage,
                    isIdVerified,
                    onNotVerified = {
                        _idVerificationEvent.postEvent(
                            Event.EmailInUse(flowStage.email)
                        )
                    })
            }
        )
    }

    /**
     * Incomplete contact info stops here with VerificationError; only Direct Access request data
     * leads to a submission, any other request data ends with no further action.
     */
    private fun verifyAllContactInfo(
        stage: PhoneEntryStage
    ) {
        val contactInfo = contactInfo
        if (!contactInfo.isReadyForVerification()) {
            _state.postValue(VerificationError)
            return
        }
        val requestData = verificationRequestData
        if (requestData is DirectAccess) {
            submitDirectAccessContactInfoThenSendSmsCode(stage, contactInfo, requestData.marketId)
        }
    }

    /**
     * Submits the contact details for the market and, when the backend processes them, sends the
     * SMS code via onVerifyAllContactInfoSuccess.
     */
    private fun submitDirectAccessContactInfoThenSendSmsCode(
        stage: PhoneEntryStage,
        contactInfo: VerificationContactInfo,
        marketId: Long
    ) {
        subscribeScoped(
            verificationUseCase.submitDirectAccessContactInfo(contactInfo, marketId),
            onError = { exception ->
                onVerifyFlowStageError(stage, exception)
            },
            onSuccess = { result ->
                onVerifyAllContactInfoSuccess(stage, result)
            }
        )
    }

    /**
     * A Processed result records the White Pages outcome, advances past phone entry and then sends
     * the SMS code; EmailInUse only posts an event, and other result types are ignored.
     */
    private fun onVerifyAllContactInfoSuccess(
        currentStage: PhoneEntryStage,
        result: ContactSubmissionResult
    ) {
        if (result is ContactSubmissionResult.Processed) {
            verificationRiftController.onWhitePagesVerification(result.isIdVerified)
            isWhitePagesVerified = result.isIdVerified
            onVerifyFlowStageSuccess(
                currentStage,
                true,
                onVerified = {
                    sendSMSCode()
                }
            )
        } else if (result is ContactSubmissionResult.EmailInUse) {
            _idVerificationEvent.postEvent(
                Event.EmailInUse(
                    result.email
                )
            )
        }
    }

    /**
     * The SMS check also sends isWhitePagesVerified, which was captured when the contact info was
     * submitted.
     */
    private fun verifySMSCode(
        smsVerification: SMSVerificationStage
    ) {
        subscribeScoped(
            verificationUseCase.submitSMSCode(
                smsVerification.codeEntered,
                contactInfo.phoneNumber,
                isWhitePagesVerified
            ).compose(
                SingleTransformer { result ->
                    var wrappedResult = result
                    // In the variant, the UI learns of the submit as soon as the request is
                    // subscribed, and the result is passed through minimumDuration with the 2000
                    // ms delay.
                    if (isDirectAccessAndIDVerifyFlowUpdatesBouncerIsVariant()) {
                        wrappedResult = result
                            .doOnSubscribe {
                                _idVerificationEvent.postEvent(
                                    Event.OnUserSubmittedSMSCode
                                )
                            }
                            .minimumDuration(ID_VERIFICATION_DELAY_MILLIS, TimeUnit.MILLISECONDS)
                    }
                    wrappedResult
                }
            ),
            onError = { throwable ->
                onVerifyFlowStageError(smsVerification, throwable)
            },
            onSuccess = { isVerified ->
                onVerifySMSCodeEnteredSuccess(isVerified)
            }
        )
    }

    /**
     * An InvalidResponse fails the whole verification through state, while a transport error
     * becomes an Error event so the user can retry.
     */
    private fun verifyIDologyBasicInfo(iDologyBasicInfoStage: IDologyBasicInfoStage) {
        val basicInfoData = iDologyBasicInfoStage.basicInfoData
        subscribeScoped(
            verificationUseCase.submitIDologyBasicInfo(basicInfoData),
            onError = { throwable ->
                onVerifyFlowStageError(iDologyBasicInfoStage, throwable)
            },
            onSuccess = { result ->
                when (result) {
                    is IDologyBasicInfoResultWrapper.InvalidResponse -> {
                        _state.postValue(VerificationFailed)
                    }
                    is IDologyBasicInfoResultWrapper.Result -> {
                        processIdologyBasicInfoResult(iDologyBasicInfoStage, result)
                    }
                }
            }
        )
    }

    private fun processIdologyBasicInfoResult(
        iDologyBasicInfoStage: IDologyBasicInfoStage,
        result: IDologyBasicInfoResultWrapper.Result
    ) {
        // A null or empty question list cannot start the questionnaire, so it is reported as a
        // stage error with a NullPointerException.
        if (result.idologyBasicInfoResult.questions.isNullOrEmpty()) {
            onVerifyFlowStageError(iDologyBasicInfoStage, NullPointerException("ID Number cannot be null in IDologyBasicInfoResult"))
        } else {
            // The result is kept in results and also carried by the next stage, which reads the ID
            // number, questions and answers from it.
            results = result
            navigateToNextStageAndResetState(IDologyQuestionsStage(result))
        }
    }

    /**
     * This is the final step: errors and wrong answers both end in VerificationFailed state rather
     * than an Error event, and the outcome is reported to the rift controller first.
     */
    private fun verifyIDologyAnswers(iDologyQuestionStage: IDologyQuestionsStage): Disposable {
        return subscribeScoped(
            verificationUseCase.submitIDologyQuestionsAndAnswers(
                iDologyQuestionStage.idNumber,
                iDologyQuestionStage.questions,
                iDologyQuestionStage.selectedAnswers
            ),
            onError = { throwable ->
                Logger.exception(throwable)
                _state.postValue(VerificationFailed)
            },
            onSuccess = { isVerified ->
                verificationRiftController.onIDologyVerification(isVerified)
                if (isVerified) {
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

    /**
     * With no throwable, the stage's own verificationFailedException is logged and sent to the UI.
     */
    private fun onVerifyFlowStageError(
        stage: VerificationStage,
        throwable: Throwable? = null
    ) {
        val exception = throwable ?: stage.verificationFailedException
        Logger.exception(
            LOG_TAG,
            "Issue Verifying ID",
            exception
        )
        _idVerificationEvent.postEvent(
            Event.Error(exception as Exception)
        )
    }

    /**
     * When verified, navigation is posted before onVerified runs, so in the contact path the stage
     * change is posted ahead of the SMS request; a null nextStage leaves the stage unchanged.
     */
    private fun onVerifyFlowStageSuccess(
        stage: VerificationStage,
        isVerified: Boolean,
        onVerified: () -> Unit = {},
        onNotVerified: () -> Unit = {}
    ) {
        if (isVerified) {
            stage.nextStage?.let { nextStage ->
                navigateToNextStageAndResetState(nextStage)
            }
            onVerified()
        } else {
            Logger.exception(
                LOG_TAG,
                "Flow Stage Success but Not Verified.",
                stage.verificationFailedException
            )
            onNotVerified()
        }
    }

    /**
     * The completion event is always posted first; then a correct code with White Pages
     * verification finishes, a correct code without it starts IDology, and a wrong code posts
     * InvalidConfirmationCode.
     */
    private fun onVerifySMSCodeEnteredSuccess(isUserVerified: Boolean) {
        _idVerificationEvent.postEvent(Event.OnSMSCodeVerificationComplete(isUserVerified))
        if (isUserVerified && isWhitePagesVerified) {
            _state.postValue(CompletelyVerified)
        } else if (isUserVerified && !isWhitePagesVerified) {
            beginIDologyFlow()
        } else if (!isUserVerified) {
            _idVerificationEvent.postEvent(Event.Error(InvalidConfirmationCode))
        }
    }

    /**
     * One-shot notifications delivered through idVerificationEvent.
     */
    sealed class Event {
        data class SMSCodeSent(val phoneNumberSentTo: String) : Event()
        data class OnSMSCodeVerificationComplete(val isSuccess: Boolean) : Event()
        object OnUserSubmittedSMSCode : Event()
        data class EmailInUse(val email: String) : Event()
        object Cancel : Event()
        data class Error(val exception: Throwable) : Event()
    }

    @AssistedFactory
    interface Factory {
        fun create(
            verificationRequestData: VerificationRequestData,
            verificationReason: VerificationReason
        ): VerificationViewModel
    }

    /**
     * contactInfo keeps the new number even when the request data is not Direct Access; otherwise
     * the number is resubmitted and, once processed, a new code is sent.
     */
    fun updatePhoneNumberAndResendSMSCode(phoneNumber: String) {
        contactInfo = contactInfo.copy(phoneNumber = phoneNumber)

        val directAccessRequestData = verificationRequestData as? DirectAccess ?: return

        submitDirectAccessContactInfoThenSendSmsCode(
            PhoneEntryStage(phoneNumber),
            contactInfo,
            directAccessRequestData.marketId
        )
    }

    /**
     * Only account creation and phone entry carry contact fields; the other stages leave
     * contactInfo as it is.
     */
    fun updateContactInfoIfNeeded(stage: VerificationStage) {
        when (stage) {
            is AccountCreationStage -> updateContactInfoWithAccountCreationData(stage)
            is PhoneEntryStage -> updateContactInfoWithPhoneNumber(stage)
            is IDologyBasicInfoStage -> { /*no-op*/
            }
            is IDologyQuestionsStage -> { /*no-op*/
            }
            is SMSVerificationStage -> { /*no-op*/
            }
        }
    }

    private fun updateContactInfoWithAccountCreationData(accountCreation: AccountCreationStage) {
        contactInfo = contactInfo.copy(
            firstName = accountCreation.firstName,
            lastName = accountCreation.lastName,
            email = accountCreation.email
        )
    }

    private fun updateContactInfoWithPhoneNumber(phoneEntry: PhoneEntryStage) {
        contactInfo = contactInfo.copy(phoneNumber = phoneEntry.phoneNumber)
    }

    /**
     * Clearing the stack makes back navigation from the IDology stages cancel the flow instead of
     * returning to SMS entry.
     */
    fun beginIDologyFlow() {
        prevStageStack.clear()
        _state.postValue(Default)
        _verificationStage.postValue(IDologyBasicInfoStage(contactInfo))
    }

    /**
     * Records the shown stage so goBackToPreviousStage can restore it, and resets state so the new
     * stage starts non-submittable.
     */
    private fun navigateToNextStageAndResetState(nextStage: VerificationStage) {
        prevStageStack.push(_verificationStage.value)
        _state.postValue(Default)
        _verificationStage.postValue(nextStage)
    }

    /**
     * A signed-in user already has name and email from the login, so the flow starts at phone
     * entry; otherwise it starts with account creation.
     */
    private fun initCurrentVerificationStageToFirstStep() {
        val currentLogin = loginManager.currentLogin

        val initialStage = if (currentLogin != null) {
            updateContactInfoWithLogin(currentLogin)
            PhoneEntryStage()
        } else {
            AccountCreationStage()
        }
        _verificationStage.postValue(initialStage)
        _state.postValue(Default)
    }

    init {
        initCurrentVerificationStageToFirstStep()
    }
}
