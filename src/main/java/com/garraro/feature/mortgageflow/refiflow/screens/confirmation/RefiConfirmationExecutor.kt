/*
 * Chooses which confirmation screen config to show at the end of the refinance flow, then handles
 * that screen's next, back, top-bar close and impression events. onLoad reads the experiment
 * bucket from bouncer. In Control it loads the standard config at once. Otherwise it combines the
 * flow state's credit selection, home value and mortgage balance with the chat data to get an
 * eligibility, which determineScreenConfig turns into a config reduced into the confirmation state
 * holder. The event handlers read that Loaded config back to pick tracker events and navigation,
 * so onLoad must run first. Before a Loaded state exists, they fall back to the generic close or
 * impression events.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.confirmation

import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.DetermineRefiSierraChatEligibilityUseCase
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.GetRefiFlowSierraChatDataUseCase
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateBackwardUseCase
import com.garraro.feature.mortgageflow.data.model.RecommendedProductDto
import com.garraro.feature.mortgageflow.data.model.RedfinEstimateChoice
import com.garraro.feature.mortgageflow.data.model.RefiFlowNavMutation
import com.garraro.feature.mortgageflow.data.model.RefiFlowScreenRoute
import com.garraro.feature.mortgageflow.data.model.SierraChatEligibility
import com.garraro.feature.mortgageflow.refiflow.RefiFlowMutation
import com.garraro.feature.mortgageflow.refiflow.RefiFlowStateHolder
import com.garraro.feature.mortgageflow.refiflow.navigation.RefiFlowNavigationHolder
import com.garraro.feature.mortgageflow.screens.confirmation.ConfirmationExecutor
import com.garraro.feature.mortgageflow.screens.confirmation.ConfirmationTracker
import com.garraro.feature.mortgageflow.ui.R

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

/**
 * The two overrides, onNextClicked() and onBackClicked(), are the ConfirmationExecutor entry
 * points; onLoad, onScreenImpression, onTopBarCloseClicked and the choice-taking onNextClicked are
 * public methods called directly on this class.
 */
