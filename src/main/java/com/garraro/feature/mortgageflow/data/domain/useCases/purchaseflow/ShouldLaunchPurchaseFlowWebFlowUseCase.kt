package com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow

import com.garraro.android.uikit.util.DisplayUtil
import javax.inject.Inject

/**
 * Should the device launch the web flow for the purchase flow instead of the native flow?
 */
class ShouldLaunchPurchaseFlowWebFlowUseCase @Inject constructor(
    private val displayUtil: DisplayUtil,
) {

    /**
     * A null state matches neither spelling, so the result then depends only on whether the device
     * is a tablet.
     */
    operator fun invoke(state: String?): Boolean = when {
        // New York launches the web flow
        state?.equals("NY", ignoreCase = true) == true -> true
        state?.equals("New York", ignoreCase = true) == true -> true
        // launch web flow for tablets
        displayUtil.isTablet() -> true
        // for everything else, launch native flow
        else -> false
    }
}
