/*
 * Backs a mortgage pre-approval entry point. It reports impressions and clicks to the mortgage
 * tracker and reads feature flags through the bouncer. The flags decide whether the banner shows
 * and whether the lender link opens in an external browser. The navigation itself is handed to a
 * rates view model, which the caller must assign before a click.
 */
package com.garraro.android.viewmodel.ldp.rsdp

import android.content.Context

import com.garraro.android.feature.ldp.rifttracker.MortgageRiftTracker
import com.garraro.android.feature.mortgagerates.MortgageRatesViewModel
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.MortgageCalculatorInfo
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.util.Bouncer
import com.garraro.android.viewmodel.BaseViewModel

import javax.inject.Inject

class RsdpMortgageEntryPointViewModel @Inject constructor(
    private val bouncer: Bouncer,
    private val mortgageRiftTracker: MortgageRiftTracker,
    statsDUseCase: StatsDUseCase
) : BaseViewModel(statsDUseCase) {
    /**
     * If this is still null, a click is tracked but opens nothing, because both open calls use
     * safe calls.
     */
    var mortgageRatesViewModel: MortgageRatesViewModel? = null
    var city: String = ""

    fun onGetPreApprovedClicked(context: Context) {
        mortgageRiftTracker.onMortgageRsdpEntryPointClick()

        // Both branches pass the same analytic context; only the method that opens the lender page
        // differs.
        if (bouncer.isOnAndOfVariant(Feature.LENDER_CONNECT_EXTERNAL_BROWSER_ANDROID)) {
            mortgageRatesViewModel?.openLenderConnectUrlExternal(
                context,
                MortgageCalculatorInfo.AnalyticContext.LC_RSDP_ENTRYPOINT_ANDROID
            )
        } else {
            mortgageRatesViewModel?.openLenderConnectUrl(
                context,
                MortgageCalculatorInfo.AnalyticContext.LC_RSDP_ENTRYPOINT_ANDROID
            )
        }
    }

    fun onViewShown() {
        mortgageRiftTracker.onMortgageRsdpEntryPointImpression()
    }

    fun shouldShowBanner(): Boolean {
        return bouncer.isOnAndOfVariant(Feature.MORTGAGE_ABOVE_FOLD_RSDP_ANDROID_ENTRYPOINT)
    }
}
