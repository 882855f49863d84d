/*
 * Adapts the shared about-yourself screen logic to the refinance flow. The base executor handles
 * validation, sign-up and screen state, and this subclass adds submission, navigation, progress
 * and duplicate-lead hooks. Submission combines the whole flow's state from RefiFlowStateHolder
 * with the screen's ready state and the imported params. It sends them through
 * SubmitRefiApplicationFromUiUseCase, records a trace span and reports the outcome back to the
 * base class. Navigation builds an intent from flow state, passes it to the forward or backward
 * use case, and gives the resulting mutation to RefiFlowNavigationHolder. importedSubmissionParams
 * must be set before submitting, and before navigating forward when no home value has been
 * entered.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.aboutYourself

import com.garraro.android.core.analytics.Experiment
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.analytics.performance.DDTracer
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
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.GetRefiFlowScreenProgressUseCase
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateBackwardUseCase
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateForwardUseCase
import com.garraro.feature.mortgageflow.data.model.LoanPurpose
import com.garraro.feature.mortgageflow.data.model.RefiFlowScreenRoute
import com.garraro.feature.mortgageflow.data.repo.RefiSubmitResult
import com.garraro.feature.mortgageflow.refiflow.RefiFlowStateHolder
import com.garraro.feature.mortgageflow.refiflow.logic.useCases.SubmitRefiApplicationFromUiUseCase
import com.garraro.feature.mortgageflow.refiflow.navigation.RefiFlowNavigationHolder
import com.garraro.feature.mortgageflow.screens.aboutYourself.AboutYourselfExecutor
import com.garraro.feature.mortgageflow.screens.aboutYourself.AboutYourselfResources
import com.garraro.feature.mortgageflow.screens.aboutYourself.AboutYourselfState
import com.garraro.feature.mortgageflow.screens.aboutYourself.AboutYourselfStateHolder
import com.garraro.feature.mortgageflow.trace.refi.RefiFlowSubmitTrace
import javax.inject.Inject

class RefiFlowAboutYourselfExecutor @Inject constructor(
    stateHolder: AboutYourselfStateHolder,
    eventEmitter: EventEmitter,
    private val getRefiScreenProgress: GetRefiFlowScreenProgressUseCase,
    getCurrentLogin: GetCurrentLoginUseCase,
    getInvalidEntriesMessage: GetInvalidEntriesMessageUseCase,
    stripPhoneNumber: StripPhoneNumberUseCase,
    isValidName: IsValidNameUseCase,
    isValidEmail: IsValidEmailUseCase,
    isValidPhone: IsValidPhoneUseCase,
    verifyIfUserHasAlreadyCreatedAccount: VerifyIfUserHasAlreadyCreatedAccountUseCase,
    updateLoginDetailsIfNecessary: UpdateLoginDetailsIfNecessaryUseCase,
    signUserUp: SignUserUpUseCase,
    private val submitRefiApplication: SubmitRefiApplicationFromUiUseCase,
    displayUtil: DisplayUtil,
    private val tracker: RefiFlowAboutYourselfTracker,
    resources: AboutYourselfResources,
    private val flowStateHolder: RefiFlowStateHolder,
    private val navHolder: RefiFlowNavigationHolder,
    private val refiFlowNavigateForwardUseCase: RefiFlowNavigateForwardUseCase,
    private val refiFlowNavigateBackwardUseCase: RefiFlowNavigateBackwardUseCase,
    private val ddTracer: DDTracer,
    private val experimentTracker: ExperimentTracker,
    private val bouncer: Bouncer,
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

    // Set on the first forward navigation, so the milestone experiment starts at most once for
    // each executor instance.
    private var hasStartedExperiment = false

    // Assigned from outside after construction. duplicateLeadContextId tests isInitialized
    // directly, so it returns null instead of failing when this has not been set.
    lateinit var importedSubmissionParams: SubmitRefiApplicationFromUiUseCase.ImportedSubmissionParams

    // Fails with a clear message when the params were never set
    private val importedParams: SubmitRefiApplicationFromUiUseCase.ImportedSubmissionParams
        get() {
            // The IllegalStateException is caught in submitRefiData and becomes a traced failure.
            // In navigateForward and navigateForwardFromError it is not caught and propagates to
            // the caller.
            check(::importedSubmissionParams.isInitialized) { "submissionParams not initialized" }
            return importedSubmissionParams
        }

    // The progress fraction comes from the refi-specific use case, keyed on this screen's route.
    override val screenProgress: Float
        get() = getRefiScreenProgress.invoke(RefiFlowScreenRoute.AboutYourself)

    override suspend fun submitData() {
        // The screen is marked as submitting before the suspending submission call begins.
        setInFlightStatus(AboutYourselfState.InFlightStatus.SUBMITTING_DATA)
        val result = submitRefiData()
        // A Result is either success or failure, so exactly one of the two completion calls runs.
        if (result.isSuccess) {
            onSubmissionComplete()
        }
        result.exceptionOrNull()?.let {
            onSubmissionComplete(it as Exception)
        }
    }

    // Turns three outcomes into a Result. RefiSubmitResult.Success becomes success(Unit). Error
    // becomes a failure with its cause, or with a generic exception when the cause is null. Any
    // thrown Exception, including a missing params check, becomes a failure. Each outcome emits
    // exactly one trace span.
    private suspend fun submitRefiData(): Result<Unit> {
        return try {
            val result = submitRefiApplication.invoke(
                flowStateHolder.state.value,
                getReadyState(),
                importedParams,
            )
            when (result) {
                is RefiSubmitResult.Success -> {
                    traceFlowSubmit()
                    Result.success(Unit)
                }
                is RefiSubmitResult.Error -> {
                    // A null cause is replaced so the failure Result and the trace always carry a
                    // non-null throwable.
                    val cause = result.cause ?: Exception("Unknown error")
                    traceFlowSubmit(cause)
                    Result.failure(cause)
                }
            }
        } catch (e: Exception) {
            traceFlowSubmit(e)
            Result.failure(e)
        }
    }

    // Starts and immediately finishes a span on the shared tracer, so the span marks that a submit
    // happened rather than timing it. When a throwable is given, it is attached as an error before
    // the span is finished.
    private fun traceFlowSubmit(t: Throwable? = null) {
        val tracer = ddTracer.sharedTracer()
        tracer.start(RefiFlowSubmitTrace, RefiFlowSubmitTrace.getTags())
        t?.let {
            tracer.addError(it, "", 0)
        }
        tracer.finish()
    }

    override suspend fun navigateForward() {
        // The flag is set only after the call returns, so a throwing call would be retried on the
        // next navigation.
        if (!hasStartedExperiment) {
            experimentTracker.startRiftExperiment(Experiment.RefiMilestonePlusSierraChat)
            hasStartedExperiment = true
        }
        val currentState = flowStateHolder.state.value
        // An entered home value takes precedence. The imported property value is read only when
        // homeValueInput is null, which is the only case where the params check can throw here.
        val propertyValue = currentState.homeValueInput ?: importedParams.propertyValue
        val mutation = refiFlowNavigateForwardUseCase.invoke(
            RefiFlowNavigateForwardUseCase.Intent.AboutYourself(
                creditProfileSelection = currentState.yourCreditProfileSelection,
                homeValue = propertyValue,
                mortgageBalance = currentState.leftInMortgageValue,
            )
        )
        // The holder applies the mutation returned by the forward use case, which decides the next
        // route from credit profile, home value and mortgage balance.
        navHolder.update(mutation)
    }

    override suspend fun navigateBackward() {
        // Backward navigation needs only this screen's route and does not depend on flow state.
        val mutation = refiFlowNavigateBackwardUseCase.invoke(RefiFlowScreenRoute.AboutYourself)
        navHolder.update(mutation)
    }

    // Asks whether a refinance lead already exists. The base class decides what to do with the
    // answer.
    override suspend fun checkDuplicateLead(): Boolean = checkDuplicateMortgageLeadUseCase.invoke(LoanPurpose.REFINANCE)

    override val duplicateLeadPage = "redfin_native_refi_contact_info"

    // The duplicate-lead path is active only when this feature flag is on and assigned to the
    // "Variant" variant.
    override val isDuplicateLeadBouncerActive: Boolean
        get() = bouncer.isOnAndOfVariant(Feature.ANDROID_NATIVE_DUPLICATE_LEADS_Q2_2026, "Variant")

    // Unlike the milestone experiment, this one has no guard against starting it more than once.
    override fun startDuplicateLeadExperiment() {
        experimentTracker.startRiftExperiment(Experiment.NativeDuplicateLeads)
    }

    override val duplicateLeadContextId: String?
        get() = if (::importedSubmissionParams.isInitialized) {
            importedSubmissionParams.analyticContextId.toString()
        } else {
            null
        }

    override suspend fun navigateForwardFromError() {
        // The error-close click is tracked before any navigation happens.
        tracker.onErrorCloseButtonClicked()
        val currentState = flowStateHolder.state.value
        val propertyValue = currentState.homeValueInput ?: importedParams.propertyValue
        val mutation = refiFlowNavigateForwardUseCase.invoke(
            RefiFlowNavigateForwardUseCase.Intent.AboutYourself(
                isExitFromError = true,
                creditProfileSelection = currentState.yourCreditProfileSelection,
                homeValue = propertyValue,
                mortgageBalance = currentState.leftInMortgageValue,
            )
        )
        navHolder.update(mutation)
    }

}
