/*
 * Runs the purchase-flow version of the "about yourself" step. It decides whether to submit the
 * user's contact details together with the answers gathered earlier in the flow, and then moves
 * the user forward, back, or to a chat screen. Earlier answers come from `flowStateHolder`, the
 * typed entries come from the base class's `getReadyState()`, and navigation results are pushed
 * into `navHolder`. Callers must assign `submissionParams` before anything submits or opens chat.
 * Otherwise the `params` getter throws. Every submission outcome passes through `traceFlowSubmit`
 * and then the base `onSubmissionComplete`.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.aboutYourself

import com.garraro.android.core.analytics.Experiment
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.domain.UserHasBrokerageAgentUseCase
import com.garraro.android.core.domain.VerifyIfUserHasAlreadyCreatedAccountUseCase
import com.garraro.android.core.domain.useCases.UpdateLoginDetailsIfNecessaryUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetCurrentLoginUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.SignUserUpUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.StripPhoneNumberUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.feature.mortgageflow.EventEmitter
import com.garraro.feature.mortgageflow.data.domain.useCases.CheckDuplicateMortgageLeadUseCase
import com.garraro.feature.mortgageflow.data.domain.useCases.GetInvalidEntriesMessageUseCase
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.BuildSierraChatUrlUseCase
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.GetPurchaseFlowScreenProgressUseCase
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.PurchaseFlowNavigateBackwardUseCase
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.PurchaseFlowNavigateForwardUseCase
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.SubmitPurchaseFlowRequestUseCase
import com.garraro.feature.mortgageflow.data.model.LoanPurpose
import com.garraro.feature.mortgageflow.data.model.PurchaseFlowScreenRoute
import com.garraro.feature.mortgageflow.purchaseflow.PurchaseFlowStateHolder
import com.garraro.feature.mortgageflow.purchaseflow.navigation.PurchaseFlowNavigationHolder
import com.garraro.feature.mortgageflow.screens.aboutYourself.AboutYourselfExecutor
import com.garraro.feature.mortgageflow.screens.aboutYourself.AboutYourselfResources
import com.garraro.feature.mortgageflow.screens.aboutYourself.AboutYourselfState
import com.garraro.feature.mortgageflow.screens.aboutYourself.AboutYourselfStateHolder
import com.garraro.feature.mortgageflow.trace.purchase.PurchaseFlowSubmitTrace

import javax.inject.Inject

/**
 * Constructor parameters without `val` are only forwarded to `AboutYourselfExecutor`. The private
 * ones are used by this subclass alone.
 */
