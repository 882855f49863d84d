/*
 * Declares the callbacks the tour confirmation UI invokes for user actions, and adds a no-op
 * instance. Most callbacks are function-typed properties, so an implementer supplies lambdas. The
 * disclaimer link callbacks come from RocketLargeDisclaimerUiHandler as methods instead.
 */
package com.garraro.android.core.feature.tourConfirmation

import com.garraro.android.core.compose.RocketLargeDisclaimerUiHandler
import com.garraro.android.core.feature.tourConfirmation.uiModels.TourConfirmation

interface TourConfirmationClickListeners : RocketLargeDisclaimerUiHandler {
    val onAddHomeToTourClick: (TourConfirmation) -> Unit
    val onAgentClick: (String) -> Unit
    val onReviewsClick: (String) -> Unit
    val onAskAnyQuestionClick: (TourConfirmation) -> Unit
    val onAcknowledgeDisclosureFormClick: (String, String) -> Unit
    /**
     * The Boolean tells the handler whether the number belongs to the mortgage agent rather than
     * another contact.
     */
    val onPhoneNumberClick: (String, isMortgageAgent: Boolean) -> Unit
    val onMortgageAgentCardClicked: () -> Unit

    companion object {
        // Listeners that ignore every click
        val trivial = object : TourConfirmationClickListeners {
            override val onAddHomeToTourClick: (TourConfirmation) -> Unit = {}
            override val onAgentClick: (String) -> Unit = {}
            override val onReviewsClick: (String) -> Unit = {}
            override val onAskAnyQuestionClick: (TourConfirmation) -> Unit = {}
            override val onAcknowledgeDisclosureFormClick: (String, String) -> Unit =
                { _, _ -> }
            override val onPhoneNumberClick: (String, isMortgageAgent: Boolean) -> Unit =
                { _, _ -> }
            override val onMortgageAgentCardClicked: () -> Unit = {}
            // These four overrides satisfy RocketLargeDisclaimerUiHandler and, like the lambdas
            // above, do nothing.
            override fun onRocketLegalDisclosuresLinkClicked() {}
            override fun onNmlsConsumerAccessLinkClicked() {}
            override fun onRocketMortgageLinkClicked() {}
            override fun onAfbaLinkClicked() {}
        }
    }
}
