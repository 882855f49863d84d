/*
 * Decides the next screen of the refinance flow from the screen the user is leaving, returning a
 * RefiFlowNavMutation that either names a route or exits the flow. Callers describe the current
 * screen with an Intent subclass that carries only the answers that affect branching, and invoke
 * maps each one through a single when. Most screens lead to a fixed next route, while a few branch
 * on the equity choice, a known property value or the cash-out answers. Only the AboutYourself
 * step consults outside state: the bouncer flag and, unless that flag reports Control, the Sierra
 * chat data and eligibility use cases.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases.refiflow

import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.feature.mortgageflow.data.model.RefiFlowNavMutation
import com.garraro.feature.mortgageflow.data.model.RefiFlowScreenRoute
import com.garraro.feature.mortgageflow.data.model.SierraChatEligibility
import com.garraro.feature.mortgageflow.data.model.SubmitRefiPayloadDto
import javax.inject.Inject

@SuppressWarnings("LongMethod", "CyclomaticComplexMethod")
class RefiFlowNavigateForwardUseCase @Inject constructor(
    private val bouncer: Bouncer,
    private val getRefiFlowSierraChatDataUseCase: GetRefiFlowSierraChatDataUseCase,
    private val determineEligibilityUseCase: DetermineRefiSierraChatEligibilityUseCase
) {

    operator fun invoke(intent: Intent): RefiFlowNavMutation {
        return when (intent) {
            is Intent.RateType -> if (intent.selectedEquityOptions) {
                RefiFlowNavMutation.NavigateToRoute(RefiFlowScreenRoute.HowUsingHome)
            } else {
                RefiFlowNavMutation.NavigateToRoute(RefiFlowScreenRoute.InterestedIn)
            }
            is Intent.InterestedIn -> {
                RefiFlowNavMutation.NavigateToRoute(RefiFlowScreenRoute.HowUsingHome)
            }
            is Intent.HowUsingHome -> {
                RefiFlowNavMutation.NavigateToRoute(RefiFlowScreenRoute.AreYouVeteran)
            }
            is Intent.AreYouVeteran -> {
                RefiFlowNavMutation.NavigateToRoute(RefiFlowScreenRoute.YourCreditProfile)
            }
            is Intent.YourCreditProfile -> {
                // A property value already known and positive skips the HomeValue screen; null, 0
                // or a negative value sends the user to HomeValue first.
                if (intent.propertyValue != null && intent.propertyValue > 0) {
                    RefiFlowNavMutation.NavigateToRoute(RefiFlowScreenRoute.LeftInMortgage)
                } else {
                    RefiFlowNavMutation.NavigateToRoute(RefiFlowScreenRoute.HomeValue)
                }
            }
            is Intent.HomeValue -> {
                RefiFlowNavMutation.NavigateToRoute(RefiFlowScreenRoute.LeftInMortgage)
            }
            is Intent.LeftInMortgage -> {
                // HowMuchCash is skipped only when neither cash-related answer was chosen; either
                // one being true routes through it.
                if (!intent.isEquityOptionsInRateTypeSelected && !intent.isTakeCashOutInInterestedInSelected) {
                    RefiFlowNavMutation.NavigateToRoute(RefiFlowScreenRoute.AboutYourself)
                } else {
                    RefiFlowNavMutation.NavigateToRoute(RefiFlowScreenRoute.HowMuchCash)
                }
            }
            is Intent.HowMuchCash -> {
                RefiFlowNavMutation.NavigateToRoute(RefiFlowScreenRoute.AboutYourself)
            }
            is Intent.AboutYourself -> {
                // The error exit takes precedence, so the credit, home value and balance fields
                // are ignored when it is set.
                if (intent.isExitFromError) {
                    RefiFlowNavMutation.ExitFlow
                } else {
                    onNavigateFromAboutYourself(
                        creditProfileSelection = intent.creditProfileSelection,
                        homeValue = intent.homeValue,
                        mortgageBalance = intent.mortgageBalance
                    )
                }
            }
            is Intent.SierraChat -> RefiFlowNavMutation.NavigateToRoute(RefiFlowScreenRoute.Confirmation)
            is Intent.Confirmation -> RefiFlowNavMutation.ExitFlow
        }
    }

    private fun onNavigateFromAboutYourself(
        creditProfileSelection: Int?,
        homeValue: Double?,
        mortgageBalance: Double?
    ): RefiFlowNavMutation {
        // Both variant checks are made up front; a Control result returns Confirmation before
        // either data use case is called.
        val isFeatureOnControl = bouncer.isOnAndOfVariant(Feature.ANDROID_NATIVE_REFI_FLOW_SIERRA_CHAT_Q1_26, "Control")
        val isFeatureOnVariant = bouncer.isOnAndOfVariant(Feature.ANDROID_NATIVE_REFI_FLOW_SIERRA_CHAT_Q1_26, "Variant")
        if (isFeatureOnControl) {
            return RefiFlowNavMutation.NavigateToRoute(RefiFlowScreenRoute.Confirmation)
        }

        // Missing chat data counts as not blocked, so eligibility is then decided by the credit
        // and balance inputs alone.
        val shouldBlockChat = getRefiFlowSierraChatDataUseCase.invoke()?.shouldBlockChat ?: false
        val eligibility = determineEligibilityUseCase.invoke(
            creditProfileSelection = creditProfileSelection,
            homeValue = homeValue,
            mortgageBalance = mortgageBalance,
            shouldBlockChat = shouldBlockChat
        )

        return when (eligibility) {
            SierraChatEligibility.SUCCESS -> {
                // Even a SUCCESS result reaches SierraChat only when the flag reports Variant; any
                // other flag state falls back to Confirmation.
                if (isFeatureOnVariant) {
                    RefiFlowNavMutation.NavigateToRoute(RefiFlowScreenRoute.SierraChat)
                } else {
                    RefiFlowNavMutation.NavigateToRoute(RefiFlowScreenRoute.Confirmation)
                }
            }
            // LOW_CREDIT is the only eligibility outcome with its own screen; LOW_EQUITY and
            // BLOCKED share the plain Confirmation route.
            SierraChatEligibility.LOW_CREDIT -> RefiFlowNavMutation.NavigateToRoute(RefiFlowScreenRoute.LowCreditConfirmation)
            SierraChatEligibility.LOW_EQUITY -> RefiFlowNavMutation.NavigateToRoute(RefiFlowScreenRoute.Confirmation)
            SierraChatEligibility.BLOCKED -> RefiFlowNavMutation.NavigateToRoute(RefiFlowScreenRoute.Confirmation)
        }
    }

    /**
     * Because Intent is sealed, the when in invoke must cover every subclass, so adding a screen
     * here requires a matching branch there.
     */
    sealed class Intent {
        data class RateType(val selectedEquityOptions: Boolean) : Intent()
        data object InterestedIn : Intent()
        data object HowUsingHome : Intent()
        data object AreYouVeteran : Intent()
        data class YourCreditProfile(val propertyValue: Long? = null) : Intent()
        data object HomeValue : Intent()
        data class LeftInMortgage(
            val isEquityOptionsInRateTypeSelected: Boolean,
            val isTakeCashOutInInterestedInSelected: Boolean
        ) : Intent()
        data object HowMuchCash : Intent()
        /**
         * All fields default, so AboutYourself() sends null credit, home value and balance to the
         * eligibility check.
         */
        data class AboutYourself(
            val isExitFromError: Boolean = false,
            val creditProfileSelection: Int? = null,
            val homeValue: Double? = null,
            val mortgageBalance: Double? = null
        ) : Intent()
        data object SierraChat : Intent()
        data object Confirmation : Intent()
    }
}