class PurchaseFlowAboutYourselfExecutor @Inject constructor(
    stateHolder: AboutYourselfStateHolder,
    private val eventEmitter: EventEmitter,
    private val getRmaScreenProgress: GetPurchaseFlowScreenProgressUseCase,
    getCurrentLogin: GetCurrentLoginUseCase,
    getInvalidEntriesMessage: GetInvalidEntriesMessageUseCase,
    stripPhoneNumber: StripPhoneNumberUseCase,
    isValidName: IsValidNameUseCase,
    isValidEmail: IsValidEmailUseCase,
    isValidPhone: IsValidPhoneUseCase,
    verifyIfUserHasAlreadyCreatedAccount: VerifyIfUserHasAlreadyCreatedAccountUseCase,
    updateLoginDetailsIfNecessary: UpdateLoginDetailsIfNecessaryUseCase,
    signUserUp: SignUserUpUseCase,
    private val submitRocketMortgageApplication: SubmitPurchaseFlowRequestUseCase,
    private var userHasBrokerageAgent: UserHasBrokerageAgentUseCase,
    displayUtil: DisplayUtil,
    tracker: PurchaseFlowAboutYourselfTracker,
    resources: AboutYourselfResources,
    private val flowStateHolder: PurchaseFlowStateHolder,
    private val navHolder: PurchaseFlowNavigationHolder,
    private val purchaseFlowNavigateForwardUseCase: PurchaseFlowNavigateForwardUseCase,
    private val purchaseFlowNavigateBackwardUseCase: PurchaseFlowNavigateBackwardUseCase,
    private val ddTracer: DDTracer,
    private val bouncer: Bouncer,
    private val buildSierraChatUrl: BuildSierraChatUrlUseCase,
    private val experimentTracker: ExperimentTracker,
    private val checkDuplicateMortgageLeadUseCase: CheckDuplicateMortgageLeadUseCase,
) : AboutYourselfExecutor(
    stateHolder = stateHolder,
    eventEmitter = eventEmitter,
    getCurrentLogin = getCurrentLogin,
    getInvalidEntriesMessage = getInvalidEntriesMessage,
    stripPhoneNumber = stripPhoneNumber,
    isValidName = isValidName,
    isValidEmail = isValidEmail,
    isValidPhone = isValidPhone,
    verifyIfUserHasAlreadyCreatedAccount = verifyIfUserHasAlreadyCreatedAccount,
    updateLoginDetailsIfNecessary = updateLoginDetailsIfNecessary,
    signUserUp = signUserUp,
    displayUtil = displayUtil,
    tracker = tracker,
    resources = resources,
) {

    // Set from outside after construction. Only `duplicateLeadContextId` reads it safely while
    // unset, because it checks `isInitialized` first.
    lateinit var submissionParams: SubmissionParams

    // Fails with an `IllegalStateException` that carries a clear message, instead of the default
    // uninitialized-lateinit error.
    private val params: SubmissionParams
        get() {
            check(this::submissionParams.isInitialized) { "submissionParams not initialized" }
            return submissionParams
        }

    // These identifiers feed both the submit request and the chat URL.
    data class SubmissionParams(
        val analyticContextId: Long,
        val propertyId: Long,
        val listingId: Long,
    )

    // Computed again on every read, from this screen's route.
    override val screenProgress: Float get() = getRmaScreenProgress(PurchaseFlowScreenRoute.AboutYourself)

    // Skips submission only when the user has a brokerage agent and the blocking gate is not on
    // its variant. For example, agent = true with the gate on still submits. Agent = false always
    // submits.
    override suspend fun submitData() {
        if (userHasBrokerageAgent() &&
            !bouncer.isOnAndOfVariant(Feature.MORTGAGE_REDFIN_ASSIGNED_BLOCKED_ANDROID_Q1_2026)
        ) {
            navigateForward()
        } else {
            // The in-flight status is set before the network work so the screen can show progress
            // while `submitRmaData` runs.
            setInFlightStatus(AboutYourselfState.InFlightStatus.SUBMITTING_DATA)
            submitRmaData()
        }
    }

    override suspend fun navigateForward() {
        // Runs on every forward move, before any gate is checked, so the experiment starts even
        // when the chat branch is not taken.
        experimentTracker.startRiftExperiment(Experiment.NativeMortgageChatMilestoneQ126)

        // While the blocking gate is on its variant, the chat branch is never reached. The
        // brokerage flag is queried again here and handed to the forward use case.
        if (bouncer.isOnAndOfVariant(Feature.MORTGAGE_REDFIN_ASSIGNED_BLOCKED_ANDROID_Q1_2026)) {
            navHolder.update(
                purchaseFlowNavigateForwardUseCase(
                    intent = PurchaseFlowNavigateForwardUseCase.Intent.AboutYourself(
                        userHasBrokerageAccount = userHasBrokerageAgent(),
                    ),
                ),
            )
            // The early return keeps the chat gate from overriding the route already set.
            return
        }

        // In this branch an event is emitted and `navHolder` is left unchanged. The host reacts by
        // launching the activity.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_NATIVE_MORTGAGE_CHAT_MILESTONE_Q1_2026)) {
            val sierraChatUrl = buildSierraChatUrl(
                propertyId = params.propertyId,
                analyticsContextId = params.analyticContextId.toInt(),
            )
            eventEmitter.emit(EventEmitter.Event.LaunchPurchaseMilestoneActivity(sierraChatUrl))
        } else {
            navHolder.update(
                purchaseFlowNavigateForwardUseCase(
                    intent = PurchaseFlowNavigateForwardUseCase.Intent.AboutYourself(
                        userHasBrokerageAccount = userHasBrokerageAgent(),
                    ),
                ),
            )
        }
    }

    // The backward use case picks the previous screen from this route.
    override suspend fun navigateBackward() {
        navHolder.update(
            purchaseFlowNavigateBackwardUseCase(
                currentRoute = PurchaseFlowScreenRoute.AboutYourself,
            ),
        )
    }

    // After an error the user is routed as if no brokerage agent exists, with `isExitFromError`
    // set so the forward use case can choose the exit path.
    override suspend fun navigateForwardFromError() {
        navHolder.update(
            purchaseFlowNavigateForwardUseCase(
                intent = PurchaseFlowNavigateForwardUseCase.Intent.AboutYourself(
                    userHasBrokerageAccount = false,
                    isExitFromError = true,
                ),
            ),
        )
    }

    // ── Submission ────────────────────────────────────────────────────────────

    private suspend fun submitRmaData() {
        // `params` is read inside the try block, so an unset `submissionParams` becomes a reported
        // submit failure rather than a crash.
        try {
            val flowState = flowStateHolder.state.value
            // Unanswered selections fall back to index 0 and a down payment of 0.0, so the request
            // always carries values.
            val whenToBuy = flowState.whenToBuySelection ?: 0
            val creditProfile = flowState.yourCreditProfileSelection ?: 0
            val downPayment = flowState.downPaymentValue ?: 0.0

            // `getReadyState()` is read once per field. If the screen is not ready, each contact
            // field is sent as null. Names are trimmed, while email and phone are sent as stored.
            val submission = submitRocketMortgageApplication(
                whenToBuyIndex = whenToBuy,
                yourCreditProfileIndex = creditProfile,
                downPaymentAmount = downPayment,
                firstName = getReadyState()?.firstNameEntry?.value?.trim(),
                lastName = getReadyState()?.lastNameEntry?.value?.trim(),
                emailAddress = getReadyState()?.emailEntry?.value,
                phoneNumber = getReadyState()?.phoneEntry?.value,
                contextId = params.analyticContextId,
                propertyId = params.propertyId,
                listingId = params.listingId,
            )
            // A null result counts as failure, just as a thrown exception does.
            if (submission == null) {
                handleSubmitException(Exception("Submission failed."))
            } else {
                val universalLoanIdentifier = submission.universalLoanIdentifier
                val loanNumber = submission.loanNumber

                // Success requires both a non-blank loan identifier and a non-null loan number. A
                // response missing either one is treated as a failure.
                if (!universalLoanIdentifier.isNullOrBlank() && loanNumber != null) {
                    traceFlowSubmit()
                    onSubmissionComplete()
                } else {
                    handleSubmitException(Exception("Submission succeeded but required identifiers are missing."))
                }
            }
        } catch (e: Exception) {
            handleSubmitException(e)
        }
    }

    // The trace with the error comes first, then the base completion receives the same exception
    // so the UI can react.
    private suspend fun handleSubmitException(e: Exception) {
        traceFlowSubmit(e)
        onSubmissionComplete(e)
    }

    // Records one submit trace; an error is attached when the submission failed.
    private fun traceFlowSubmit(e: Exception? = null) {
        // Start and finish run back to back, so each call records a single trace. On failure the
        // error is attached in between.
        ddTracer.sharedTracer().apply {
            start(
                PurchaseFlowSubmitTrace,
                PurchaseFlowSubmitTrace.getTags(),
            )
            e?.let {
                addError(it, "", 0)
            }
            finish()
        }
    }

    // ── Duplicate lead config ─────────────────────────────────────────────────

    override suspend fun checkDuplicateLead(): Boolean =
        checkDuplicateMortgageLeadUseCase(LoanPurpose.PURCHASE)

    // Active only when the duplicate-leads gate is on and assigned the variant named "Variant".
    override val isDuplicateLeadBouncerActive: Boolean get() =
        bouncer.isOnAndOfVariant(Feature.ANDROID_NATIVE_DUPLICATE_LEADS_Q2_2026, "Variant")

    // Starts the duplicate-leads experiment. The base class decides when to call this.
    override fun startDuplicateLeadExperiment() {
        experimentTracker.startRiftExperiment(Experiment.NativeDuplicateLeads)
    }

    // A fixed page name reported by the duplicate-lead handling for this flow.
    override val duplicateLeadPage: String = "redfin_native_rma_purchase_contact_info"

    // Returns null instead of throwing when `submissionParams` has not been set yet.
    override val duplicateLeadContextId: String? get() =
        if (this::submissionParams.isInitialized) submissionParams.analyticContextId.toString() else null
}
