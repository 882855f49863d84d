/*
 * Reports analytics for the down payment screen by forwarding impression, back, next and
 * option-selection events to a MultipleChoiceTracker built with this screen's name. The index
 * overload turns a list position into one of five target strings before forwarding, and the
 * tracking controller is read straight from the delegate.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.downPayment

import com.garraro.android.core.analytics.TrackingController
import com.garraro.feature.mortgageflow.purchaseflow.analytics.MultipleChoiceTracker
import com.garraro.feature.mortgageflow.purchaseflow.analytics.MultipleChoiceTrackerDelegate
import javax.inject.Inject

class DownPaymentTracker @Inject constructor(
    factory: TrackingController.Factory,
) : MultipleChoiceTrackerDelegate {
    /**
     * Built once per tracker instance, and every override below forwards to it, so all events
     * carry the same screen name.
     */
    private val delegate = MultipleChoiceTracker(
        factory = factory,
        screenName = SCREEN_NAME,
    )

    companion object {
        private const val SCREEN_NAME = "redfin_native_rma_purchase_down_payment_amount"
        const val TARGET_0_PERCENT = "0_percent"
        const val TARGET_3_PERCENT = "3_percent"
        const val TARGET_5_PERCENT = "5_percent"
        const val TARGET_10_PERCENT = "10_percent"
        const val TARGET_20_PERCENT_OR_MORE = "20_percent_or_more"
    }

    override fun onScreenImpression() {
        delegate.onScreenImpression()
    }

    override fun onBackClicked() {
        delegate.onBackClicked()
    }

    override fun onNextClicked() {
        delegate.onNextClicked()
    }

    fun onOptionSelected(index: Int) {
        // Indexes outside DownPaymentExecutor.downPaymentOptions send nothing, so a negative or
        // stale index is dropped silently.
        if (index in DownPaymentExecutor.downPaymentOptions.indices) {
            // Maps positions 0 to 4 in order, for example index 3 gives "10_percent". An index
            // that is in range but above 4 hits else and returns without tracking.
            val target: String = when (index) {
                0 -> TARGET_0_PERCENT
                1 -> TARGET_3_PERCENT
                2 -> TARGET_5_PERCENT
                3 -> TARGET_10_PERCENT
                4 -> TARGET_20_PERCENT_OR_MORE
                else -> return
            }
            onOptionSelected(target)
        }
    }

    /**
     * The string overload takes a target directly and skips the range check.
     */
    override fun onOptionSelected(target: String) {
        delegate.onOptionSelected(target)
    }

    override val trackingController: TrackingController
        get() = delegate.trackingController
}