class RefiConfirmationExecutor @Inject constructor(
    private val tracker: ConfirmationTracker,
    private val navHolder: RefiFlowNavigationHolder,
    private val navigateBackward: RefiFlowNavigateBackwardUseCase,
    private val bouncer: Bouncer,
    private val refiFlowStateHolder: RefiFlowStateHolder,
    private val getRefiFlowSierraChatDataUseCase: GetRefiFlowSierraChatDataUseCase,
    private val determineEligibilityUseCase: DetermineRefiSierraChatEligibilityUseCase,
    private val stateHolder: RefiConfirmationStateHolder,
) : ConfirmationExecutor() {

    fun onLoad() {
        val isRefiControl = bouncer.isOnAndOfVariant(
            Feature.ANDROID_NATIVE_REFI_FLOW_SIERRA_CHAT_Q1_26, "Control"
        )
        if (isRefiControl) {
            // The Control bucket skips both use cases, so no eligibility is computed and the
            // standard config carries a null disclaimer.
            stateHolder.reduce(
                RefiConfirmationStateHolder.Mutation.Load(
                    standardConfig(null)
                )
            )
            // Returning here keeps Control users from ever reaching the Success, LowCredit or
            // LowEquity configs.
            return
        }
        // False both when the feature is off and when any bucket other than "Variant" is assigned;
        // in those cases a SUCCESS eligibility falls back to the Standard config.
        val isRefiVariant = bouncer.isOnAndOfVariant(
            Feature.ANDROID_NATIVE_REFI_FLOW_SIERRA_CHAT_Q1_26, "Variant"
        )
        val refiState = refiFlowStateHolder.state.value
        // A null result means no chat blocking, because shouldBlockChat defaults to false, and no
        // product info, which makes the disclaimer null.
        val refiSierraData = getRefiFlowSierraChatDataUseCase()
        val shouldBlockChat = refiSierraData?.shouldBlockChat ?: false
        // Uses a snapshot of the flow state taken at load time; later changes to these inputs do
        // not rebuild the config unless onLoad is called again.
        val eligibility = determineEligibilityUseCase(
            creditProfileSelection = refiState.yourCreditProfileSelection,
            homeValue = refiState.homeValueInput,
            mortgageBalance = refiState.leftInMortgageValue,
            shouldBlockChat = shouldBlockChat,
        )
        val config = determineScreenConfig(
            isRefiVariant,
            eligibility,
            refiSierraData?.recommendedProductInfo
        )
        stateHolder.reduce(
            RefiConfirmationStateHolder.Mutation.Load(config)
        )
    }

    private fun determineScreenConfig(
        isRefiVariant: Boolean,
        eligibility: SierraChatEligibility,
        recommendedProductInfoDto: RecommendedProductDto?
    ): RefiConfirmationConfig {
        val productDisclaimer = recommendedProductInfoDto?.productDisclaimer
        // Formatted product details, currently unused by the configs below.
        val monthlyPayment = recommendedProductInfoDto?.monthlyPayment?.let {
            NumberFormat.getNumberInstance(Locale.US).apply {
                minimumFractionDigits = 0
                maximumFractionDigits = 0
            }.format(it)
        }
        val rate = recommendedProductInfoDto?.rate?.let {
            "%.3f".format(Locale.US, it)
        }
        val apr = recommendedProductInfoDto?.apr?.let {
            "%.3f".format(Locale.US, it)
        }
        val points = recommendedProductInfoDto?.points?.let {
            "%.3f".format(Locale.US, it)
        }
        val tilFees = recommendedProductInfoDto?.pointsCurrency?.let {
            NumberFormat.getNumberInstance(Locale.US).apply {
                minimumFractionDigits = 2
                maximumFractionDigits = 2
            }.format(it)
        }
        val balloonDebt = recommendedProductInfoDto?.principalAmount?.let {
            NumberFormat.getNumberInstance(Locale.US).apply {
                minimumFractionDigits = 0
                maximumFractionDigits = 0
            }.format(it)
        }
        val productType = recommendedProductInfoDto?.productName
        // This `when` is used as an expression with no else branch, so it must cover every
        // SierraChatEligibility value; adding a value to that enum will not compile until it is
        // handled here.
        return when (eligibility) {
            SierraChatEligibility.LOW_CREDIT -> {
                RefiConfirmationConfig.LowCredit(
                    R.string.refi_confirmation_low_credit_title,
                    R.string.refi_confirmation_low_credit_subtitle,
                    R.string.refi_confirmation_button_close,
                    productDisclaimer
                )
            }

            SierraChatEligibility.LOW_EQUITY -> {
                RefiConfirmationConfig.LowEquity(
                    R.string.refi_confirmation_low_equity_title,
                    R.string.refi_confirmation_low_equity_subtitle,
                    R.string.refi_confirmation_button_close,
                    productDisclaimer
                )
            }

            // Example: SUCCESS with isRefiVariant true gives Success. With the feature off, it
            // gives Standard, but unlike the Control path this Standard keeps the product
            // disclaimer.
            SierraChatEligibility.SUCCESS ->
                if (isRefiVariant) {
                    RefiConfirmationConfig.Success(
                        R.string.refi_confirmation_success_title,
                        R.string.refi_confirmation_success_subtitle,
                        R.string.refi_confirmation_button_close,
                        productDisclaimer,
                    )
                } else {
                    RefiConfirmationConfig.Standard(
                        R.string.refi_confirmation_standard_title,
                        R.string.refi_confirmation_standard_subtitle,
                        R.string.refi_confirmation_button_close,
                        productDisclaimer
                    )
                }

            // Blocked chat shows the same screen as Control, but the product disclaimer is passed
            // through instead of null.
            SierraChatEligibility.BLOCKED -> {
                standardConfig(productDisclaimer)
            }
        }
    }

    /**
     * Shared by the Control early return, which passes null, and by the BLOCKED branch, which
     * passes the disclaimer, so both show identical text resources.
     */
    private fun standardConfig(productDisclaimer: String?) =
        RefiConfirmationConfig.Standard(
            R.string.refi_confirmation_standard_title,
            R.string.refi_confirmation_standard_subtitle,
            R.string.refi_confirmation_button_close,
            productDisclaimer
        )

    /**
     * The choice is written into the shared flow state before any branching, even when it is null,
     * so a null call replaces any earlier choice. Which branch runs depends only on the loaded
     * config's showSierraChatButton. If the state is not Loaded yet, the flow exits with the
     * generic close event.
     */
    suspend fun onNextClicked(redfinEstimateChoice: RedfinEstimateChoice? = null) {
        refiFlowStateHolder.reduce(
            RefiFlowMutation.RedfinEstimateChoiceSelection(
                choice = redfinEstimateChoice
            )
        )
        val loadedStateOrNull = stateHolder.state.value as? RefiConfirmationStateHolder.State.Loaded
        if (loadedStateOrNull?.config?.showSierraChatButton == true) {
            // A null choice counts as a plain continue-to-chat click. Only CUSTOMIZE and CONTINUE
            // get their own estimate events.
            when (redfinEstimateChoice) {
                RedfinEstimateChoice.CUSTOMIZE -> tracker.onCustomizeEstimateClicked()
                RedfinEstimateChoice.CONTINUE -> tracker.onContinueWithEstimateClicked()
                else -> tracker.onContinueToChatClicked()
            }
            navHolder.update(
                RefiFlowNavMutation.NavigateToRoute(
                    newRoute = RefiFlowScreenRoute.SierraChat
                )
            )
        } else {
            // LowEquity maps to the no-estimate milestone event and LowCredit to the no-product
            // event. Standard, Success and the not-loaded case all log the generic close.
            when (loadedStateOrNull?.config) {
                is RefiConfirmationConfig.LowEquity -> tracker.onMilestoneNoEstimateCloseButtonClicked()
                is RefiConfirmationConfig.LowCredit -> tracker.onMilestoneNoProductCloseButtonClicked()
                else -> tracker.onCloseButtonClicked()
            }

            navHolder.update(RefiFlowNavMutation.ExitFlow)
        }
    }

    /**
     * The base-class entry passes null, so it also clears any stored estimate choice in the flow
     * state.
     */
    override suspend fun onNextClicked() {
        onNextClicked(null)
    }

    /**
     * Back logs the same close events as the close buttons, and then moves to whatever route
     * navigateBackward computes from Confirmation instead of exiting the flow.
     */
    override suspend fun onBackClicked() {
        val loadedStateOrNull = stateHolder.state.value as? RefiConfirmationStateHolder.State.Loaded
        when (loadedStateOrNull?.config) {
            is RefiConfirmationConfig.LowEquity -> tracker.onMilestoneNoEstimateCloseButtonClicked()
            is RefiConfirmationConfig.LowCredit -> tracker.onMilestoneNoProductCloseButtonClicked()
            else -> tracker.onCloseButtonClicked()
        }
        navHolder.update(navigateBackward(RefiFlowScreenRoute.Confirmation))
    }

    /**
     * contextId is forwarded only to the two milestone impressions. Success, Standard and a
     * not-yet-loaded state all log the no-argument impression.
     */
    fun onScreenImpression(contextId: String?) {
        when (val loadedState = stateHolder.state.value as? RefiConfirmationStateHolder.State.Loaded) {
            is RefiConfirmationStateHolder.State.Loaded -> {
                when (loadedState.config) {
                    is RefiConfirmationConfig.LowEquity -> tracker.onMilestoneNoEstimateScreenImpression(contextId)
                    is RefiConfirmationConfig.LowCredit -> tracker.onMilestoneNoProductScreenImpression(contextId)
                    else -> tracker.onScreenImpression()
                }
            }

            else -> tracker.onScreenImpression()
        }
    }

    /**
     * Tracking matches onBackClicked, but navigation always leaves the whole flow.
     */
    suspend fun onTopBarCloseClicked() {
        when (val loadedState = stateHolder.state.value as? RefiConfirmationStateHolder.State.Loaded) {
            is RefiConfirmationStateHolder.State.Loaded -> {
                when (loadedState.config) {
                    is RefiConfirmationConfig.LowEquity -> tracker.onMilestoneNoEstimateCloseButtonClicked()
                    is RefiConfirmationConfig.LowCredit -> tracker.onMilestoneNoProductCloseButtonClicked()
                    else -> tracker.onCloseButtonClicked()
                }
            }

            else -> tracker.onCloseButtonClicked()
        }
        navHolder.update(RefiFlowNavMutation.ExitFlow)
    }
}
