package com.garraro.feature.mortgageflow.data.domain.useCases.refiflow

import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.uikit.util.DisplayUtil
import javax.inject.Inject

class ShouldLaunchRefiFlowWebFlowUseCase @Inject constructor(
    private val displayUtil: DisplayUtil,
    private val bouncer: Bouncer
) {
    /**
     * Returns true when the web flow should be used instead of the native one.
     */
    operator fun invoke(
        state: String?,
        countryCode: CountryCode
    ): Boolean {
        // Matched case-insensitively by abbreviation or full name; a null state never forces the
        // web flow.
        val launchFromWeb = state?.equals("NY", ignoreCase = true) == true ||
            state?.equals("New York", ignoreCase = true) == true

        val isCanada = countryCode == CountryCode.CANADA

        // The web flow is used when the native flow is off, and always for New York, tablets and Canada
        return !bouncer.isOnAndOfVariant(Feature.ANDROID_NATIVE_REFI_FLOW_Q4_25) ||
            launchFromWeb ||
            displayUtil.isTablet() ||
            isCanada
    }
}
